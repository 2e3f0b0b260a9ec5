/*
 * Handles clicks on the buttons of YsWebPlayerActivity's landscape PTZ panel. onClick does not act
 * on the click itself: it builds an AspectJ join point from a static part prepared once at class
 * load and passes it, with this listener and the clicked view, to
 * SingleClickAspect.singleClickHook. handleClick holds the dispatch by view id. Close leaves PTZ
 * mode, back exits full screen, and capture and record go through the activity's
 * permission-checked methods. Collect switches to the portrait PTZ fragment and then posts a
 * follow-up runnable.
 */
package com.ys7.enterprise.video.ui.webplayer;

import android.os.Handler;
import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.video.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class YsWebPlayerActivity$13 implements View.OnClickListener {

    /**
     * Set once by the static initializer and reused by every onClick to build a fresh join point,
     * so it must exist before the first click arrives.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("YsWebPlayerActivity.java", YsWebPlayerActivity$13.class);
        // 设置当前切入点切入入方法为onClick，返回类型为void
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.ys7.enterprise.video.ui.webplayer.YsWebPlayerActivity$13", "android.view" +
                        ".View", "v", "", "void"), 985);
    }

    final YsWebPlayerActivity activity;

    YsWebPlayerActivity$13(YsWebPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        Object[] objects = new Object[]{this, v, joinPoint};
        aspectOf.singleClickHook(new com.ys7.enterprise.video.ui.webplayer
                .YsWebPlayerActivity$13$AjcClosure1(objects).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(YsWebPlayerActivity$13 listener, View view, JoinPoint
            joinPoint) {

        if (view.getId() == R.id.ptz_close) {
            listener.activity.exitPtzMode(true);
        } else if (view.getId() == R.id.horizontal_ptz_back_btn) {
            listener.activity.exitFullScreen();
        } else if (view.getId() == R.id.ptz_capture_btn) {
            listener.activity.capture();
        } else if (view.getId() == R.id.ptz_record_btn) {
            // The record button's selected state follows the recording state, because the activity
            // selects it from presenter.isRecording and the record callbacks. A selected button
            // therefore means stop, and an unselected one means start.
            if (listener.activity.ptzRecordButton.isSelected()) {
                listener.activity.presenter.stopLocalRecord();
            } else {
                listener.activity.requestStorageAndRecord();
            }
        } else if (view.getId() == R.id.ptz_collect_btn) {
            listener.activity.exitFullScreen();
            listener.activity.showVerticalPtz();
            // Posted to the main thread's queue so that it runs after this handler returns and
            // after the full-screen exit and fragment show above have been started.
            new Handler().post(new YsWebPlayerActivity$13$1(listener));
        }
    }
}
