/*
 * Retry listener for the device list's error view. Each click goes through
 * SingleClickAspect.singleClickHook with a closure holding this listener, the view and a join
 * point, and that closure ends in onClickBody. onClickBody reloads the list through the owning
 * activity's presenter.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeviceListActivity$1 implements View.OnClickListener {

    /**
     * Set once in the static block below, so every click reuses the same static part when building
     * its join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * The owning activity, whose presenter field is read on each click.
     */
    final DeviceListActivity activity;

    DeviceListActivity$1(DeviceListActivity activity) {
        this.activity = activity;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DeviceListActivity.java", DeviceListActivity$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.DeviceListActivity$1", "android.view.View", "v", "", "void"), 100);
    }

    static {
        initStaticParts();
    }

    // The click runs through SingleClickAspect, whose closure calls onClickBody
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, (Object) this, (Object) this, v);
        SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
        Object[] objects = {this, v, joinPoint};
        singleClickAspect.singleClickHook(new DeviceListActivity$1$AjcClosure1(objects).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same choice as the refresh listener: loadDevices when an organization is set, otherwise
     * start(). It passes true, the flag a pull-down refresh passes.
     */
    static final void onClickBody(final DeviceListActivity$1 activity$1, View v, JoinPoint joinPoint) {
        // An organization id of 0 means none is chosen yet, so start() is called instead of
        // loading devices.
        if (activity$1.activity.presenter.getOrgId() != 0) {
            activity$1.activity.presenter.loadDevices(true);
        } else {
            activity$1.activity.presenter.start();
        }
    }
}
