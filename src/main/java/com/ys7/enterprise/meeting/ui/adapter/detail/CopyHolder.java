/*
 * Shows a meeting's room number and, when the copy button is tapped, puts that text on the
 * clipboard and shows a toast.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.meeting.R2;

/**
 * Shows the meeting (room) number and copies it to the clipboard on a tap of the copy button.
 */
public class CopyHolder extends YsRvBaseHolder<CopyDTO> {

    @BindView(R2.id.tvId)
    TextView tvId;

    public CopyHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(CopyDTO data) {
        // A meeting without a room shows an empty number, so a copy then puts an empty string on
        // the clipboard.
        tvId.setText(data.getData().room == null ? "" : data.getData().room.no);
    }

    @OnClick(R2.id.tvCopy)
    public void onClick() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the text the view shows rather than reading the DTO again, so it matches the last
        // bound data; the clip label is "meeting".
        clipboard.setPrimaryClip(ClipData.newPlainText("meeting", tvId.getText()));
        UIUtil.toast("会议号已复制");
    }
}
