/*
 * Handles the confirm button inside the company type picker's layout. The click passes through
 * SingleClickAspect, and the body copies the wheel's index into the outer activity's companyType,
 * label and field layout before closing the picker.
 */
package com.ys7.enterprise.workbench.ui;

import android.text.TextUtils;
import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CompanyAuthEditActivity$5$2 implements View.OnClickListener {
    final /* synthetic */ CompanyAuthEditActivity$5 outer;

    CompanyAuthEditActivity$5$2(CompanyAuthEditActivity$5 companyauthdetailactivity5) {
        this.outer = companyauthdetailactivity5;
    }

    /**
     * Built once in the static initializer, so every onClick can create its join point without
     * rebuilding the method signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CompanyAuthEditActivity.java", CompanyAuthEditActivity$5$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.CompanyAuthEditActivity$5$2", "android.view.View", "v", "", "void"), 253);
    }

    @Override
    public void onClick(View v) {
        // onClick does no work itself. It hands this, the view and the join point to
        // SingleClickAspect.singleClickHook as a closure, and the aspect decides whether the click
        // body runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        Object[] objArr = new Object[] { this, v, joinPoint };
        aspectOf.singleClickHook(new CompanyAuthEditActivity$5$2$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }

    static final void onClick_aroundBody0(CompanyAuthEditActivity$5$2 companyauthdetailactivity52, View view, JoinPoint joinPoint) {
        // companyTypeIndex follows the wheel through the change listener in initCompanyTypePicker.
        // If the label at that index is empty, the first entry is shown instead.
        if (!TextUtils.isEmpty(companyauthdetailactivity52.outer.this$0.companyTypes.get(companyauthdetailactivity52.outer.this$0.companyTypeIndex))) {
            companyauthdetailactivity52.outer.this$0.companyTypeLayout.setTvText(companyauthdetailactivity52.outer.this$0.companyTypes.get(companyauthdetailactivity52.outer.this$0.companyTypeIndex));
        } else {
            companyauthdetailactivity52.outer.this$0.companyTypeLayout.setTvText(companyauthdetailactivity52.outer.this$0.companyTypes.get(0));
        }
        // companyType is one-based. Index 2 gives type 3, which takes the default layout just as
        // index 0 (type 1) does, the same split refreshCompanyType uses.
        companyauthdetailactivity52.outer.this$0.companyType = companyauthdetailactivity52.outer.this$0.companyTypeIndex + 1;
        if (companyauthdetailactivity52.outer.this$0.companyTypeIndex == 0 || companyauthdetailactivity52.outer.this$0.companyTypeIndex == 2) {
            companyauthdetailactivity52.outer.this$0.applyDefaultTypeLayout();
        } else {
            companyauthdetailactivity52.outer.this$0.applyOtherTypeLayout();
        }
        companyauthdetailactivity52.outer.this$0.companyTypePicker.dismiss();
    }
}
