/*
 * Shows the result of a company creation, using the bean passed in the intent. initData injects
 * the bean, sets two preference flags and stores the bean in CompanyCreateData. Each button opens
 * a follow-up screen and closes this one, and every finish posts a switch event for the new
 * company's id.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.SwitchCompanySuccessEvent;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.CompanyCreateData;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.workbench.R;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/workbench/CreateCompanySuccessActivity")
public class CreateCompanySuccessActivity extends YsBaseActivity {
    @Autowired(name = "EXTRA_COMPANY_BEAN")
    CompanyBean companyBean;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_create_company_success;
    }

    /**
     * The switch event is posted after super.finish on every finish call, including both button
     * paths. It reads companyBean, so injection must have supplied the bean.
     */
    @Override
    public void finish() {
        super.finish();
        //发送切换企业的EventBus事件
        EventBus.getDefault().post(new SwitchCompanySuccessEvent(companyBean.companyId));

    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);

        SPUtil.setBooleanValue("create_company", true);
        SPUtil.setBooleanValue("comapny_workbench", false);

        // The bean is kept in CompanyCreateData so that the cancel branch can read its companyId
        // back.
        CompanyCreateData.put(companyBean);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @OnClick({2304, 2303})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ysConfirm) {
            //查看企业信息
            Postcard task = ARouter.getInstance().build("/org/CompanyDetailActivity");

            // The detail screen receives the create_company flag and the same bean before this
            // screen closes.
            task.withBoolean("create_company", true)
                    .withParcelable("EXTRA_COMPANY_BEAN", companyBean)
                    .navigation();
            finish();

        } else if (view.getId() == R.id.ysCancel) {
            Postcard task = ARouter.getInstance().build("/hybrid/YsWebActivity");

            StringBuilder stringBuilder = new StringBuilder();
            // Example: with host <host> and companyId 42, the page opened is
            // <host>/appstore/h5/scener?companyId=42, shown with its title and with sharing off.
            stringBuilder.append(HttpCache.getInstance().getHost())
                    .append("/appstore/h5/scener")
                    .append("?companyId=")
                    .append(CompanyCreateData.get().companyId);

            task.withString("URL", stringBuilder.toString())
                    .withBoolean("HIDE_TITLE", false)
                    .withBoolean("CAN_SHARE", false);

            task.navigation();

            finish();
        }
    }
}
