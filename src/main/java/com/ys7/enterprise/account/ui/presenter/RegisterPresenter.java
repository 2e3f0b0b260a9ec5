/*
 * Drives the registration screen: it requests an SMS code for a phone number, shows a resend
 * countdown and submits the new account. On success sendValidateCode starts a 90-second countdown,
 * whose Disposable is kept in a field so startCountDown can cancel it before a new one begins.
 * register checks the phone number and password strength locally, sends the MD5 of the password,
 * and on success posts an AccountRegisteredEvent with the phone number and plain password.
 */
package com.ys7.enterprise.account.ui.presenter;

import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDAccount;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.ui.contract.RegisterContract;
import com.ys7.enterprise.account.util.CheckPasswordLevelUtils;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.enterprise.core.event.AccountRegisteredEvent;
import com.ys7.enterprise.core.http.api.impl.OpenAuthApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.openauth.OpenAuthBaseResponse;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.MD5Util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RegisterPresenter implements RegisterContract.Presenter {

    private RegisterContract.View view;
    /**
     * Subscription of the current countdown, set in onSubscribe; it is null or disposed when no
     * countdown is running.
     */
    private Disposable countdownDisposable;
    /**
     * Resend prompt format, read once from resources, which receives the remaining seconds.
     */
    private String countdownFormat;

    public RegisterPresenter(RegisterContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        countdownFormat = view.getActivity().getResources().getString(R.string.ys_register_get_code_again);
    }


    @Override
    public void start() {
    }

    @Override
    public void sendValidateCode(final String phoneNumber) {
        // An invalid number returns silently, with no message from this method.
        if (!PhoneUtil.isValidPhoneNumber(phoneNumber)) {
            return;
        }
        // setPasswordVisible is switched off while the request is pending and during the
        // countdown, and back on after a failure or when the countdown ends.
        view.setPasswordVisible(false);
        OpenAuthApi.registerSendSms(phoneNumber, new YsCallback<OpenAuthBaseResponse>() {
            @Override
            public void onNext(OpenAuthBaseResponse response) {
                view.setClearButtonVisible(false);
                if (response.succeed()) {
                    startCountdown(90);
                } else {
                    view.setPasswordVisible(true);
                    // retcode -41 shows the clear button instead of a toast; other failures show
                    // the server message.
                    switch (response.retcode) {
                        case "-41":
                            view.setClearButtonVisible(true);
                            break;
                        default:
                            view.showToast(response.msg);
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ErrorDealer.toastError(t);
                view.setPasswordVisible(true);
                // On a network error the tip goes back to the initial get-code text.
                view.showTip(view.getActivity().getResources().getString(R.string.ys_register_get_code));
                view.setClearButtonVisible(false);
            }
        });
    }

    @Override
    public void startCountDown() {
        // Only cancels a running countdown and clears the field; startCountdown calls this first,
        // so a restart replaces the previous timer rather than running beside it.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    public void toLogin() {
        ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login")
                .toLogin();
    }

    private void startCountdown(final int seconds) {
        startCountDown();
        view.setPasswordVisible(false);
        // intervalRange(1, seconds, 0, 1 s) emits 1 through seconds, the first at once and then
        // one per second; with seconds = 90 the tip shows 89, 88 and so on down to 0, after which
        // completion shows the reload text.
        Observable.intervalRange(1, seconds, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        view.showTip(String.format(countdownFormat, seconds - aLong));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.setPasswordVisible(true);
                        view.showTip(view.getActivity().getResources().getString(R.string.ys_register_get_code_reload));
                    }
                })
                .subscribe(new YsCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription so startCountDown can dispose it.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Object t) {
                    }

                });
    }

    @Override
    public void register(final String phoneNumber, final String password, final String smsCode) {
        // Phone validity and password strength are checked before any request; only the
        // weak-password case gives feedback.
        if (!PhoneUtil.isValidPhoneNumber(phoneNumber)) {
            return;
        }
        if (!CheckPasswordLevelUtils.checkPasswordLevel(password)) {
            view.showToast(R.string.ys_change_password_rank_fail);
            return;
        }

        final String passwordMd5 = MD5Util.getMD5String(password);

        view.showWaitingDialog(null);
        OpenAuthApi.registerSubmit(phoneNumber, passwordMd5, smsCode, new YsCallback<OpenAuthBaseResponse>() {
            @Override
            public void onNext(OpenAuthBaseResponse response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    TCAgent.onRegister(phoneNumber, TDAccount.AccountType.REGISTERED, phoneNumber);
                    view.showToast(R.string.ys_register_succeed);
                    // The event carries the plain password, not the hash sent to the server.
                    EventBus.getDefault().post(new AccountRegisteredEvent(phoneNumber, password));
                } else {
                    switch (response.retcode) {
                        // -51 re-enables the next button and -41 shows the clear button, both
                        // without a toast.
                        case "-51":
                            view.setNextButtonEnabled(true);
                            break;
                        case "-41":
                            view.setClearButtonVisible(true);
                            break;
                        default:
                            view.showToast(response.msg);
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ErrorDealer.toastError(t);
                view.setClearButtonVisible(false);
                view.dismissWaitingDialog();
            }
        });
    }
}
