/*
 * Lays its children out as a plain LinearLayout, without AppCompat Toolbar's title, navigation
 * icon or menu support.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for AppCompat's Toolbar: a horizontal bar holding its child views.
 */
public class Toolbar extends LinearLayout {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
