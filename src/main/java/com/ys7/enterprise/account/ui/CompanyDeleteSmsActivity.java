/*
 * Lets the user request a dissolution SMS code for the injected company and phone, then collects
 * the six-digit code in a verification field. A code is only sent when tvSendCode is tapped. The
 * send button is disabled while a request runs and re-enabled on any outcome. Once the field is
 * full, the code is posted as a DissolutionCompanyEvent and the screen closes, leaving the
 * dissolution itself to whoever receives the event.
 */
package com.ys7.enterprise.account.ui;

import android.view.View;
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
import com.ys7.enterprise.core.event.DissolutionCompanyEvent;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.DissolveSendCodeRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.ErrorDealer;

import org.greenrobot.eventbus.EventBus;

/**
 * 解散企业的短信验证码: sends the code to the creator's phone and hands the typed code back to the
 * dissolution screen (DissolutionCompanyEvent), which dissolves the company with it.
 */
@Route(path = "/account/CompanyDeleteSmsActivity")
public class CompanyDeleteSmsActivity extends YsBaseActivity {

    @BindView(R2.id.tvTargetTip)
    TextView tvTargetTip;
    @BindView(R2.id.etSmsCode)
    VerificationCodeEditText etSmsCode;
    @BindView(R2.id.tvSendCodeTip)
    TextView tvSendCodeTip;
    @BindView(R2.id.tvSendCode)
    TextView tvSendCode;

    /**
     * Both extras stay unset until ARouter.inject runs in initData, so nothing may read them
     * before that.
     */
    @Autowired(name = "EXTRA_PHONE_NUMBER")
    String phone;
    @Autowired(name = "EXTRA_DISSOLUTION_COMPANY")
    long companyId;

    @OnClick(R2.id.tvSendCode)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvSendCode) {
            requestSmsCode();
        }
    }

    /**
     * 请求验证码
     */
    private void requestSmsCode() {
        showWaitingDialog(null);
        // Disabling the button stops a second request while one is pending; both callbacks turn it
        // back on, so the user can resend at once with no countdown.
        tvSendCode.setEnabled(false);
        DissolveSendCodeRequest request = new DissolveSendCodeRequest();
        request.setCompanyId(companyId);
        request.setMobile(phone);
        CompanyApi.dissolvesendCode(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
                tvSendCode.setEnabled(true);
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                // A reply that did not succeed shows the server's message; a successful one
                // changes nothing on screen beyond closing the dialog.
                if (!response.succeed()) {
                    showToast(response.msg);
                }
                tvSendCode.setEnabled(true);
            }
        });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_account_terminal_add_sms;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // Injection has to come before this line, since the tip formats the phone number it
        // supplies.
        tvTargetTip.setText(String.format(getString(R.string.ys_send_sms_tip), PhoneUtil.formatPhone(phone)));
        tvSendCodeTip.setText("请输入6位数字验证码");
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        //短信验证码
        etSmsCode.setFigures(6);
        // A complete code goes to the dissolution screen, which dissolves the company with it.
        etSmsCode.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void a(CharSequence s) {
                // The keyboard is hidden before finishing so it does not stay up over the next
                // screen.
                ViewUtil.hideKeyboard(etSmsCode);
                EventBus.getDefault().post(new DissolutionCompanyEvent(s.toString()));
                // finish closes this screen right after the post, so it is not left open for a
                // second code.
                finish();
            }

            @Override
            public void a(CharSequence s, int start, int before, int count) {

            }
        });
    }
}
