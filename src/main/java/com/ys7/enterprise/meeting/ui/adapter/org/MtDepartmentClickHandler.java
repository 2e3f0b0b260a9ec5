/*
 * Handles taps on a department row by passing the click through SingleClickAspect, which decides
 * whether the body runs. The body then reports the row's tree node to the hosting context. The
 * join-point description is built once in the static initializer and reused for every click.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import android.content.Context;
import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MtDepartmentClickHandler implements View.OnClickListener {

    final MtDepartmentHolder holder;
    final Context context;

    MtDepartmentClickHandler(MtDepartmentHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the single-click aspect to suppress repeated taps
        JoinPoint joinPoint = Factory.makeJP(sjp, this, MtDepartmentClickHandler.this, v);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] args = {this, v, joinPoint};
        aspect.singleClickHook(new MtDepartmentClickHandler$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the node from the holder's current dto, so it reports whatever setData last bound. The
     * context must implement MtDepartmentClickListener.
     */
    static final void onClickBody(final MtDepartmentClickHandler binder, final View v, JoinPoint joinPoint) {

        ((MtDepartmentClickListener) binder.context).onDepartmentClick((MtTreeNode) binder.holder.dto.getData());
    }


    static {
        initJoinPoints();
    }

    /**
     * Left without an initializer so that the value set by the static block above is not reset
     * afterwards.
     */
    private static JoinPoint.StaticPart sjp;

    private static void initJoinPoints() {
        Factory factory = new Factory("MtDepartmentHolder.java", MtDepartmentClickHandler.class);
        sjp = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.meeting.ui.adapter.org.MtDepartmentHolder$1", "android.view.View", "v", "", "void"),
                30
        );
    }


}
