/*
 * An EditText subclass whose three constructors pass their arguments to the matching EditText
 * constructors. It adds no behaviour, so layouts and code can create it just like a plain
 * EditText.
 */
package com.qualevel.hindienglishdictionary.CustomClass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CustomEditText extends EditText {
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public CustomEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
