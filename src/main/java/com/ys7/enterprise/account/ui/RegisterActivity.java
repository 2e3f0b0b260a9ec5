/*
 * Drives the registration form. Four EditTexts (phone, password, SMS code, user name) each refresh
 * the register button and their own clear icon on every change. Clicks are dispatched by view id,
 * either to local toggles or to a RegisterContract.Presenter. The presenter reaches back through
 * the View methods to change the code-wrong hint, the account-exists row and the get-code label
 * text and enabled state. Only phone, password and code go to the presenter. The user name is
 * saved to preferences when an AccountRegisteredEvent arrives on the main thread, and then the
 * screen closes.
 */
package com.ys7.enterprise.account.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.ui.contract.RegisterContract;
import com.ys7.enterprise.account.ui.presenter.RegisterPresenter;
import com.ys7.enterprise.core.event.AccountRegisteredEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.util.SPUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册Activity
 */
@Route(path = "/account/RegisterActivity")
public class RegisterActivity extends YsBaseActivity implements RegisterContract.View {


    @BindView(R2.id.ibVisibility)
    YsTextView  ibVisibility;
    @BindView(R2.id.checkBox)
    YsTextView checkBox;
    @BindView(R2.id.tvTip)
    TextView tvTip;
    @BindView(R2.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R2.id.etPhone)
    EditText etPhone;
    @BindView(R2.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R2.id.llAccountExist)
    View llAccountExist;
    @BindView(R2.id.etPassword)
    EditText etPassword;
    @BindView(R2.id.etUserName)
    EditText etUserName;
    @BindView(R2.id.etCode)
    EditText etCode;

    @BindView(R2.id.btnRegister)
    Button btnRegister;
    @BindView(R2.id.ibClearPhone)
    YsTextView ibClearPhone;
    @BindView(R2.id.ibClearPassword)
    YsTextView ibClearPassword;
    @BindView(R2.id.ibClearUserName)
    YsTextView ibClearUserName;
    @BindView(R2.id.ibClearCode)
    YsTextView ibClearCode;
    /**
     * This is the code-wrong hint, toggled by setNextButtonEnabled. It uses INVISIBLE, so the hint
     * keeps its layout space when hidden.
     */
    @BindView(R2.id.tvCodeWrong)
    View tvCodeWrong;

    /**
     * Optional phone number from the route; it is prefilled into etPhone when non-empty.
     */
    @Autowired(name = "EXTRA_PHONE_NUMBER")
    String phoneNumber;


    /**
     * Created in initData and replaceable through setPresenter; every click that needs the server
     * goes through it.
     */
    private RegisterContract.Presenter presenter;

    @Override
    public void setNextButtonEnabled(boolean b) {
        tvCodeWrong.setVisibility(b?View.VISIBLE:View.INVISIBLE);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_register;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // etPhone is dereferenced here, so the views must already be bound when a non-empty number
        // arrives. setText also fires the phone watcher, which refreshes the register button.
        if (!TextUtils.isEmpty(phoneNumber)) {
            etPhone.setText(phoneNumber);
        }
        presenter = new RegisterPresenter(this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setupAgreementLinks();
        // Each of the four watchers does the same two things on every change: it recomputes the
        // register button and shows that field's clear icon only while the field has text.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshRegisterButton();
                ibClearPhone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshRegisterButton();
                ibClearPassword.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshRegisterButton();
                ibClearCode.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshRegisterButton();
                ibClearUserName.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setClearButtonVisible(boolean b) {
        // True shows the account-exists row; false hides it with INVISIBLE, so it keeps its space.
        llAccountExist.setVisibility(b?View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public void setPasswordVisible(boolean b) {
        // Enables or disables the get-code label, the same view that showTip writes text into.
        tvGetCode.setEnabled(b);
    }

    @OnClick({R2.id.ibVisibility,R2.id.checkBox,R2.id.tvGetCode,R2.id.ibClearPhone,R2.id.ibClearPassword,
        R2.id.ibClearUserName,R2.id.btnRegister,R2.id.tvGoToLogin,R2.id.ibClearCode})
    public void onClick(View v) {
        int id=v.getId();
        if (id == R.id.ibVisibility) {
            // The selected state tracks whether the password is shown. Selected means plain text
            // via HideReturnsTransformationMethod; unselected means masked.
            if (ibVisibility.isSelected()) {
                ibVisibility.setSelected(false);
                ibVisibility.setText(R.string.ys_icon_password_invisible);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                ibVisibility.setSelected(true);
                ibVisibility.setText(R.string.ys_icon_password_visible);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Puts the cursor after the trimmed text once the transformation is swapped. For "abc
            // " (5 chars) the cursor lands at 3, before the trailing spaces.
            etPassword.setSelection(etPassword.getText().toString().trim().length());
        } else if (id == R.id.checkBox) {
            // The agreement checkbox keeps its state in its icon font. No text watcher fires for
            // it, so the button must be refreshed by hand here.
            if (checkBox.isFontSelected()) {
                checkBox.setFontRes(getResources().getString(R.string.ys_icon_cbx_nor), false);
            } else {
                checkBox.setFontRes(getResources().getString(R.string.ys_icon_cbx_sel), true);
            }
            refreshRegisterButton();
        } else if (id == R.id.ibClearPhone) {
            // Clearing the text fires the field's watcher, which hides the clear icon and disables
            // the register button.
            etPhone.setText("");
        } else if (id == R.id.ibClearPassword) {
            etPassword.setText("");
        } else if (id == R.id.tvGetCode) {
            // Sends the phone text exactly as typed, untrimmed.
            presenter.sendValidateCode(etPhone.getText().toString());
        } else if (id == R.id.btnRegister) {
            // The user name is not part of this call; it is only read when the registered event
            // arrives.
            presenter.register(etPhone.getText().toString(), etPassword.getText().toString(), etCode.getText().toString());
        } else if (id == R.id.tvGoToLogin) {
            presenter.toLogin();
        } else if (id == R.id.ibClearCode) {
            etCode.setText("");
        } else if (id == R.id.ibClearUserName) {
            etUserName.setText("");
        }
    }


    @Override
    protected void onDestroy() {
        presenter.startCountDown();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountRegisteredEvent event) {
        // Runs on the main thread, so reading the view is fine here. The name is persisted under
        // KEY_USER_NAME before the screen finishes.
        SPUtil.setStringValue("KEY_USER_NAME",etUserName.getText().toString());
        finish();
    }

    /**
     * 开启EventBus
     *
     * @return boolean
     */
    @Override
    protected boolean registerEventBus() {
        return true;
    }


    private void refreshRegisterButton() {
        // TextUtils.isEmpty checks untrimmed text, so a field holding only spaces counts as
        // filled. All four fields plus a ticked agreement are required.
        boolean bool = !TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(etPassword.getText().toString()) &&
                !TextUtils.isEmpty(etCode.getText().toString()) && !TextUtils.isEmpty(etUserName.getText().toString())
                && checkBox.isFontSelected();
        btnRegister.setEnabled(bool);
    }

    @Override
    public Activity getActivity() {
        // Exposes this screen as the Activity for RegisterContract callers.
        return this;
    }

    @Override
    public void showTip(String text) {
        // Presenter-supplied text replaces the get-code label directly.
        tvGetCode.setText(text);
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Builds the agreement line from a format string and two link titles. Each title becomes a
     * clickable span that opens the hybrid web activity with its own terms page.
     */
    private void setupAgreementLinks() {
        ClickableSpan serviceProtocol = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/hybrid/YsWebActivity").withString("URL","https://es.platform.example/mainframe/license_scrt_server.html").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Both spans draw in ys_blue without an underline, overriding the default link
                // look.
                ds.setColor(getResources().getColor(R.color.ys_blue));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyStatement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/hybrid/YsWebActivity").withString("URL","https://es.platform.example/mainframe/license_scrt_mobileapp.html").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.ys_blue));
                ds.setUnderlineText(false);
            }
        };
        String format = getResources().getString(R.string.ys_register_agreement);
        String ysMineYsServiceProtocol2 = getResources().getString(R.string.ys_mine_ys_service_protocol_2);
        String ysMinePrivatePolicy2 = getResources().getString(R.string.ys_mine_ys_private_policy_2);
        String agreement = String.format(format,ysMineYsServiceProtocol2,ysMinePrivatePolicy2);
        SpannableString spannableString = new SpannableString(agreement);
        // The offsets assume the formatted text has exactly 7 characters before the first title
        // and that the two titles sit back to back. With titles of 6 and 4 chars, the spans cover
        // [7,13) and [13,17). Changing the prefix of ys_register_agreement, or putting text
        // between its placeholders, shifts the links off the titles.
        spannableString.setSpan(serviceProtocol, 7, 7+ysMineYsServiceProtocol2.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyStatement, 7+ysMineYsServiceProtocol2.length(), 7+ysMineYsServiceProtocol2.length()+ysMinePrivatePolicy2.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(spannableString);
        // LinkMovementMethod is what routes taps to the ClickableSpans; the transparent highlight
        // hides the tap flash.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

}
