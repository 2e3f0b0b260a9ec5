package com.ys7.enterprise.org.ui.adapter.com.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberDTO;

/**
 * Member row of the choice screens: avatar, name, post and, when the row can be chosen, its
 * selector. A click on a choosable row goes to the screen (the context, an OnSelectListener).
 */
public class ChooseMemberHolder extends YsRvBaseHolder<MemberDTO> {

    public interface OnSelectListener {
        void onMemberSelect(OrgMemberBean member);
    }

    @BindView(R2.id.ivSelector)
    YsTextView ivSelector;
    @BindView(R2.id.ivHeader)
    ImageViewCircle ivHeader;
    @BindView(R2.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R2.id.tvRole)
    TextView tvRole;

    private MemberDTO dto;

    public ChooseMemberHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MemberDTO data) {
        dto = data;
        Glide.with(context)
                .load(data.getData().headPortraitUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ys_org_img_member_avatar).error(R.drawable.ys_org_img_member_avatar))
                .into(ivHeader);
        tvMemberName.setText(data.getData().userName);
        tvRole.setText(data.getData().post);
        showSelector(ivSelector, data.selectable, data.selected);
    }

    /** The selector as the meeting's picker draws it; hidden on a row that cannot be chosen. */
    static void showSelector(YsTextView selector, boolean selectable, boolean selected) {
        selector.setVisibility(selectable ? View.VISIBLE : View.GONE);
        selector.setTextColor(selector.getResources().getColor(selected ? R.color.ys_c1 : R.color.ys_c4));
        selector.setText(selected ? R.string.ys_icon_selected : R.string.ys_icon_unselected);
    }

    @OnClick(R2.id.llContent)
    public void onClick() {
        if (dto.selectable) {
            ((OnSelectListener) context).onMemberSelect(dto.getData());
        }
    }
}
