/*
 * Handles clicks on the controls of YsWebPlayerActivity's landscape talk overlay. onClick passes a
 * join point, this listener and the view to SingleClickAspect.singleClickHook instead of acting
 * directly. handleClick holds the dispatch by view id. Close hides the panel and ends the talk,
 * back leaves full screen but keeps the talk running, and capture and record call the activity's
 * permission-checked methods.
 */
package com.ys7.enterprise.video.ui.webplayer;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.video.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class YsWebPlayerActivity$18 implements View.OnClickListener {

    /**
     * Built once at class load and shared by every click to create its join point.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("YsWebPlayerActivity.java", YsWebPlayerActivity$18.class);
        // 设置当前切入点切入入方法为onClick，返回类型为void
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com" +
                        ".ys7.enterprise.video.ui.webplayer.YsWebPlayerActivity$18",
                "android.view.View",
                "v", "", "void"), 1152);
    }

    final YsWebPlayerActivity activity;

    YsWebPlayerActivity$18(YsWebPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        Object[] objects = new Object[]{this, v, joinPoint};
        aspectOf.singleClickHook(new com.ys7.enterprise.video.ui.webplayer
                .YsWebPlayerActivity$18$AjcClosure1(objects).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(YsWebPlayerActivity$18 listener, View view, JoinPoint
            joinPoint) {

        if (view.getId() == R.id.half_talk_close_btn) {
            // Passing true also runs stopTalk, so the talk fragment is hidden and voice talk stops
            // on the presenter.
            listener.activity.hideTalkPanel(true);
        } else if (view.getId() == R.id.horizontal_talk_back_btn) {
            // Back only hides the overlay with callback false, so the voice talk continues after
            // returning to portrait.
            listener.activity.exitFullScreen();
            listener.activity.hideTalkPanel(false);
        } else if (view.getId() == R.id.talk_capture_btn) {
            listener.activity.capture();
        } else if (view.getId() == R.id.talk_record_btn) {
            // The selected state mirrors recording, so a selected button stops the recording and
            // an unselected one asks for storage permission before starting.
            if (listener.activity.talkRecordButton.isSelected()) {
                listener.activity.presenter.stopLocalRecord();
            } else {
                listener.activity.requestStorageAndRecord();
            }
        }
    }
}
