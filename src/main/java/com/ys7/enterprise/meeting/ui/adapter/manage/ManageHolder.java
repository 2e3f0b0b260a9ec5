/*
 * Binds one member row and, for editable rows, opens MemberManageDialog, whose callbacks apply the
 * host's choices. Microphone and camera toggles change the local real_account state at once, post
 * an EventBus event and redraw the row. Blacklisting first calls MeetingApi.enableMember. Only
 * after a successful response does it update state, post a kick-out event when the toggle is 1,
 * and redraw. The row text shows state 1 as blacklisted, no real_account as an empty status, and
 * otherwise the microphone and camera glyphs.
 */
package com.ys7.enterprise.meeting.ui.adapter.manage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.event.MtKickoutEvent;
import com.ys7.enterprise.meeting.event.MtToggleAudioEvent;
import com.ys7.enterprise.meeting.event.MtToggleVideoEvent;
import com.ys7.enterprise.meeting.http.api.MeetingApi;
import com.ys7.enterprise.meeting.http.response.bean.MtConferenceLogAccount;
import com.ys7.enterprise.meeting.ui.widget.MemberManageDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * A member with his microphone and camera state. The host taps a row to mute, stop the camera of,
 * or blacklist (put out of the room) the member; the room applies the change.
 */
public class ManageHolder extends YsRvBaseHolder<ManageDTO> {

    @BindView(R2.id.ivAvatar)
    ImageViewCircle ivAvatar;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvState)
    TextView tvState;

    /**
     * Set in setData and read by onClick. Holders are reused, so this always holds the row bound
     * last.
     */
    private ManageDTO dto;

    public ManageHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(ManageDTO data) {
        dto = data;
        MtConferenceLogAccount item = data.getData();
        // account may be null, and then the default avatar drawable is loaded.
        String portrait = item.account == null ? null : item.account.portrait;
        // The drawable id and the portrait URL go through the same load call; the placeholder
        // shows while a URL loads.
        Glide.with(context).load(TextUtils.isEmpty(portrait) ? (Object) R.drawable.ys_org_img_member_avatar : portrait)
                .apply(RequestOptions.placeholderOf(R.drawable.ys_org_img_member_avatar))
                .into(ivAvatar);
        tvName.setText(item.account == null ? "" : item.account.nickname);
        // State 1 (blacklisted) takes precedence over the media state.
        if (item.state == 1) {
            tvState.setText("黑名单");
        } else if (item.real_account == null) {
            tvState.setText("");
        } else {
            // A state of 0 means on. The microphone and camera glyph strings are joined with a
            // space.
            tvState.setText(context.getString(item.real_account.audio_state == 0
                    ? R.string.ys_icon_mt_room_micro_on : R.string.ys_icon_mt_room_micro_off)
                    + " " + context.getString(item.real_account.video_state == 0
                    ? R.string.ys_icon_mt_room_camera_on : R.string.ys_icon_mt_room_camera_off));
        }
    }

    @OnClick(R2.id.llRoot)
    public void onClick() {
        if (!dto.getEditable()) {
            return;
        }
        final MtConferenceLogAccount item = dto.getData();
        // item is captured by the callbacks, which change it in place. The changes show when the
        // row is redrawn.
        new MemberManageDialog(context, dto.isCreator(), item, new MemberManageDialog.OnSelectOperateListener() {
            @Override
            public void onToggleAudio(int toggle) {
                item.real_account.audio_state = toggle;
                // toggle 0 becomes true (on). The event carries account_id, not the row's id.
                EventBus.getDefault().post(new MtToggleAudioEvent(toggle == 0, item.account_id));
                getAdapter().notifyItemChanged(getAdapterPosition());
            }

            @Override
            public void onToggleVideo(int toggle) {
                item.real_account.video_state = toggle;
                EventBus.getDefault().post(new MtToggleVideoEvent(toggle == 0, item.account_id));
                getAdapter().notifyItemChanged(getAdapterPosition());
            }

            @Override
            public void onKickOut(final int toggle) {
                // The position is taken before the request, so the redraw after the response hits
                // the row that was tapped.
                final int position = getAdapterPosition();
                // Sends item.id, not account_id, with the new state value.
                MeetingApi.enableMember(item.id, toggle, new YsCallback<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        ErrorDealer.toastError(e);
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // A rejected request shows the server message and leaves the row
                        // unchanged.
                        if (!response.succeed()) {
                            UIUtil.toast(response.msg);
                            return;
                        }
                        // state changes only after the server accepts. Value 1 is the blacklisted
                        // state that setData checks for.
                        item.state = toggle;
                        if (toggle == 1) {
                            // Only blacklisting posts the kick-out event. Any other toggle value
                            // just redraws the row.
                            EventBus.getDefault().post(new MtKickoutEvent(item.account_id));
                        }
                        getAdapter().notifyItemChanged(position);
                    }
                });
            }
        }).show();
    }
}
