/*
 * Confirms adding this device to an account by SMS code. The router supplies the phone number and
 * password MD5. tvSendCode asks the OpenAuth API to send a code and, on success, starts a
 * 90-second countdown on that label. The code field's completion callback stores the code, and
 * addTerminal then sends the phone, password MD5, hardware code, Base64 device model and code.
 * Success posts an AuthCodeEvent and closes the screen. The countdown subscription is kept in
 * disposable so it can be cancelled on restart or destroy.
 */
package com.ys7.enterprise.account.ui;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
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
import com.ys7.enterprise.core.event.AuthCodeEvent;
import com.ys7.enterprise.core.http.api.impl.OpenAuthApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.openauth.OpenAuthBaseResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.HardwareUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备添加验证码Activity
 */
@Route(path = "/account/TerminalAddSmsActivity")
public class TerminalAddSmsActivity extends YsBaseActivity {

    @BindView(R2.id.etSmsCode)
    VerificationCodeEditText etSmsCode;
    @BindView(R2.id.tvSendCode)
    TextView tvSendCode;

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.tvTargetTip)
    TextView tvTargetTip;

    @Autowired(name = "EXTRA_PHONE_NUMBER")
    String phone;
    @Autowired(name = "EXTRA_PASSWORD_MD5")
    String passwordMD5;

    private Disposable disposable;
    /**
     * Format pattern for the countdown label, filled with the seconds left.
     */
    private String showCodeStr;
    /**
     * Set by the code field's callback just before addTerminal reads it.
     */
    private String smsCode;

    @Override protected int provideLayoutId() {
        return R.layout.ys_account_terminal_add_sms;
    }

    @Override protected void initData() {
        ARouter.getInstance().inject(this);
        tvTargetTip.setText(String.format(getString(R.string.ys_bind_add_code_txt),
                PhoneUtil.formatPhoneNumber(phone)));
        showCodeStr = getString(R.string.ys_resend_code);
    }

    @Override protected void initView() {
        ButterKnife.bind(this);

        etSmsCode.setOnVerificationCodeChangedListener(
                new VerificationAction.OnVerificationCodeChangedListener() {
                    @Override public void a(CharSequence s, int start, int before, int count) {

                    }

                    // This callback hides the keyboard, keeps the code and submits at once; the
                    // other callback ignores changes.
                    @Override public void a(CharSequence s) {
                        ViewUtil.hideKeyboard(etSmsCode);
                        smsCode = s.toString();
                        addTerminal();
                    }
                });
        titleBar.setNavBackListener(new TerminalAddSmsActivity$2(this));
    }

    @Override public void onBackPressed() {
        // Hides the soft keyboard before leaving so it does not linger over the previous screen.
        hideKeyboard();
        super.onBackPressed();
    }

    @Override public void onDestroy() {
        // Cancels a running countdown so its ticks stop touching this activity's views after
        // destroy.
        disposeCountdown();
        super.onDestroy();
    }

    @OnClick(R2.id.tvSendCode)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvSendCode) {
            requestSmsCode();
        }
    }

    protected void hideKeyboard() {

        InputMethodManager mInputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != mInputMethodManager) {
            mInputMethodManager.hideSoftInputFromWindow(etSmsCode.getWindowToken(), 0);
        }
    }

    private void startResendCountdown() {
        // Any earlier timer is stopped first, so two countdowns never write the label at once.
        disposeCountdown();

        tvSendCode.setEnabled(false);
        int totalTime = 90;
        // intervalRange(1, 90, 0, 1s) emits 1 through 90, the first at once and then one per
        // second. The label therefore reads 89, 88, and so on down to 0 before completion
        // re-enables it. Ticks are observed on the main thread because they change views.
        Observable.intervalRange(1, totalTime, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override public void accept(Long aLong) throws Exception {
                        tvSendCode.setText(String.format(showCodeStr, totalTime - aLong));
                    }
                })
                .doOnComplete(new Action() {
                    @Override public void run() throws Exception {
                        tvSendCode.setText(getResources().getString(R.string.ys_resend_code_enable));
                        tvSendCode.setEnabled(true);
                    }
                })
                .subscribe(new YsCallback<Object>() {
                    @Override public void onSubscribe(Disposable d) {
                        // Keeping this Disposable is what lets disposeCountdown cancel the timer.
                        disposable = d;
                    }

                    @Override public void onNext(Object object) {

                    }
                });
    }

    private void requestSmsCode() {
        showWaitingDialog(null);
        // The label is disabled while the request is in flight, so repeated taps cannot send
        // several codes. Every failure path re-enables it with the resend text.
        tvSendCode.setEnabled(false);
        OpenAuthApi.terminalAddSms(phone,
                passwordMD5,
                new YsCallback<OpenAuthBaseResponse>() {
                    @Override public void onNext(OpenAuthBaseResponse response) {
                        dismissWaitingDialog();

                        if (response.succeed()) {
                            // On success the label stays disabled; the countdown takes over and
                            // re-enables it when it completes.
                            startResendCountdown();
                        } else {
                            showToast(response.msg);
                            tvSendCode.setText(getResources().getString(R.string.ys_resend_code_enable));
                            tvSendCode.setEnabled(true);
                        }
                    }

                    @Override public void onError(Throwable e) {
                        // Errors close the waiting dialog, toast the error and restore the label
                        // so the user can retry.
                        super.onError(e);
                        dismissWaitingDialog();
                        ErrorDealer.toastError(e);

                        tvSendCode.setText(getResources().getString(R.string.ys_resend_code_enable));
                        tvSendCode.setEnabled(true);
                    }
                });
    }

    private void disposeCountdown() {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void addTerminal() {
        showWaitingDialog(null);
        // The device model string is Base64-encoded before sending.
        String model = Base64.encodeToString(Build.MODEL.getBytes(), Base64.DEFAULT);
        OpenAuthApi.terminalAdd(phone,
                passwordMD5,
                HardwareUtil.getHardwareCodeFromware(),
                model,
                smsCode,
                new YsCallback<OpenAuthBaseResponse>() {
                    @Override public void onNext(OpenAuthBaseResponse response) {
                        dismissWaitingDialog();

                        if (response.succeed()) {
                            // Posts an AuthCodeEvent with a null argument to EventBus subscribers
                            // before closing.
                            EventBus.getDefault().post(new AuthCodeEvent(null));

                            finish();
                        } else {
                            // When the code is rejected, the screen stays open with the server
                            // message shown, so a new code can be entered.
                            showToast(response.msg);
                        }
                    }

                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        dismissWaitingDialog();
                        ErrorDealer.toastError(e);
                    }
                });
    }
}
