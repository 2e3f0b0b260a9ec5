/*
 * Shows one member row with avatar, nickname, role label and selection icon, and toggles selection
 * on tap. setData stores the dto and draws the icon from the account's selectable and selected
 * flags. onClick flips selected on that same object, asks the adapter to rebind this row, and
 * tells the hosting context.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.ui.YsLayoutId;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporationAccount;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;

@YsLayoutId(R2.layout.ys_org_item_md_member)
public class MtMemberHolder extends YsRvBaseHolder<MtMemberDTO> {

    @BindView(R2.id.ivHeader)
    ImageViewCircle ivHeader;

    @BindView(R2.id.tvMemberName)
    TextView tvMemberName;

    @BindView(R2.id.tvRole)
    TextView tvRole;

    @BindView(R2.id.viewLine)
    View viewLine;

    @BindView(R2.id.ivSelector)
    YsTextView ivSelector;

    /**
     * Set by setData. onClick changes the account inside it, so the flag change survives
     * rebinding.
     */
    private MtMemberDTO dto;


    public MtMemberHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MtMemberDTO data) {
        dto = data;
        // The default avatar covers both loading and a failed or missing portrait.
        Glide.with(context)
                .load(data.getData().account.portrait)
                .apply(RequestOptions.placeholderOf(R.drawable.ys_org_img_member_avatar).error(R.drawable.ys_org_img_member_avatar))
                .into(ivHeader);
        tvMemberName.setText(data.getData().account.nickname);
        // A non-selectable member always shows the selected icon in the muted ys_c4 color.
        if (data.getData().selectable) {
            if (data.getData().selected) {
                ivSelector.setTextColor(context.getResources().getColor(R.color.ys_c1));
                ivSelector.setText(R.string.ys_icon_selected);
            } else {
                ivSelector.setTextColor(context.getResources().getColor(R.color.ys_c4));
                ivSelector.setText(R.string.ys_icon_unselected);
            }
        } else {
            ivSelector.setTextColor(context.getResources().getColor(R.color.ys_c4));
            ivSelector.setText(R.string.ys_icon_selected);
        }
        // Role 1 shows the creator label and role 2 the manager label. Any other role clears the
        // text so that a recycled row keeps no stale label.
        switch (data.getData().role) {
            case 1:
                tvRole.setText(context.getString(R.string.ys_org_creator));
                break;
            case 2:
                tvRole.setText(context.getString(R.string.ys_org_manager));
                break;
            default:
                tvRole.setText("");
                break;
        }
    }


    @OnClick(R2.id.llContent)
    public void onClick() {
        if (dto.getData().selectable) {
            dto.getData().selected = !dto.getData().selected;
            // Rebinding this row redraws the icon from the flipped flag before the context is
            // told. The context must implement MtMemberClickListener.
            getAdapter().notifyItemChanged(getAdapterPosition());
            ((MtMemberClickListener) context).onMemberClick(dto.getData());
        } else {
            // Non-selectable members cannot be toggled, so only a toast message is shown.
            UIUtil.toast("会议主持人不可取消");
        }

    }
}
