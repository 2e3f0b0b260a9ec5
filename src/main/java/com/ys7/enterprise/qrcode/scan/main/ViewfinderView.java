/*
 * The linking viewfinder under this package's name; the (Context, AttributeSet) constructor is the
 * one XML inflation calls.
 */
package com.ys7.enterprise.qrcode.scan.main;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The linking viewfinder.
 */
public class ViewfinderView extends com.ys7.enterprise.linking.scan.main.ViewfinderView {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
