package com.ys7.enterprise.workbench.cameralibrary.listener;

import android.graphics.Bitmap;

/**
 * The user's answer to a taken picture: submit it, start over, or give up.
 */
public interface SubmitListener {
    void onSubmit(Bitmap bitmap);

    void reset();

    void cancel();
}
