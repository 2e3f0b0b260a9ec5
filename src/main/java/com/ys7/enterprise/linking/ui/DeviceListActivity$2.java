/*
 * Retry listener for the device list's empty view. Its clicks pass through
 * SingleClickAspect.singleClickHook in the same way as the error-view retry. The body opens the
 * capture screen only when PermissionManager reports permission 19 as granted.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.core.aop.permission.PermissionManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeviceListActivity$2 implements View.OnClickListener {

    /**
     * Built once in the static block and reused for every click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final DeviceListActivity activity;

    DeviceListActivity$2(DeviceListActivity activity) {
        this.activity = activity;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DeviceListActivity.java", DeviceListActivity$2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.linking.ui.DeviceListActivity$2", "android.view.View", "v", "", "void"), 89);
    }

    static {
        initStaticParts();
    }

    // The click runs through SingleClickAspect, whose closure calls onClickBody
    @Override
    public void onClick(final View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, (Object) this, (Object) this, v);
        SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
        Object[] objects = {this, v, joinPoint};
        singleClickAspect.singleClickHook(new DeviceListActivity$2$AjcClosure1(objects).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(final DeviceListActivity$2 activity$2, final View v, JoinPoint joinPoint) {
        // If the permission is not granted, the click does nothing: no screen opens and no message
        // is shown.
        if (!PermissionManager.getInstance().granted(19)) {
            return;
        }
        ARouter.getInstance().build("/linking/CaptureActivity").navigation();
    }
}
