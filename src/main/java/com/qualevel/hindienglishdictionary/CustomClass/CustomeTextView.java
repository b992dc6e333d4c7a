/*
 * A TextView subclass whose three constructors each call the matching TextView constructor and
 * then pass the context and attribute set to C.a. The code-only constructor has no XML attributes,
 * so it passes null to C.a.
 */
package com.qualevel.hindienglishdictionary.CustomClass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import b.a.a.C;

public class CustomeTextView extends TextView {
    public CustomeTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        C.a(context, attributeSet);
    }

    public CustomeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        C.a(context, attributeSet);
    }

    public CustomeTextView(Context context) {
        super(context);
        C.a(context, null);
    }
}
