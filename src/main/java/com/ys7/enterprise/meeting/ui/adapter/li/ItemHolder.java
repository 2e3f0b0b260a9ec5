/*
 * Renders one conference as a list card: a coloured status tag, begin and end times, title, host
 * name, and an enter button or a detail button chosen by state. setData stores the record. The
 * click handler later uses it to join the room or open the detail screen, so setData must run
 * before any click.
 */
package com.ys7.enterprise.meeting.ui.adapter.li;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.util.EnterRoomUtil;

public class ItemHolder extends YsRvBaseHolder<ItemDTO> {

    @BindView(R2.id.tvTag)
    TextView tvTag;
    @BindView(R2.id.cvTag)
    CardView cvTag;
    @BindView(R2.id.tvBeginTime)
    TextView tvBeginTime;
    @BindView(R2.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvManager)
    TextView tvManager;
    @BindView(R2.id.tvEnter)
    TextView tvEnter;
    @BindView(R2.id.btnDetail)
    YsTextView btnDetail;
    @BindView(R2.id.cvRoot)
    CardView cvRoot;

    /**
     * Holds the record from the latest setData call; a click reads its room number and passes it
     * on as the detail extra.
     */
    private ItemDTO dto;

    public ItemHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(ItemDTO data) {
        this.dto = data;
        // state: 1 in progress, 2 upcoming, 3 ended
        switch (data.getData().state) {
            // In progress: enter is shown, enabled and styled as active, and the detail button is
            // hidden.
            case 1:
                tvTag.setText("进行中");
                cvTag.setCardBackgroundColor(context.getResources().getColor(R.color.ys_c1));
                tvEnter.setBackgroundResource(R.drawable.ys_button_2);
                tvEnter.setTextColor(context.getResources().getColorStateList(R.color.ys_button_text_color_2));
                tvEnter.setEnabled(true);
                tvEnter.setVisibility(View.VISIBLE);
                btnDetail.setVisibility(View.GONE);
                break;
            // Upcoming: enter is shown but disabled with the inactive style, so it cannot be
            // tapped.
            case 2:
                tvTag.setText("待参加");
                cvTag.setCardBackgroundColor(context.getResources().getColor(R.color.ys_c0));
                tvEnter.setBackgroundResource(R.drawable.ys_button_3);
                tvEnter.setTextColor(context.getResources().getColorStateList(R.color.ys_button_text_color_3));
                tvEnter.setEnabled(false);
                tvEnter.setVisibility(View.VISIBLE);
                btnDetail.setVisibility(View.GONE);
                break;
            // Ended: only the detail button is shown. A state other than 1, 2 or 3 changes none of
            // the tag or button views.
            case 3:
                tvTag.setText("已结束");
                cvTag.setCardBackgroundColor(context.getResources().getColor(R.color.ys_c4));
                tvEnter.setVisibility(View.GONE);
                btnDetail.setVisibility(View.VISIBLE);
                break;
        }
        // Seconds times 1000L give milliseconds as a long; for example, 3600 becomes 3600000.
        String begin = DateTimeUtil.formatTimeStamp(data.getData().begin_time*1000L, "HH:mm");
        String end = DateTimeUtil.formatTimeStamp(data.getData().end_time*1000L, "HH:mm");
        tvBeginTime.setText(begin);
        tvEndTime.setText(end);
        tvTitle.setText(data.getData().title);
        // The host name comes from the embedded account first. Without it, the current user's
        // nickname is used if account_id matches that user's id; otherwise the label is blank.
        if (data.getData().account != null) {
            tvManager.setText("主持人：" + data.getData().account.nickname);
        } else if (TextUtils.equals(data.getData().account_id, MtTokenKeeper.getCurrentAccount().account.id)) {
            tvManager.setText("主持人：" + MtTokenKeeper.getCurrentAccount().account.nickname);
        } else {
            tvManager.setText("");
        }
    }

    @OnClick({R2.id.tvEnter, R2.id.btnDetail, R2.id.cvRoot})
    public void onViewClicked(View view) {
        // All three clickable views call this method, and the view id picks the action.
        int viewId = view.getId();
        if (viewId == R.id.tvEnter) {
            // Casts the context to YsBaseActivity, so the holder must be built with such an
            // activity as its context.
            EnterRoomUtil.enterRoom((YsBaseActivity) context, dto.getData().room.no, null);
        } else if (viewId == R.id.btnDetail||viewId == R.id.cvRoot) {
            ARouter.getInstance()
                    .build("/meeting/MeetingDetailActivity")
                    .withParcelable("EXTRA_CONFERENCE", dto.getData())
                    .navigation();
        }
    }
}
