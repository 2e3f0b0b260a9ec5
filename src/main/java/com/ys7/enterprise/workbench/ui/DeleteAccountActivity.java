/*
 * Lets the user enter text, prefilled from the route's reason, and send it with
 * UserApi.submitFeedback along with the route's app id and record type. The confirm button is
 * enabled only while the trimmed text is non-empty. It is disabled while a request is in flight
 * and re-checked when the request fails. A successful submit swaps the form for the status view's
 * empty state, which shows a "submitted" message. initData reads and writes etIntroduce, so it
 * needs initView's ButterKnife binding to have run first.
 */
package com.ys7.enterprise.workbench.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.FeedbackRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

@Route(path = "/workbench/DeleteAccountActivity")
public class DeleteAccountActivity extends YsBaseActivity {

    @BindView(R2.id.etIntroduce)
    EditText etIntroduce;
    @BindView(R2.id.tvComfirm)
    Button tvComfirm;
    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    /**
     * Sent as the request's appId; it keeps Java's default 0 unless ARouter injects a value.
     */
    @Autowired(name = "EXTRA_APPID")
    long appId;
    /**
     * Sent unchanged as the request's record type.
     */
    @Autowired(name = "EXTRA_FEEDBACK")
    int isFeedBack;
    /**
     * Prefills the text field; a null or empty reason leaves the field blank.
     */
    @Autowired(name = "EXTRA_REASON")
    String reason;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_delete_account;
    }

    @Override
    protected void initData() {
        // Must run before reason is read below, or the prefill would always see null.
        ARouter.getInstance().inject(this);
        if (!TextUtils.isEmpty(reason)) {
            etIntroduce.setText(reason);
        }
        // The empty view under llDelete is reused as the post-submit confirmation, and its retry
        // button is hidden because there is nothing to retry.
        setStatusView(R.id.llDelete);
        statusView.config(new StatusViewBuilder.Builder()
                .setEmptyip("申请已提交，请耐心等待")
                .showEmptyRetry(false)
                .build());
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Every edit re-evaluates the confirm button, so typing only spaces keeps it disabled.
        etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void updateConfirmState() {
        // Trims before testing, so "  " disables the button while " a " enables it.
        if (!TextUtils.isEmpty(etIntroduce.getText().toString().trim())) {
            tvComfirm.setEnabled(true);
        } else {
            tvComfirm.setEnabled(false);
        }
    }

    @OnClick(R2.id.tvComfirm)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvComfirm) {
            FeedbackRequest req = new FeedbackRequest();
            req.setFeedback(etIntroduce.getText().toString().trim());
            req.setRecordType(isFeedBack);
            req.setAppId(appId);
            // Disabling before the call stops a second tap from sending a duplicate request; the
            // callbacks below re-enable it only on failure.
            tvComfirm.setEnabled(false);
            UserApi.submitFeedback(req, new YsCallback<BaseResponse>() {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissWaitingDialog();
                    // Restores the button according to the current text so the user can retry.
                    updateConfirmState();
                    ErrorDealer.toastError(e);
                }

                @Override
                public void onNext(BaseResponse response) {
                    dismissWaitingDialog();
                    if (response.succeed()) {
                        showToast("提交成功");
                        // On success the button stays disabled and the form is hidden behind the
                        // empty view.
                        statusView.showEmptyView();
                    } else {
                        updateConfirmState();
                        showToast(response.msg);
                    }
                }
            });
        }
    }
}
