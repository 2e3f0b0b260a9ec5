/*
 * Middle step of the reset. It shows the target number, sends an SMS code on request, runs a
 * resend countdown and verifies the entered code with the server. Sending disables the send button
 * until the request fails or the countdown completes. The countdown subscription is kept in
 * countDownDisposable so it can be cancelled before restarting and in onDestroy. When the code
 * widget reports a value, the code is checked, and on success the number and code are passed to
 * ModifyPasswordFragment in the same container.
 */
package com.ys7.enterprise.account.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jkb.vcedittext.VerificationAction;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.ModifyPasswordRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Description：输入验证码
 */
public class ReceiveSmsCodeFragment extends YsBaseFragment {
    @BindView(R2.id.tvSendCode)
    TextView tvSendCode;
    @BindView(R2.id.etSmsCode)
    VerificationCodeEditText etSmsCode;
    @BindView(R2.id.tvTargetTip)
    TextView tvTargetTip;

    private String phoneNumber;
    private String validateCode;
    /**
     * Loaded once in initData and filled with the remaining seconds on every countdown tick.
     */
    private String resendCodeFormat;
    /**
     * The running countdown; null before the first start and after cancelCountDown.
     */
    private Disposable countDownDisposable;

    @Override
    protected void initData() {
        if (getArguments() != null) {
            phoneNumber = getArguments().getString("EXTRA_PHONE_NUMBER");
            // This writes to tvTargetTip, so the views must be bound before initData runs. The
            // number is shown through PhoneUtil.formatPhoneNumber inside the ys_send_sms_tip
            // format.
            tvTargetTip.setText(String.format(getActivity().getString(R.string.ys_send_sms_tip), PhoneUtil.formatPhoneNumber(phoneNumber)));
        }
        resendCodeFormat = getActivity().getString(R.string.ys_resend_code);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());

        YsTitleBar titleBar = getActivity().getWindow().getDecorView().findViewById(R.id.titleBar);
        if (titleBar != null) {
            titleBar.setTitle(R.string.ys_send_code_title);
        }

        etSmsCode.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void a(CharSequence s) {
                // Each call stores the latest code and starts a server check at once, each with
                // its own waiting dialog.
                validateCode = s.toString();
                checkSmsCode();
            }

            @Override
            public void a(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @OnClick(R2.id.tvSendCode)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvSendCode) {
            sendSmsCode();
        }
    }

    private void sendSmsCode() {
        showWaitingDialog(null);
        // Disabled before the request so repeated taps cannot send again. Both failure paths
        // re-enable it with the resend label, while success keeps it disabled for the countdown.
        tvSendCode.setEnabled(false);
        ModifyPasswordRequest modifyPasswordRequest = new ModifyPasswordRequest();
        modifyPasswordRequest.setMobile(phoneNumber);
        UserApi.sendSms(modifyPasswordRequest, new YsCallback<BaseResponse>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
                // The label comes from YsCoreSDK's context and is skipped when that is null, but
                // the button is re-enabled either way.
                if (YsCoreSDK.getInstance().getContext() != null) {
                    tvSendCode.setText(YsCoreSDK.getInstance().getContext().getResources().getString(R.string.ys_resend_code_enable));
                }
                tvSendCode.setEnabled(true);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    startCountDown();
                } else {
                    showToast(baseResponse.msg);
                    if (YsCoreSDK.getInstance().getContext() != null) {
                        tvSendCode.setText(YsCoreSDK.getInstance().getContext().getResources().getString(R.string.ys_resend_code_enable));
                    }
                    tvSendCode.setEnabled(true);
                }
            }
        });
    }

    private void startCountDown() {
        // Cancelling any earlier countdown keeps two timers from writing the label at once.
        cancelCountDown();
        tvSendCode.setEnabled(false);
        // Emits 1 to 90, the first at once and then one per second. The label shows 90 - count, so
        // 89, 88 and so on down to 0. Completion follows the 90th value, about 89 seconds after
        // the start.
        Observable.intervalRange(1, 90, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        tvSendCode.setText(String.format(resendCodeFormat, 90 - count));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Reads resources through getActivity(), so the subscription must be
                        // disposed before the fragment detaches, which onDestroy does.
                        tvSendCode.setText(getActivity().getResources().getString(
                                R.string.ys_resend_code_enable));
                        tvSendCode.setEnabled(true);
                    }
                })
                .subscribe(new YsCallback<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Captures the subscription so cancelCountDown can stop it later.
                        countDownDisposable = d;
                    }
                });
    }

    private void checkSmsCode() {
        showWaitingDialog(null);

        ModifyPasswordRequest checkSmsRequest = new ModifyPasswordRequest();
        checkSmsRequest.setMobile(phoneNumber);
        checkSmsRequest.setValidateCode(validateCode);

        UserApi.checkSms(checkSmsRequest, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                dismissWaitingDialog();
                // Passes the code and number under the exact keys ModifyPasswordFragment reads.
                // Navigation is skipped if the fragment is no longer attached.
                if (baseResponse.succeed()) {

                    Fragment fragment = new ModifyPasswordFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_VALIDATE_CODE", validateCode);
                    bundle.putString("EXTRA_PHONE_NUMBER", phoneNumber);
                    fragment.setArguments(bundle);
                    if (getActivity() != null) {
                        ((YsBaseActivity) getActivity()).showFragment(R.id.flContainer, fragment);
                    }
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_fragment_receive_sms;
    }

    @Override
    public void onDestroy() {
        // Disposes the countdown before the base teardown so no later tick touches this fragment's
        // views.
        cancelCountDown();
        super.onDestroy();
    }

    private void cancelCountDown() {
        // Does nothing when there is no live countdown; otherwise it disposes it and clears the
        // field so a later start begins fresh.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
    }
}
