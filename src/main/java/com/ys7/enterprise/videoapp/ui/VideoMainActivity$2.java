/*
 * Handles clicks on the message tab of VideoMainActivity. Each click is wrapped in an AspectJ join
 * point and passed to SingleClickAspect, which runs onClickBody through the closure. The body
 * switches to the message tab only when permission 9 is granted. The static join-point description
 * is built once, when the class initializes.
 */
package com.ys7.enterprise.videoapp.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.aop.permission.YsPermission;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VideoMainActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * The owning activity, whose tabGroupView and messageFragment the click body uses.
     */
    final VideoMainActivity activity;

    static {
        VideoMainActivity$2.initJoinPoints();
    }

    VideoMainActivity$2(VideoMainActivity activity) {
        this.activity = activity;
    }

    static final void onClickBody(VideoMainActivity$2 listener, View view, JoinPoint joinPoint) {
        // Without the permission the click is dropped silently, and the tab shown before stays
        // selected.
        if(!PermissionManager.getInstance().granted(9)) {
            return;
        }

        listener.activity.tabGroupView.selectTab(listener.activity.messageFragment);
    }

    @Override
    @YsPermission(9) public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(VideoMainActivity$2.onClickStaticPart, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        // The closure carries the listener, the view and the join point, matching the three
        // parameters of onClickBody.
        aspect.singleClickHook(new VideoMainActivity$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("VideoMainActivity.java", VideoMainActivity$2.class);
        // Describes the public onClick(View) method. The static block sets it before any click can
        // build a join point from it.
        VideoMainActivity$2.onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.videoapp.ui.VideoMainActivity$2", "android.view.View", "v", "", "void"), 0x87);
    }
}
