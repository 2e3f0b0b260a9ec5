/*
 * Binds one membership audit message and lets the user accept or refuse it. setData stores the
 * AuditBean, fills in the time, inviter and description, and sets up the two buttons from
 * applyStatus. Accept first asks for a name in NameInputDialog, while Refuse submits at once.
 * submitAudit updates the submitted bean's status on success or on either of two handled error
 * codes, then rebinds the row and posts OperaSucceedEvent. The context is cast to YsBaseActivity
 * for the waiting dialog and toasts, so it must be one.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.AuditOperaRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.workbench.AuditBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.event.OperaSucceedEvent;
import com.ys7.enterprise.workbench.view.NameInputDialog;

import org.greenrobot.eventbus.EventBus;

public class AuditHolder extends YsRvBaseHolder<YsBaseDto<AuditBean>> {

    /**
     * Holds the bean from the latest setData; click handlers read it, so it must be bound before
     * any click.
     */
    private AuditBean auditBean;
    /**
     * Becomes true on the first bind, which captures btnAccept's own text colors and background
     * once, before any status branch restyles the button; the default branch restores them when a
     * reused holder shows a pending item again.
     */
    private boolean acceptStyleSaved;
    private ColorStateList acceptTextColors;
    private Drawable acceptBackground;

    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvContext)
    TextView tvContext;
    @BindView(R2.id.tvInvite)
    TextView tvInvite;
    @BindView(R2.id.btnAccept)
    Button btnAccept;
    @BindView(R2.id.btnRefuse)
    Button btnRefuse;

    public AuditHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @OnClick({R2.id.btnAccept, R2.id.btnRefuse})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnAccept) {
            // Prefills the dialog with the applicant's user name; the audit is submitted only from
            // onNameInput, with the name the dialog returns.
            new NameInputDialog(context, auditBean.userName, new NameInputDialog.InputListener() {
                @Override
                public void onNameInput(String name) {
                    submitAudit(true, name);
                }
            }).showDialog();
        } else if (id == R.id.btnRefuse) {
            // A refusal is submitted straight away and sends no name.
            submitAudit(false, null);
        }
    }

    @Override
    public void setData(YsBaseDto<AuditBean> dto) {
        auditBean = dto.getData();
        if (!acceptStyleSaved) {
            acceptStyleSaved = true;
            acceptTextColors = btnAccept.getTextColors();
            acceptBackground = btnAccept.getBackground();
        }
        // dto.getData() is used directly and must be non-null.
        tvTime.setText(DateTimeUtil.getTimelineTxt(dto.getData().createDateL));
        // A null or empty inviter name shows the fixed no-inviter label instead.
        if (!TextUtils.isEmpty(dto.getData().inviteUserName)) {
            tvInvite.setText("邀请人：" + dto.getData().inviteUserName);
        } else {
            tvInvite.setText("邀请人：无");
        }
        // The format string takes four arguments in this order: user name, mobile, company name,
        // organization name.
        tvContext.setText(String.format(context.getResources().getString(R.string.ys_workbench_message_audit_accept_format),
                dto.getData().userName,
                dto.getData().mobile,
                dto.getData().companyName,
                dto.getData().orgName));

        // Statuses 5, 4, 11 and 12 are final and leave only a disabled Accept button that carries
        // the status text; any other value shows both buttons enabled.
        switch (dto.getData().applyStatus) {
            case 5:
                btnRefuse.setVisibility(View.GONE);
                btnAccept.setVisibility(View.VISIBLE);
                btnAccept.setText(R.string.ys_workbench_message_audit_pass);
                // Green text and the ys_button_3 background replace the captured style here, which
                // is why the default branch has to restore it.
                btnAccept.setTextColor(context.getResources().getColor(R.color.ys_green));
                btnAccept.setBackgroundResource(R.drawable.ys_button_3);
                btnAccept.setEnabled(false);
                break;
            case 4:
                btnRefuse.setVisibility(View.GONE);
                btnAccept.setVisibility(View.VISIBLE);
                btnAccept.setText(R.string.ys_workbench_message_audit_refused);
                btnAccept.setTextColor(context.getResources().getColor(R.color.ys_red));
                btnAccept.setBackgroundResource(R.drawable.ys_button_3);
                btnAccept.setEnabled(false);
                break;
            case 11:
                btnRefuse.setVisibility(View.GONE);
                btnAccept.setVisibility(View.VISIBLE);
                // Cases 11 and 12 change only the text and the enabled state, so the text color
                // and background stay as the previous bind left them.
                btnAccept.setText(R.string.ys_workbench_message_audit_expired);
                btnAccept.setEnabled(false);
                break;
            case 12:
                btnRefuse.setVisibility(View.GONE);
                btnAccept.setVisibility(View.VISIBLE);
                btnAccept.setText(R.string.ys_workbench_message_audit_done);
                btnAccept.setEnabled(false);
                break;
            default:
                btnRefuse.setVisibility(View.VISIBLE);
                btnRefuse.setEnabled(true);
                btnRefuse.setText(R.string.ys_workbench_message_audit_refuse);
                btnAccept.setVisibility(View.VISIBLE);
                btnAccept.setText(R.string.ys_workbench_message_audit_accept);
                // Restores the style captured on the first bind, undoing any green or red styling
                // left from an earlier item on this holder.
                btnAccept.setTextColor(acceptTextColors);
                btnAccept.setBackgroundDrawable(acceptBackground);
                btnAccept.setEnabled(true);
                break;
        }
    }

    /**
     * 审核提交
     *
     * @param pass true pass false reject
     * @param name name entered in the dialog, null on reject
     */
    private void submitAudit(final boolean pass, String name) {
        ((YsBaseActivity) context).showWaitingDialog(null);
        final AuditOperaRequest request = new AuditOperaRequest();
        // Captured so the response updates the item that was submitted, even if this holder is
        // bound to another item by the time the response arrives.
        final AuditBean bean = auditBean;
        // Sends 5 for pass and 4 for reject, the same values setData treats as final.
        request.setApplyStatus(pass ? 5 : 4);
        request.setCompanyId(auditBean.companyId);
        request.setId(auditBean.id);
        request.setUserName(name);
        CompanyApi.auditOpera(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                ((YsBaseActivity) context).dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                ((YsBaseActivity) context).dismissWaitingDialog();
                // Besides plain success, codes 50079 and 50076 are treated as finished and set
                // statuses 11 and 12, which setData shows as final; any other failure only shows
                // the server message.
                if (baseResponse.succeed() || TextUtils.equals(baseResponse.code, "50079")
                        || TextUtils.equals(baseResponse.code, "50076")) {
                    if (baseResponse.succeed()) {
                        // On success the bean takes the status that was sent, so 5 or 4.
                        bean.applyStatus = request.getApplyStatus();
                    } else if (TextUtils.equals(baseResponse.code, "50079")) {
                        bean.applyStatus = 11;
                    } else if (TextUtils.equals(baseResponse.code, "50076")) {
                        bean.applyStatus = 12;
                    }
                    // The submitted bean is changed in place; if this holder still shows it,
                    // rebinding this position redraws the buttons from the new status.
                    if (auditBean == bean) {
                        getAdapter().notifyItemChanged(getAdapterPosition());
                    }
                    // Posted after every handled outcome, including the two error codes, so
                    // subscribers elsewhere can react.
                    EventBus.getDefault().post(new OperaSucceedEvent());
                } else {
                    ((YsBaseActivity) context).showToast(baseResponse.msg);
                }
            }
        });
    }

}
