/*
 * Shows one contact row: avatar text, name and mobile (with the search keyword highlighted in red
 * when one is set), and an invite control chosen by the contact's inviteStatus. setData stores the
 * row's ContactBean in contactBean, and onClick and showReInviteDialog later read it from there,
 * so a row must be bound before its button is tapped. A tap either opens the add-contact page with
 * the bean or asks for a code and sends a re-invite request, and the result is reported with a
 * toast.
 */
package com.ys7.enterprise.org.ui.adapter.contact;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.ReInviteMemberRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.bean.ContactBean;
import com.ys7.enterprise.org.ui.widget.CodeInputDialog;
import com.ys7.enterprise.org.util.KeywordUtil;

/**
 * Holder for one contact item; the views are bound from the R2 ids and the content comes from the
 * ContactBean inside the ContactDto.
 */
public class ContactHolder extends YsRvBaseHolder<ContactDto> {
    @BindView(R2.id.tvAvatar)
    TextView tvAvatar;
    @BindView(R2.id.tvUserMobile)
    TextView tvUserMobile;
    @BindView(R2.id.tvUserName)
    TextView tvUserName;
    @BindView(R2.id.btnInvite)
    Button btnInvite;
    @BindView(R2.id.tvStatus)
    TextView tvStatus;
    /**
     * Set on every setData call and read later by the click handler and the re-invite dialog, so
     * it always refers to the most recently bound contact.
     */
    private ContactBean contactBean;

    public ContactHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @OnClick(R2.id.btnInvite)
    public void onClick(View v) {
        int i = v.getId();
        // The annotation needs the R2 constant, while the runtime comparison uses the R id of the
        // same view.
        if (i == R.id.btnInvite) {
            // No invite yet: open the add page; pending invite (0): send it again
            if (contactBean.inviteStatus == null) {
                ARouter.getInstance().build("/org/MemberAddContactActivity")
                        .withParcelable("EXTRA_CONTACT_BEAN", contactBean)
                        .navigation();
            } else if (contactBean.inviteStatus == 0) {
                showReInviteDialog();
            }
        }
    }

    @Override
    public void setData(ContactDto data) {
        // Replaces the stored bean first, so any later click on this row acts on this contact.
        contactBean = data.getData();
        tvAvatar.setText(contactBean.avatarText);
        // With a keyword, name and mobile are both passed with the same red color and keyword to
        // KeywordUtil.highlight; with an empty or null keyword the plain strings are set.
        if (!TextUtils.isEmpty(contactBean.keyword)) {
            tvUserMobile.setText(KeywordUtil.highlight(context.getResources().getColor(R.color.ys_red),
                    contactBean.mobile,
                    contactBean.keyword));
            tvUserName.setText(KeywordUtil.highlight(context.getResources().getColor(R.color.ys_red),
                    contactBean.name,
                    contactBean.keyword));
        } else {
            tvUserName.setText(contactBean.name);
            tvUserMobile.setText(contactBean.mobile);
        }
        // For example, inviteStatus null gives the "invite" label and inviteStatus 0 gives "invite
        // again", with the status text hidden in both cases; any other value, such as 1, hides the
        // button and shows tvStatus. Each branch sets both views, so nothing left by an earlier
        // bind carries over.
        if (contactBean.inviteStatus == null) {
            btnInvite.setText(R.string.ys_org_member_invite_txt);
            btnInvite.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.GONE);
        } else if (contactBean.inviteStatus == 0) {
            btnInvite.setText(R.string.ys_org_member_invite_again);
            btnInvite.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.GONE);
        } else {
            btnInvite.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a CodeInputDialog for this contact's companyId and id. When a code is entered, it
     * builds a ReInviteMemberRequest from that code and the bean's companyId, id and memberType,
     * then sends it through OrganizationApi.reInviteMember.
     */
    private void showReInviteDialog() {
        new CodeInputDialog(context, new CodeInputDialog.CodeListener() {
            @Override
            public void onCodeInput(String code) {
                ReInviteMemberRequest request = new ReInviteMemberRequest();
                request.setCode(code);
                request.setCompanyId(contactBean.companyId);
                request.setId(contactBean.id);
                request.setMemberType(contactBean.memberType);
                OrganizationApi.reInviteMember(request, new YsCallback<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base callback handles the error first, then ErrorDealer shows it to
                        // the user.
                        super.onError(e);
                        ErrorDealer.toastError(e);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A response that does not succeed is shown with the server's own msg text
                        // instead of the success string.
                        if (baseResponse.succeed()) {
                            UIUtil.toast(R.string.ys_org_member_invite_code_succeed);
                        } else {
                            UIUtil.toast(baseResponse.msg);
                        }
                    }
                });
            }
        }).show(contactBean.companyId, contactBean.id);
    }

}
