/*
 * Binds one MtAccount row from an MItemDTO: the nickname, an avatar loaded with a default
 * fallback, and a manage label shown only for one matching account. A long press opens a context
 * menu with a single delete item whose id is this row's adapter position.
 */
package com.ys7.enterprise.meeting.ui.adapter.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.http.response.bean.MtAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtMemBean;

public class MItemHolder extends YsRvBaseHolder<MItemDTO> {


    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvMemberManage)
    TextView tvMemberManage;
    @BindView(R.id.ivAvatar)
    ImageViewCircle ivAvatar;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;

    public MItemHolder(View itemView, Context context) {
        super(itemView, context);
        // clRoot is used right after super, so the view fields must already be bound when the base
        // constructor returns.
        clRoot.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
                // The position is read when the menu opens, so the menu item id tells whatever
                // handles the selection which row was pressed.
                contextMenu.add(0, getAdapterPosition(), 0, "删除");
            }
        });
    }



    @Override
    public void setData(MItemDTO data) {
        MtMemBean member = data.getMember();
        // With no member, the label marks the row whose account id equals the logged-in account in
        // the token; with a member, it marks the row whose account id equals the member's id. For
        // example, member id "7" shows the label only on the account whose id is "7".
        if (member == null) {
            if (TextUtils.equals(((MtAccount) data.getData()).id, MtTokenKeeper.getToken().account.id)) {
                tvMemberManage.setVisibility(View.VISIBLE);
            } else {
                tvMemberManage.setVisibility(View.GONE);
            }
        } else {
            tvMemberManage.setVisibility(TextUtils.equals(((MtAccount) data.getData()).id, data.getMember().id) ? View.VISIBLE : View.GONE);
        }
        tvMemberName.setText(((MtAccount) data.getData()).nickname);
        if (!TextUtils.isEmpty(((MtAccount) data.getData()).portrait)) {
            Glide.with(context)
                    .load(((MtAccount) data.getData()).portrait)
                    .apply(RequestOptions.placeholderOf(R.drawable.ys_org_img_member_avatar)
                            .error(R.drawable.ys_org_img_member_avatar))
                    .into(ivAvatar);
        } else {
            Glide.with(context)
                    .load(R.drawable.ys_org_img_member_avatar)
                    .into(ivAvatar);
        }

    }

}
