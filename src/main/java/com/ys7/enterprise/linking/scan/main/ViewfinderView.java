package com.ys7.enterprise.linking.scan.main;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The core's scan frame, under the name that linking's scan layouts and screen use.
 */
public class ViewfinderView extends com.ys7.enterprise.core.scan.main.ViewfinderView {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
