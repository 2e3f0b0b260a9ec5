/*
 * First step of a password reset. It collects a phone number, possibly prefilled from the
 * arguments, and on a valid submit opens ReceiveSmsCodeFragment in the host's flContainer, passing
 * the number under EXTRA_PHONE_NUMBER. A text watcher keeps the next and clear buttons in step
 * with what is typed.
 */
package com.ys7.enterprise.account.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseFragment;

/**
 * Description：忘记密码第一步：输入手机号码
 */
public class InputPhoneFragment extends YsBaseFragment {
    @BindView(R2.id.btnNext)
    Button btnNext;
    @BindView(R2.id.etPhone)
    EditText etPhone;
    @BindView(R2.id.ibClear)
    View ibClear;

    /**
     * Holds the prefilled number at first, then the trimmed input captured when next is tapped;
     * that value is the one forwarded to the next step.
     */
    private String phoneNumber;

    @Override
    protected void initData() {
        // Arguments are optional: when absent or empty, the field starts blank. This touches
        // etPhone, so the views must already be bound when initData runs.
        if (getArguments() != null) {
            phoneNumber = getArguments().getString("EXTRA_PHONE_NUMBER");

            if (!TextUtils.isEmpty(phoneNumber)) {
                etPhone.setText(phoneNumber);
                // Places the cursor after the prefilled digits so the user can keep typing or
                // deleting from the end.
                etPhone.setSelection(phoneNumber.length());
            }
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables next only at exactly 11 characters, so 10 or 12 leave it disabled.
                // Spaces count toward the length; full validation waits for the click.
                btnNext.setEnabled(s.length() == 11);
                ibClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R2.id.btnNext, R2.id.ibClear})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnNext) {
            phoneNumber = etPhone.getText().toString().trim();

            // Re-checks the trimmed number with PhoneUtil; an invalid number does nothing and
            // shows no message.
            if (PhoneUtil.isValidPhoneNumber(phoneNumber)) {
                goToReceiveSmsCode();
            }
        } else if (id == R.id.ibClear) {
            // Setting empty text fires the watcher, which hides the clear button and disables
            // next.
            etPhone.setText("");
        }
    }

    /**
     * Casts the host to YsBaseActivity, so this fragment must live in such an activity whose
     * layout has flContainer.
     */
    private void goToReceiveSmsCode() {
        Fragment fragment = new ReceiveSmsCodeFragment();

        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_PHONE_NUMBER", phoneNumber);
        fragment.setArguments(bundle);

        ((YsBaseActivity) getActivity()).showFragment(R.id.flContainer, fragment);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_fragment_input_phone;
    }
}
