/*
 * Activity on the View side of LoginContract. initView binds the views and attaches one
 * TextWatcher to both fields. initData creates LoginPresenter, which is then reached only through
 * the presenter field. Taps and the two EventBus events are forwarded to the presenter, and the
 * presenter reports back through the show, hide and setUsername methods.
 */
package com.ys7.enterprise.account.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.ui.contract.LoginContract;
import com.ys7.enterprise.account.ui.presenter.LoginPresenter;
import com.ys7.enterprise.core.event.AccountRegisteredEvent;
import com.ys7.enterprise.core.event.AuthCodeEvent;
import com.ys7.enterprise.core.http.response.app.LoginRecord;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录. Opening it drops the local login and closes every other screen; a login record in
 * "EXTRA_LOGIN_RECORD" (a forced logout) is shown in a dialog. Account and password log in through
 * LoginPresenter; a trusted terminal added by SMS (AuthCodeEvent) logs in again with the same
 * input, and a new registration (AccountRegisteredEvent) logs in with its number and password.
 */
@Route(path = "/account/LoginActivity")
public class LoginActivity extends YsBaseActivity implements LoginContract.View {

    /**
     * These four fields are filled by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R2.id.etAccount)
    EditText etAccount;
    @BindView(R2.id.etPassword)
    EditText etPassword;
    @BindView(R2.id.btnLogin)
    Button btnLogin;
    @BindView(R2.id.tvError)
    TextView tvError;

    /**
     * Set only through setPresenter. initData depends on the LoginPresenter constructor calling
     * it.
     */
    private LoginContract.Presenter presenter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_login;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // One watcher serves both fields. Any edit hides the last error and enables login only
        // when neither field is empty. For example, account "abc" with an empty password leaves
        // the button disabled.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvError.setVisibility(View.GONE);
                btnLogin.setEnabled(etAccount.length() > 0 && etPassword.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        etAccount.addTextChangedListener(watcher);
        etPassword.addTextChangedListener(watcher);
    }

    @Override
    protected void initData() {
        // The new presenter is not kept here, so the constructor must call setPresenter. Otherwise
        // presenter is null on the next line and the call throws a NullPointerException.
        new LoginPresenter(this);
        presenter.loginWithThirdParty(this);
        presenter.start();
        // getParcelableExtra returns null when no record was passed, and saveLoginRecord receives
        // that null unchanged.
        presenter.saveLoginRecord((LoginRecord) getIntent().getParcelableExtra("EXTRA_LOGIN_RECORD"));
    }

    @OnClick({R2.id.btnLogin, R2.id.tvRegister, R2.id.tvForgetPassword})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnLogin) {
            // The account is trimmed but the password is sent exactly as typed, so leading or
            // trailing spaces count as part of the password.
            presenter.loginByAccount(etAccount.getText().toString().trim(), etPassword.getText().toString());
        } else if (id == R.id.tvRegister) {
            presenter.refreshAccountState();
        } else if (id == R.id.tvForgetPassword) {
            presenter.checkUsername(etAccount.getText().toString().trim());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthCodeEvent(AuthCodeEvent event) {
        // Logs in again from the fields' current text; event.code is not read.
        presenter.loginWithCurrentInput();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountRegistered(AccountRegisteredEvent event) {
        // Fills the account field before logging in. event.phoneNumber must not be null, because
        // setUsername reads its length.
        setUsername(event.phoneNumber);
        presenter.loginByPassword(event.phoneNumber, event.password, null);
    }

    @Override
    protected boolean registerEventBus() {
        // Opts in to the EventBus registration that the two @Subscribe handlers depend on.
        return true;
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoginError(String message) {
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
    }

    /**
     * Username problems use the same inline error line as login errors.
     */
    @Override
    public void showUsernameError(String msg) {
        showLoginError(msg);
    }

    @Override
    public void showLoginProgress() {
        // Disabling the button is the only progress shown, and it also blocks a second login tap
        // while one is running.
        btnLogin.setEnabled(false);
    }

    @Override
    public void hideLoginProgress() {
        // Applies the watcher's rule again, because the text may have changed while the button was
        // disabled.
        btnLogin.setEnabled(!TextUtils.isEmpty(etAccount.getText()) && !TextUtils.isEmpty(etPassword.getText()));
    }

    @Override
    public void showLoginFailed(String msg) {
        // Failures appear in a modal dialog, unlike showLoginError, whose inline text disappears
        // on the next edit.
        new EZDialog.Builder(this).setMessage(msg).setPositiveButton(R.string.ys_known, null).show();
    }

    @Override
    public void setUsername(String username) {
        etAccount.setText(username);
        // Puts the cursor after the last character; username must not be null.
        etAccount.setSelection(username.length());
    }
}
