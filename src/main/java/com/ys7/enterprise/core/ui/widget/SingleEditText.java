package com.ys7.enterprise.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One-line input box, used for passwords and verify codes in dialogs. Callers add their own
 * filters for the characters they accept.
 */
public class SingleEditText extends AppCompatEditText {

    public SingleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
    }
}
