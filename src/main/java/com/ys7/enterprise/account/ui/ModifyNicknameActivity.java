/*
 * Edits the user's nickname. The field is prefilled from UserData, an input filter drops listed
 * characters, and the next button turns on at two characters. Submitting calls modifyUserInfo with
 * the trimmed nickname plus the birth date, gender and avatar already stored in UserData, so those
 * fields are sent back unchanged. On success, the new nickname is cached in UserData and the
 * screen finishes with result code 1.
 */
package com.ys7.enterprise.account.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.ModifyUserInfoRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.ErrorDealer;

/**
 * 修改昵称
 */
@Route(path = "/account/ModifyNicknameActivity")
public class ModifyNicknameActivity extends YsBaseActivity {
    @BindView(R2.id.etName)
    EditText etName;
    @BindView(R2.id.tvHintTip)
    TextView tvHintTip;
    @BindView(R2.id.ibDelete)
    ImageButton ibDelete;
    @BindView(R2.id.btnNext)
    Button btnNext;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_modify_nickname;
    }

    @Override
    protected void initData() {
        // Touches etName, so it relies on initView having bound the views first.
        if (!TextUtils.isEmpty(UserData.get().nickName)) {
            etName.setText(UserData.get().nickName);
            String text = etName.getText().toString();
            // Puts the caret after the prefilled text.
            etName.setSelection(text.length());
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        setupNicknameInput();
    }

    /**
     * 初始化昵称输入框
     */
    private void setupNicknameInput() {
        tvHintTip.setText("昵称长度为2-20个字符，不能输入%<\"\\:?/*|&'>字符");

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ibDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                // The length counts the raw text, while sendRequest trims it. Pasted text such as
                // " a " enables the button yet sends "a".
                btnNext.setEnabled(s.length() >= 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Each comparison is against the whole inserted text. A single typed "%" is
                // dropped by returning "", while a multi-character insert such as "a%" is kept.
                // Returning null keeps the input as it came.
                if (source.toString().equals(" ") || source.toString().contentEquals("\n") ||
                        source.equals("%") || source.equals("<") || source.equals(">") ||
                        source.equals("\"") || source.equals("“") || source.equals("”") ||
                        source.equals("|") || source.equals("&") || source.equals("*") ||
                        source.equals(":") || source.equals("?") || source.equals("\\") ||
                        source.equals("/") || source.equals("'")//半角
                        || source.equals("？") || source.equals("："))//全角
                    return "";
                return null;
            }
        };

        // The filter is appended to the existing filters rather than replacing them, so filters
        // already on etName keep working.
        InputFilter[] filters = etName.getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        int filterLength = filters.length;
        if (filterLength > 0)
            System.arraycopy(filters, 0, newFilters, 0, filterLength);
        newFilters[filters.length] = filter;
        etName.setFilters(newFilters);
    }

    @OnClick({R2.id.ibDelete, R2.id.btnNext})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ibDelete) {
            // Clearing triggers onTextChanged, which hides this button and disables btnNext.
            etName.setText("");
        } else if (view.getId() == R.id.btnNext) {
            sendRequest();
        }
    }

    private void sendRequest() {
        showWaitingDialog(null);
        ModifyUserInfoRequest request = new ModifyUserInfoRequest();
        request.setNickName(etName.getText().toString().trim());
        // Resends the cached values so the update keeps the other profile fields unchanged.
        request.setBirthYear(UserData.get().birthYear);
        request.setBirthMonth(UserData.get().birthMonth);
        request.setBirthDay(UserData.get().birthDay);
        request.setGender(UserData.get().gender);
        request.setHeadPortraitUrl(UserData.get().headPortraitUrl);
        UserApi.modifyUserInfo(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    // The cache is updated only after the server accepts, reading the field and
                    // trimming it again.
                    UserData.setNickName(etName.getText().toString().trim());
                    showToast(R.string.ys_modify_nickname_succeed);

                    Intent intent = new Intent();
                    // Result code 1 with an empty intent tells the caller the nickname changed.
                    setResult(1, intent);
                    finish();
                } else if (!TextUtils.isEmpty(response.msg)) {
                    showToast(response.msg);
                }
            }
        });
    }
}
