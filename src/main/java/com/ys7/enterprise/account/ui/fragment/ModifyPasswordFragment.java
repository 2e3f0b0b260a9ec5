/*
 * Final step of a password reset. It takes the phone number and validation code from its
 * arguments, collects the new password twice and submits all three through UserApi.modifyPassword.
 * Both password fields share one filter array that drops a typed space. Every text change
 * re-evaluates whether next may be enabled, while equality and strength are only checked on click.
 * On success it routes to the login service and finishes the host activity; on failure it shows
 * the server message or the error.
 */
package com.ys7.enterprise.account.ui.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.util.CheckPasswordLevelUtils;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.ModifyPasswordRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;

/**
 * Description：输入新密码
 */
public class ModifyPasswordFragment extends YsBaseFragment {
    @BindView(R2.id.btnNext)
    Button btnNext;
    @BindView(R2.id.etPasswordNew1)
    EditText etPasswordNew1;
    @BindView(R2.id.etPasswordNew2)
    EditText etPasswordNew2;
    @BindView(R2.id.ibVisibility1)
    YsTextView ibVisibility1;
    @BindView(R2.id.ibVisibility2)
    YsTextView ibVisibility2;
    @BindView(R2.id.tvTip)
    TextView tvTip;
    @BindView(R2.id.ibClearPassword1)
    View ibClearPassword1;
    @BindView(R2.id.ibClearPassword2)
    View ibClearPassword2;
    /**
     * These two fields are filled only from the arguments and are sent unchanged in the request.
     */
    private String phoneNumber;
    private String validateCode;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_fragment_modify_password_step_two;
    }

    @Override
    protected void initData() {
        // Unlike InputPhoneFragment, this reads the arguments with no null check, so the fragment
        // must be created with a Bundle. A missing key just leaves the field null.
        validateCode = getArguments().getString("EXTRA_VALIDATE_CODE");
        phoneNumber = getArguments().getString("EXTRA_PHONE_NUMBER");
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());

        // The title bar is looked up in the host activity's window because it is outside this
        // fragment's layout. If none is found, the title stays as it was.
        YsTitleBar titleBar = getActivity().getWindow().getDecorView().findViewById(R.id.titleBar);
        if (titleBar != null) {
            titleBar.setTitle(R.string.ys_personal_pwd_txt);
        }

        etPasswordNew1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers call the same check, so the button state always reflects the two
                // fields together, whichever one was edited.
                updateNextButtonState();
                ibClearPassword1.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etPasswordNew2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextButtonState();
                ibClearPassword2.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Drops an insertion only when it is exactly one space; returning null keeps any other
        // text as entered, so a pasted string that contains spaces is not changed.
        InputFilter filterSpace = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                if (source.toString().equals(" ")) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // Appends the space filter to etPasswordNew1's existing filters rather than replacing
        // them. The combined array is then set on both fields.
        InputFilter[] filters = etPasswordNew1.getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        if (filters.length > 0) {
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
        }
        newFilters[filters.length] = filterSpace;
        etPasswordNew1.setFilters(newFilters);
        etPasswordNew2.setFilters(newFilters);
    }

    @OnClick({R2.id.btnNext, R2.id.ibVisibility1, R2.id.ibVisibility2, R2.id.ibClearPassword1, R2.id.ibClearPassword2})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnNext) {
            // A mismatch is checked before strength, so two different weak passwords get the
            // mismatch toast.
            if (!TextUtils.equals(etPasswordNew1.getText(), etPasswordNew2.getText())) {
                showToast(R.string.ys_forget_password_check_password_fail);
                return;
            }

            // The strength rule lives in CheckPasswordLevelUtils and is applied to the untrimmed
            // text, while submitNewPassword sends the trimmed text.
            if (!CheckPasswordLevelUtils.isValidPassword(etPasswordNew1.getText().toString())) {
                showToast(R.string.ys_change_password_rank_fail);
                return;
            }
            submitNewPassword();
        } else if (id == R.id.ibVisibility1) {
            // The toggle's selected state records whether the password is shown. The icon text and
            // transformation method are switched together so they never disagree.
            if (ibVisibility1.isSelected()) {
                //如果选中，隐藏密码
                ibVisibility1.setSelected(false);
                ibVisibility1.setText(R.string.ys_icon_password_invisible);
                etPasswordNew1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                //否则显示密码
                ibVisibility1.setSelected(true);
                ibVisibility1.setText(R.string.ys_icon_password_visible);
                etPasswordNew1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }

            // Puts the cursor at the end of the text after switching between masked and plain
            // display.
            etPasswordNew1.setSelection(etPasswordNew1.getText().toString().trim().length());

        } else if (id == R.id.ibVisibility2) {
            if (ibVisibility2.isSelected()) {
                //如果选中，隐藏密码
                ibVisibility2.setSelected(false);
                ibVisibility2.setText(R.string.ys_icon_password_invisible);
                etPasswordNew2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                //否则显示密码
                ibVisibility2.setSelected(true);
                ibVisibility2.setText(R.string.ys_icon_password_visible);
                etPasswordNew2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }

            etPasswordNew2.setSelection(etPasswordNew2.getText().toString().trim().length());

        } else if (id == R.id.ibClearPassword1) {
            etPasswordNew1.setText("");
        } else if (id == R.id.ibClearPassword2) {
            etPasswordNew2.setText("");
        }
    }

    private void updateNextButtonState() {
        // Both fields need at least 8 characters; for example, 8 and 7 keep the button disabled.
        if (etPasswordNew1.getText().length() >= 8
                && etPasswordNew2.getText().length() >= 8) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    private void submitNewPassword() {
        // The waiting dialog is dismissed in both onError and onNext, so it cannot outlive the
        // request.
        showWaitingDialog(null);

        ModifyPasswordRequest modifyPasswordRequest = new ModifyPasswordRequest();
        modifyPasswordRequest.setMobile(phoneNumber);
        modifyPasswordRequest.setValidateCode(validateCode);
        // Only the first field is sent; the second served just for the match check on click.
        modifyPasswordRequest.setPassword(etPasswordNew1.getText().toString().trim());

        UserApi.modifyPassword(modifyPasswordRequest, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                dismissWaitingDialog();
                // A response can arrive without a transport error and still fail, so succeed()
                // decides. Success opens login through the router, then finishes the host
                // activity.
                if (baseResponse.succeed()) {
                    showToast(R.string.ys_change_password_succeed);
                    //返回登录界面
                    ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login").toLogin();
                    getActivity().finish();
                } else {
                    // The server's msg field is shown as-is.
                    showToast(baseResponse.msg);
                }
            }
        });
    }
}
