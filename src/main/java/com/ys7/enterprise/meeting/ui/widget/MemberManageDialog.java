/*
 * Bottom sheet of moderator actions for one conference member: toggle audio, toggle video, and
 * blacklist or lift the blacklist. onCreate picks the visible rows and their labels from the
 * member's state and real_account. onClick turns the same fields into the value passed to the
 * listener, shows a toast and closes. Unlike the other bottom dialogs here, a touch outside
 * cancels it.
 */
package com.ys7.enterprise.meeting.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.http.response.bean.MtConferenceLogAccount;

public class MemberManageDialog extends Dialog {

    private MtConferenceLogAccount account;
    private OnSelectOperateListener listener;
    /**
     * When true, the kick-out row is hidden; onCreate still sets its text.
     */
    private boolean hideKickOut = false;

    @BindView(R2.id.tvToggleAudio)
    TextView tvToggleAudio;
    @BindView(R2.id.tvToggleVideo)
    TextView tvToggleVideo;
    @BindView(R2.id.tvKickOut)
    TextView tvKickOut;

    public MemberManageDialog(@NonNull Context context,
                              boolean hideKickOut,
                              MtConferenceLogAccount account,
                              OnSelectOperateListener listener) {
        super(context, R.style.ysBottomDialog);
        this.listener = listener;
        this.hideKickOut = hideKickOut;
        this.account = account;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
    }

    @OnClick({
            R2.id.tvToggleAudio,
            R2.id.tvToggleVideo,
            R2.id.tvKickOut,
            R2.id.tvCancel,
    })
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvToggleAudio) {
            // audio_state 0 is the case labelled as turning the microphone off, so the listener
            // gets 2, a close under its "> 0 close" rule; any other state sends 0 to reopen. The
            // toast appears whatever the listener does. These rows are only visible when
            // real_account is non-null.
            if (account.real_account.audio_state == 0) {
                UIUtil.toast("该成员已关闭麦克风");
                listener.onToggleAudio(2);
            } else {
                UIUtil.toast("该成员已开启麦克风");
                listener.onToggleAudio(0);
            }
            dismiss();
        } else if (id == R.id.tvToggleVideo) {
            // Same mapping as audio: video_state 0 sends 2 to close the camera, any other state
            // sends 0.
            if (account.real_account.video_state == 0) {
                UIUtil.toast("该成员已关闭摄像头");
                listener.onToggleVideo(2);
            } else {
                UIUtil.toast("该成员已开启摄像头");
                listener.onToggleVideo(0);
            }
            dismiss();
        } else if (id == R.id.tvKickOut) {
            // state 0 sends 1 to blacklist. Any other state sends 0 to lift the blacklist, which
            // matches the label onCreate chooses for state 1.
            if (account.state == 0) {
                listener.onKickOut(1);
            } else {
                listener.onKickOut(0);
            }
            dismiss();
        } else if (id == R.id.tvCancel) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_mt_dialog_member_operate);
        ButterKnife.bind(this);
        if (hideKickOut) {
            tvKickOut.setVisibility(View.GONE);
        } else {
            tvKickOut.setVisibility(View.VISIBLE);
        }
        // state 1 leaves only the blacklist-removal row, and with hideKickOut also set only Cancel
        // remains. A member without real_account keeps just the kick-out row. Otherwise labels
        // follow the current states: audio_state 0 labels the audio row as closing the microphone.
        if (account.state == 1) {
            tvToggleAudio.setVisibility(View.GONE);
            tvToggleVideo.setVisibility(View.GONE);
            tvKickOut.setText("解除黑名单");
        } else if (account.real_account != null) {
            tvKickOut.setText("黑名单(踢出会议室)");
            if (account.real_account.audio_state == 0) {
                tvToggleAudio.setText("关闭麦克风");
            } else {
                tvToggleAudio.setText("开启麦克风");
            }
            if (account.real_account.video_state == 0) {
                tvToggleVideo.setText("关闭摄像头");
            } else {
                tvToggleVideo.setText("开启摄像头");
            }
        } else {
            tvToggleAudio.setVisibility(View.GONE);
            tvToggleVideo.setVisibility(View.GONE);
            tvKickOut.setText("黑名单(踢出会议室)");
        }
    }

    public interface OnSelectOperateListener {
        // toggle 0 open, > 0 close
        void onToggleAudio(int toggle);

        // toggle 0 open, > 0 close
        void onToggleVideo(int toggle);

        // toggle 1 blacklist, 0 remove from blacklist
        void onKickOut(int toggle);
    }
}
