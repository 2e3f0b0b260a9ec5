/*
 * Confirm-button listener for the switch-company dialog on the messages screen, capturing the
 * activity, the reminder checkbox, the chosen message and the dialog at construction. onClick
 * routes through SingleClickAspect.singleClickHook with a closure of itself, the view and a join
 * point. handleClick carries the action: it remembers the opt-out, closes the screen, requests the
 * company switch and closes the dialog.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.core.event.SwitchCompanyEvent;
import com.ys7.enterprise.core.http.response.workbench.CompanyMessage;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.util.SPUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class OtherMessageEntryActivity$5 implements View.OnClickListener {
    private static org.aspectj.lang.JoinPoint.StaticPart staticPart = null;


    static {
        initPointcut();
    }

    static final void handleClick(OtherMessageEntryActivity$5 $this, final View view, org.aspectj.lang.JoinPoint jp) {
        // A selected checkbox stores true under KEY_SWITCH_COMPANY_REMIND;
        // OtherMessageEntryActivity.onCompanyMsgChildClick reads that key and then switches
        // without showing this dialog again. An unselected box leaves any stored value unchanged.
        if ($this.checkBox.isFontSelected()) {
            SPUtil.setBooleanValue("KEY_SWITCH_COMPANY_REMIND", true);
        }
        $this.activity.finish();
        //切换公司事件
        EventBus.getDefault().post(new SwitchCompanyEvent($this.message));
        // showSwitchDialog passes a non-null dialog, but the check keeps handleClick from throwing
        // if a caller passes null.
        if ($this.dialog != null) {
            $this.dialog.dismiss();
        }
    }


    private static void initPointcut() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("OtherMessageEntryActivity.java",
                OtherMessageEntryActivity$5.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.workbench.ui.OtherMessageEntryActivity$5",
                "android.view.View",
                "v", "", "void"), 150);
    }

    final OtherMessageEntryActivity activity;
    final YsTextView checkBox;
    final CompanyMessage message;
    final EZDialog dialog;


    OtherMessageEntryActivity$5(OtherMessageEntryActivity activity, YsTextView checkBox, CompanyMessage msg, EZDialog dialog) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.message = msg;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        JoinPoint my = Factory.makeJP(staticPart, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        Object[] args = {this, view, my};
        org.aspectj.lang.ProceedingJoinPoint linkClosureAndJoinPoint = new OtherMessageEntryActivity$5$AjcClosure1(args).linkClosureAndJoinPoint(69648);
        aspectOf.singleClickHook(linkClosureAndJoinPoint);
    }
}
