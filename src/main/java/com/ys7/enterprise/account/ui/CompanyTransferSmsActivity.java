/*
 * Confirms a company transfer with an SMS code. Tapping send calls requestSmsCode, and a
 * successful send starts a 90-second countdown that keeps the button disabled. When the 6-digit
 * field is full, its listener stores the code in smsCode and calls submitTransfer. On success that
 * posts CompanyTransferEvent and finishes. The countdown's Disposable is shared state:
 * cancelCountdown disposes it before any new countdown and again in onDestroy. initData writes to
 * views bound in initView, so it relies on initView having run first.
 */
package com.ys7.enterprise.account.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jkb.vcedittext.VerificationAction;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.event.CompanyTransferEvent;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.CompanyTransferRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.ErrorDealer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认企业的短信验证码
 */
@Route(path = "/account/CompanyTransferSmsActivity")
public class CompanyTransferSmsActivity extends YsBaseActivity {

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.tvTargetTip)
    TextView tvTargetTip;
    @BindView(R2.id.etSmsCode)
    VerificationCodeEditText etSmsCode;
    @BindView(R2.id.tvSendCodeTip)
    TextView tvSendCodeTip;
    @BindView(R2.id.tvSendCode)
    TextView tvSendCode;

    //验证码模板
    private String resendCodeFormat;

    /**
     * Set in the countdown's onSubscribe. It is null when no countdown has started and after
     * cancelCountdown.
     */
    private Disposable subscription;

    /**
     * Injected by ARouter in initData. submitTransfer sends it as the mobile, while requestSmsCode
     * sends the logged-in user's mobile from UserData.
     */
    @Autowired(name = "EXTRA_PHONE_NUMBER")
    String phone;
    @Autowired(name = "EXTRA_COMPANY_ID")
    long companyId;

    /**
     * Written by the code-completed listener just before submitTransfer reads it.
     */
    private String smsCode;

    @OnClick(R2.id.tvSendCode)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvSendCode) {
            requestSmsCode();
        }
    }

    /**
     * 开始发送验证码倒计时
     */
    private void startCountdown() {
        // Disposes any running timer first, so two countdowns never write to the button at once.
        cancelCountdown();
        tvSendCode.setEnabled(false);
        // Emits 1 through 90, one per second, with the first right away. The label shows 90 minus
        // the value: the first tick gives 89 and the last gives 0, then doOnComplete re-enables
        // the button.
        Observable.intervalRange(1, 90L, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long o) throws Exception {
                        // resendCodeFormat is set in initData, so it must be filled before any
                        // countdown starts.
                        tvSendCode.setText(String.format(resendCodeFormat, 90L - o));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {//重新发送
                        tvSendCode.setText(getResources().getString(R.string.ys_resend_code_enable));
                        tvSendCode.setEnabled(true);
                    }
                })
                .subscribe(new YsCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the disposable lets cancelCountdown and onDestroy stop the
                        // ticks.
                        subscription = d;
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    /**
     * 请求验证码
     */
    private void requestSmsCode() {
        showWaitingDialog(null);
        // Disabled while the request runs, so repeat taps can't send twice. Both failure paths
        // reset the label and re-enable the button.
        tvSendCode.setEnabled(false);
        CompanyTransferRequest request = new CompanyTransferRequest();
        request.setCompanyId(companyId);
        request.setMobile(UserData.get().mobile);
        request.setRole(0);
        UserApi.transferSendCode(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
                tvSendCode.setText(getResources().getString(R.string.ys_resend_code_enable));
                tvSendCode.setEnabled(true);
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                // Only success starts the countdown, and the button stays disabled until the
                // countdown completes.
                if (response.succeed()) {
                    startCountdown();
                } else {
                    showToast(response.msg);
                    tvSendCode.setText(getResources().getString(R.string.ys_resend_code_enable));
                    tvSendCode.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_account_terminal_add_sms;
    }

    /**
     * 初始化界面，包括文案获取
     */
    @Override
    protected void initData() {
        // Must run before phone or companyId is read.
        ARouter.getInstance().inject(this);

        String mobile = UserData.get().mobile;
        tvTargetTip.setText(String.format(getString(R.string.ys_send_sms_tip), PhoneUtil.formatPhone(mobile)));
        // Kept as a format string with one argument for the seconds left, used by the countdown.
        resendCodeFormat = getString(R.string.ys_resend_code);
        tvSendCodeTip.setText("请输入6位数字验证码");
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        //短信验证码
        etSmsCode.setFigures(6);
        // The one-argument callback hides the keyboard, stores the code and submits at once, so
        // every call sends a transfer request with no button press.
        etSmsCode.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void a(CharSequence s) {
                ViewUtil.hideKeyboard(etSmsCode);
                //更新修改后的验证码
                smsCode = s.toString();
                //提交转让接口
                submitTransfer();
            }

            @Override
            public void a(CharSequence s, int start, int before, int count) {

            }
        });

        // The back arrow uses the separate listener class, so its clicks pass through
        // SingleClickAspect before onBackPressed.
        titleBar.setNavBackListener(new CompanyTransferSmsActivity$2(this));
    }

    /**
     * 提交转换
     */
    private void submitTransfer() {
        showWaitingDialog(null);
        CompanyTransferRequest request = new CompanyTransferRequest();
        request.setCompanyId(companyId);
        request.setMobile(phone);
        request.setRole(0);
        request.setSmsSend(smsCode);
        UserApi.transfer(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                // On success, subscribers to CompanyTransferEvent are told and the screen closes.
                // On failure only the message is shown and the screen stays open.
                if (response.succeed()) {
                    //企业转让成功事件
                    EventBus.getDefault().post(new CompanyTransferEvent());
                    finish();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard using etSmsCode's window token before the base class handles back.
        hideSoftInput();
        super.onBackPressed();
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the call is guarded.
        if (imm != null) {
            imm.hideSoftInputFromWindow(etSmsCode.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        // Disposes the countdown so its callbacks don't touch views after the activity is
        // destroyed.
        cancelCountdown();
        super.onDestroy();
    }

    /**
     * 取消倒计时订阅
     */
    private void cancelCountdown() {
        // Clears the field after disposing, so later calls do nothing.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

}
