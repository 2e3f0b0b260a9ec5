/*
 * Handles clicks on the capture screen's title-bar "相册" button. onClick does not open the picker
 * directly: it builds a join point from the static part and wraps itself, the view and that join
 * point in CaptureActivity$1$AjcClosure1. It passes that closure to SingleClickAspect's
 * singleClickHook, and the picker body runs only when the closure's run is invoked. The body
 * starts a chooser over an image-pick intent, and the picked image comes back to the activity's
 * onActivityResult.
 */
package com.ys7.enterprise.workbench.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CaptureActivity$1 implements View.OnClickListener {
    final CaptureActivity captureActivity;
    private static JoinPoint.StaticPart staticPart;

    CaptureActivity$1(CaptureActivity captureActivity) {
        this.captureActivity = captureActivity;
    }

    /**
     * Runs once from the static initializer, so staticPart is set before any onClick builds a join
     * point from it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CaptureActivity.java", CaptureActivity$1.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.CaptureActivity$1", "android.view.View", "v", "", "void"), 161);
    }

    @Override
    public void onClick(View v) {
        JoinPoint join = Factory.makeJP(staticPart, this, this, v);
        SingleClickAspect.aspectOf().singleClickHook(new CaptureActivity$1$AjcClosure1(new Object[]{this, v, join}).linkClosureAndJoinPoint(69648));
    }

    /**
     * The request code is read from the activity field that onActivityResult also checks, so both
     * sides always agree; a picked image is only decoded when they match.
     */
    static final void openImagePicker(CaptureActivity$1 listener, View v, JoinPoint joinPoint) {
        Intent innerIntent = new Intent("android.intent.action.PICK");
        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        innerIntent.putExtra("return-data", true);
        Intent wrapperIntent = Intent.createChooser(innerIntent, "选择二维码图片");
        listener.captureActivity.startActivityForResult(wrapperIntent, listener.captureActivity.pickImageRequestCode);
    }

    static {
        CaptureActivity$1.ajc$preClinit();
    }
}
