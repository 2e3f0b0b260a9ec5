/*
 * Binds one invitation message that has a single accept button. setData keeps the
 * InviteMessageBean, shows the time and description, and disables the button once applyStatus is
 * 1. acceptInvite sends status 1 with the bean's id. On success it sets the bean to 1, rebinds the
 * row and posts OperaSucceedEvent; on failure it dismisses the waiting dialog and shows an error
 * toast. The context is cast to YsBaseActivity for dialogs and toasts.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.InviteOperaRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.workbench.InviteMessageBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.event.OperaSucceedEvent;

import org.greenrobot.eventbus.EventBus;

public class InviteHolder extends YsRvBaseHolder<YsBaseDto<InviteMessageBean>> {

    /**
     * Holds the bean from the latest setData; acceptInvite reads it on click and again in the
     * response callback.
     */
    private InviteMessageBean inviteBean;

    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvContext)
    TextView tvContext;
    @BindView(R2.id.btnAccept)
    Button btnAccept;

    public InviteHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @OnClick({R2.id.btnAccept})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnAccept) {
            acceptInvite();
        }
    }

    @Override
    public void setData(YsBaseDto<InviteMessageBean> dto) {
        // dto.getData() must be non-null, because every line below dereferences it.
        inviteBean = dto.getData();
        tvTime.setText(DateTimeUtil.getTimelineTxt(dto.getData().createDateL));
        // The format string takes three arguments in this order: inviter mobile, company name,
        // organization name.
        tvContext.setText(String.format(context.getResources().getString(R.string.ys_workbench_message_invite_format),
                dto.getData().inviteMobile,
                dto.getData().companyName,
                dto.getData().orgName));

        // 1 is the only status that disables the button; every other value leaves it enabled with
        // the accept text.
        if (dto.getData().applyStatus == 1) {
            btnAccept.setEnabled(false);
            btnAccept.setText(R.string.ys_workbench_message_invite_pass);
        } else {
            btnAccept.setEnabled(true);
            btnAccept.setText(R.string.ys_workbench_message_invite_accept);
        }
    }

    /**
     * 同意邀请
     */
    private void acceptInvite() {
        ((YsBaseActivity) context).showWaitingDialog(null);
        InviteOperaRequest request = new InviteOperaRequest();
        // 1 is the same value setData treats as accepted.
        request.setApplyStatus(1);
        request.setId(inviteBean.id);
        CompanyApi.inviteOpera(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                ((YsBaseActivity) context).dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                ((YsBaseActivity) context).dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    // Setting the status to 1 and then rebinding makes setData disable the button
                    // and show the accepted text.
                    inviteBean.applyStatus = 1;
                    getAdapter().notifyItemChanged(getAdapterPosition());
                    // Lets any subscriber refresh after a successful accept.
                    EventBus.getDefault().post(new OperaSucceedEvent());
                } else {
                    ((YsBaseActivity) context).showToast(baseResponse.msg);
                }
            }
        });
    }
}
