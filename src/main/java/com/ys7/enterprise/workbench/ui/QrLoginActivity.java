/*
 * Confirms or rejects a QR-code login for a source named web or pc. initView reads the from and
 * uuid extras into a source type and login code and sets the prompt text, and initData sends
 * status 2 for that code without handling the reply. Cancel sends status 0 and closes at once.
 * Confirm sends status 1 under a waiting dialog and, on success, posts QrLoginEvent and closes.
 */
package com.ys7.enterprise.workbench.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.QrLoginEvent;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.ScanandconfirmRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.workbench.R;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/workbench/QrLoginActivity")
public class QrLoginActivity extends YsBaseActivity {
    @BindView(R.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R.id.tvQrLogin)
    TextView tvQrLogin;

    String loginCode;

    String from;
    int fromType;


    /**
     * Sends the status for loginCode and fromType without waiting. Both callbacks are empty and
     * onError does not call super, so results and errors are dropped.
     */
    private void confirmLogin(final int flag){
        ScanandconfirmRequest request = new ScanandconfirmRequest();
        request.setLoginCode(loginCode);
        request.setConfirmStatus(flag);
        request.setFrom(fromType);
        UserApi.scanandconfirm(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
            }
        });
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // Uses loginCode and fromType, which initView fills from the intent; if initData runs
        // first, they are still null and 0.
        confirmLogin(2);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        from = getIntent().getStringExtra("from");
        loginCode = getIntent().getStringExtra("uuid");

        // Any from other than web or pc, including a missing one, leaves the prompt text from the
        // layout and fromType at its default 0, the same value as pc.
        if (!TextUtils.isEmpty(from) && from.equals("web")) {
            tvQrLogin.setText(getString(R.string.ys_workbench_manage_background_confirm));
            fromType = 1;
        } else if (!TextUtils.isEmpty(from) && from.equals("pc")) {
            tvQrLogin.setText(getString(R.string.ys_workbench_pc_client_confirm));
            fromType = 0;
        }
    }


    @OnClick({R.id.tvCancel, R.id.tvComfirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvCancel) {
            // The cancel request is sent and the screen finishes without waiting for its reply.
            confirmLogin(0);
            finish();
        } else if (view.getId() == R.id.tvComfirm) {
            showWaitingDialog(null);
            ScanandconfirmRequest request = new ScanandconfirmRequest();
            request.setLoginCode(loginCode);
            request.setConfirmStatus(1);
            request.setFrom(fromType);
            UserApi.scanandconfirm(request, new YsCallback<BaseResponse>() {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dismissWaitingDialog();
                    ErrorDealer.toastError(t);
                }

                @Override
                public void onNext(BaseResponse baseResponse) {
                    dismissWaitingDialog();
                    // Only success closes the screen and posts QrLoginEvent; a failed response
                    // just toasts its message so the user can retry.
                    if (baseResponse.succeed()) {
                        showToast(baseResponse.msg);
                        EventBus.getDefault().post(new QrLoginEvent());
                        finish();
                    } else {
                        showToast(baseResponse.msg);
                    }
                }
            });
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_qr_login;
    }
}
