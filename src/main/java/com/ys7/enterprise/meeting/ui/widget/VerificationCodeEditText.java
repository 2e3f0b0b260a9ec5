package com.ys7.enterprise.meeting.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Code field for a meeting password, which has 4 figures.
 */
public class VerificationCodeEditText extends com.jkb.vcedittext.VerificationCodeEditText {

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFigures(4);
    }
}
