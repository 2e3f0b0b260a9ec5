/*
 * Click handler for a company card. onClick does not call the item listener directly: it packs
 * itself, the view and a join point into a closure and passes that to
 * SingleClickAspect.singleClickHook. The listener call in onClick_aroundBody0 runs only when that
 * closure proceeds. The static join-point part is built once when the class loads, so it exists
 * before any click.
 */
package com.ys7.enterprise.workbench.ui.adapter;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.core.http.response.org.CompanyBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WorkBenchCompanyListAdapter$CompanyItemHolder$1 implements View.OnClickListener {
    /**
     * Set by ajc$preClinit from the static initializer; onClick reads it to build each join point.
     */
    private static JoinPoint.StaticPart jpStaticPart = null;
    final CompanyBean val$bean;
    final WorkBenchCompanyListAdapter.CompanyItemHolder this$1;

    WorkBenchCompanyListAdapter$CompanyItemHolder$1(WorkBenchCompanyListAdapter.CompanyItemHolder companyItemHolder, CompanyBean companyBean) {
        this.this$1 = companyItemHolder;
        this.val$bean = companyBean;
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(jpStaticPart, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        Object[] objArr = new Object[]{this, v, makeJP};
        aspectOf.singleClickHook(new WorkBenchCompanyListAdapter$CompanyItemHolder$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WorkBenchCompanyListAdapter.java", WorkBenchCompanyListAdapter$CompanyItemHolder$1.class);
        jpStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.adapter.WorkBenchCompanyListAdapter$CompanyItemHolder$1", "android.view.View", "v", "", "void"), 119);
    }

    static {
        ajc$preClinit();
    }

    static final void onClick_aroundBody0(WorkBenchCompanyListAdapter$CompanyItemHolder$1 workBenchCompanyListAdapter$CompanyItemHolder$1, View v, JoinPoint joinPoint) {
        // Reaches the adapter's listener through the holder, so a click before
        // setOnItemClickListener throws a NullPointerException.
        workBenchCompanyListAdapter$CompanyItemHolder$1.this$1.adapter().listener.onItemClick(workBenchCompanyListAdapter$CompanyItemHolder$1.val$bean);
    }
}
