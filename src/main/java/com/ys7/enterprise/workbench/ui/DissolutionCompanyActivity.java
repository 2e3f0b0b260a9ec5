/*
 * Asks the server to dissolve the company whose id arrives as a routed extra, then reacts to the
 * result code. initData injects that id and reads the mobile of the user returned by the user
 * service; the tvCancel button sends the request without a send code, while a
 * DissolutionCompanyEvent received on the main thread sends it again with the event's code.
 * Success returns a result, posts CompanyListRefreshEvent and finishes; codes 50048 and 50049 open
 * a tip dialog through showDissolutionTip, and 50050 routes to CompanyDeleteSmsActivity with the
 * mobile and company id.
 */
package com.ys7.enterprise.workbench.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.CompanyListRefreshEvent;
import com.ys7.enterprise.core.event.DissolutionCompanyEvent;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.DissolveCompanyRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 解散企业
 */
@Route(path = "/workbench/DissolutionCompanyActivity")
public class DissolutionCompanyActivity extends YsBaseActivity {

    /**
     * Filled by ARouter.inject in initData under the same key the 50050 branch passes on; it stays
     * 0 if the extra is absent.
     */
    @Autowired(name = "EXTRA_DISSOLUTION_COMPANY")
    long companyId;
    @BindView(R2.id.tvCancel)
    Button tvCancel;
    @BindView(R2.id.ivLogo)
    ImageView ivLogo;
    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;

    /**
     * Stays null when the user service returns no user, so both the request and the 50050 route
     * then carry a null mobile.
     */
    String userMobile;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_dissolution_company;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Injection runs before any request can be sent, so dissolveCompany reads the routed
        // companyId rather than 0.
        ARouter.getInstance().inject(this);
        AccountNavigator.UserService service = ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser");
        UserBean user = service.getUser();
        if (user != null) {
            userMobile = user.mobile;
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDissolutionCompanyEvent(DissolutionCompanyEvent event) {
        // Same request path as the button, but carrying the event's send code.
        dissolveCompany(event);
    }

    @OnClick(R2.id.tvCancel)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvCancel) {
            // Despite its id, this button starts the dissolution; null means the request goes out
            // with no send code.
            dissolveCompany(null);
        }
    }

    private void dissolveCompany(DissolutionCompanyEvent event) {
        showWaitingDialog(null);
        DissolveCompanyRequest request = new DissolveCompanyRequest();
        // Only the event path sets a send code; without an event the request carries just the
        // company id and mobile.
        if (event != null)
            request.setSendCode(event.sendCode);
        request.setCompanyId(companyId);
        request.setMobile(userMobile);
        CompanyApi.dissolveCompany(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                // The waiting dialog shown at the start is dismissed on both the error and the
                // response path.
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    Intent intent = new Intent();
                    intent.putExtra("disslution", true);
                    // Reports success to the starting activity with result code 3 and the
                    // "disslution" extra set to true; the company lists refresh on the event.
                    setResult(3, intent);
                    EventBus.getDefault().post(new CompanyListRefreshEvent());
                    finish();
                } else if (TextUtils.equals(response.code, "50048")) {
                    showDissolutionTip(1);
                } else if (TextUtils.equals(response.code, "50049")) {
                    showDissolutionTip(2);
                } else if (TextUtils.equals(response.code, "50050")) {
                    ARouter.getInstance().build("/account/CompanyDeleteSmsActivity")
                            .withString("EXTRA_PHONE_NUMBER", userMobile)
                            .withLong("EXTRA_DISSOLUTION_COMPANY", companyId)
                            .navigation();
                } else {
                    // Any other failure code just shows the server's message and keeps the screen
                    // open.
                    showToast(response.msg);
                }

            }
        });
    }

    /**
     * Only isGd equal to 1 picks the first tip set; 2 or any other value takes the second set and
     * the "platform" listener.
     */
    private void showDissolutionTip(int isGd) {
        String tip1 = "";
        String tip2 = "";
        if (isGd == 1) {
            tip1 = getResources().getString(R.string.gd_dissolution_enterprise_tip1_one);
            tip2 = getResources().getString(R.string.gd_dissolution_enterprise_tip1_two);
        } else {
            tip1 = getResources().getString(R.string.gd_dissolution_enterprise_tip2_one);
            tip2 = getResources().getString(R.string.ys_dissolution_enterprise_tip2_two);
        }

        View tipView = LayoutInflater.from(this).inflate(R.layout.ys_workbench_dialog_dissolution_company, null);
        TextView tvDetailTip1 = tipView.findViewById(R.id.tvDetail_tip1);
        TextView tvDetailTip2 = tipView.findViewById(R.id.tvDetail_tip2);
        // These are the dialog layout's own cancel and confirm views, not the activity's bound
        // tvCancel.
        TextView dialogTvCancel = tipView.findViewById(R.id.tvCancel);
        TextView dialogTvComfirm = tipView.findViewById(R.id.tvComfirm);
        tvDetailTip1.setText(tip1);
        tvDetailTip2.setText(tip2);
        EZDialog.Builder builder = new EZDialog.Builder(this);
        builder.setView(tipView);
        if (isGd == 1) {
            dialogTvComfirm.setText(getString(R.string.ys_go_address_book));
            dialogTvComfirm.setOnClickListener(new DissolutionCompanyActivity$2(this));

        } else {
            dialogTvComfirm.setText(getString(R.string.ys_go_workbench));
            dialogTvComfirm.setOnClickListener(new DissolutionCompanyActivity$3(this));
        }

        EZDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        // The cancel listener is attached after create() because it needs the created dialog
        // instance to dismiss; the confirm listeners navigate without dismissing it.
        dialogTvCancel.setOnClickListener(new DissolutionCompanyActivity$4(this, dialog));
    }
}
