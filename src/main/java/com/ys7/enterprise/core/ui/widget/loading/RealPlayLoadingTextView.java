package com.ys7.enterprise.core.ui.widget.loading;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text shown while a live stream loads: the loading hint followed by the progress, such as
 * "Loading 40%".
 */
public class RealPlayLoadingTextView extends AppCompatTextView {

    private String loadingHint = "";

    public RealPlayLoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingHint(String hint) {
        loadingHint = hint == null ? "" : hint;
        setText(loadingHint);
    }

    public void setPercent(int percent) {
        setText(loadingHint + " " + percent + "%");
    }
}
