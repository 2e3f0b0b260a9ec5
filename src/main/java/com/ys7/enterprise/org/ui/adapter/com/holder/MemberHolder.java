/*
 * Binds a member row: the avatar through Glide, the name, and a role label worked out from
 * memberType and userType. The DTO is kept from the bind so that a tap reports that member to the
 * hosting context.
 */
package com.ys7.enterprise.org.ui.adapter.com.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.adapter.com.OrgTreeClickListener;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberDTO;

/**
 * Row of a member: avatar, name and, for the creator and the managers, their role. A tap goes to
 * the context (an OrgTreeClickListener).
 */
public class MemberHolder extends YsRvBaseHolder<MemberDTO> {

    @BindView(R2.id.ivHeader)
    ImageViewCircle ivHeader;
    @BindView(R2.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R2.id.tvRole)
    TextView tvRole;

    private MemberDTO dto;

    public MemberHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MemberDTO data) {
        // Kept for onClick, which reports the member last bound to this recycled view.
        dto = data;
        // Glide shows the default avatar while the image loads and keeps it when the URL fails.
        Glide.with(context)
                .load(data.getData().headPortraitUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ys_org_img_member_avatar).error(R.drawable.ys_org_img_member_avatar))
                .into(ivHeader);
        tvMemberName.setText(data.getData().userName);
        // userType 1 creator, 0 manager, 2 staff (no label); external members have no role
        if (data.getData().memberType == 0 && data.getData().userType == 1) {
            // Example: memberType 0 with userType 1 lands here, while memberType 0 with userType 2
            // falls through to the empty label.
            tvRole.setText(R.string.ys_org_creator);
        } else if (data.getData().memberType == 0 && data.getData().userType == 0) {
            tvRole.setText(R.string.ys_org_manager);
        } else {
            // Clearing matters because the view is recycled; without it, a staff row could keep
            // the previous row's role label.
            tvRole.setText("");
        }
    }

    @OnClick(R2.id.llContent)
    public void onClick() {
        ((OrgTreeClickListener) context).onMemberClick(dto.getData());
    }
}
