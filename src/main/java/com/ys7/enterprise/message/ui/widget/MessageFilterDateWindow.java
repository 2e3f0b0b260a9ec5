/*
 * Pops up a full-width list of eight date filters below an anchor view and reports the picked one
 * to a listener: all dates, today, and each of the six days before. The constructor inflates the
 * layout and binds the views through ButterKnife. It then fills the labels and the matching
 * yyyy-MM-dd values once, so both arrays stay fixed for the window's life. A click dismisses the
 * window, passes the value, the label and a has-date flag to the listener, and moves the selected
 * state to the clicked row. A click on the blank area only dismisses.
 */
package com.ys7.enterprise.message.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.message.R;
import com.ys7.enterprise.message.R2;

import java.util.Calendar;

public class MessageFilterDateWindow extends PopupWindow {

    @BindView(R2.id.tvAll)
    TextView tvAll;
    @BindView(R2.id.tvToday)
    TextView tvToday;
    @BindView(R2.id.tvBefore1)
    TextView tvBefore1;
    @BindView(R2.id.tvBefore2)
    TextView tvBefore2;
    @BindView(R2.id.tvBefore3)
    TextView tvBefore3;
    @BindView(R2.id.tvBefore4)
    TextView tvBefore4;
    @BindView(R2.id.tvBefore5)
    TextView tvBefore5;
    @BindView(R2.id.tvBefore6)
    TextView tvBefore6;

    /**
     * Display labels indexed by day offset: slot 0 is today and slot n is n days before now.
     */
    private String[] dateLabels = new String[7];
    /**
     * yyyy-MM-dd strings at the same offsets as dateLabels, handed to the listener as the date
     * value.
     */
    private String[] dateValues = new String[7];

    private OnDateSelectedListener listener;

    public MessageFilterDateWindow(@NonNull Context context, @NonNull OnDateSelectedListener listener) {
        this.listener = listener;

        View view = LayoutInflater.from(context).inflate(R.layout.ys_dialog_message_filter_date, null);
        setContentView(view);
        // -1 is the MATCH_PARENT value, so the window spans the full screen width.
        setWidth(-1);
        // Height is the screen height minus 104dp, the navigation bar and one more pixel; a 2000px
        // screen at density 3 with a 120px bar gives 2000 - 312 - 120 - 1 = 1567px.
        setHeight(ViewUtil.getScreenHeight(context) - ViewUtil.dp2px(context, 104.0F) - ViewUtil.getNavigationBarHeight(context) - 1);

        // Binding must come before updateDateLabels, which writes to the bound TextViews.
        ButterKnife.bind(this, getContentView());

        // A non-null but empty background, together with the outside-touchable and focusable
        // flags, lets a touch outside the window dismiss it.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(),(Bitmap) null));
        setOutsideTouchable(true);
        setFocusable(true);

        updateDateLabels();
    }

    /**
     * Takes a single Calendar reading so every offset is measured from the same instant, then sets
     * the row texts and marks the all-dates row as selected.
     */
    private void updateDateLabels() {
        Calendar calendar = Calendar.getInstance();

        dateLabels[0] = "今天(" + DateTimeUtil.getWeekTxt(calendar) + ")";

        // Each offset steps back whole 24-hour periods from now; the int products stay in range,
        // the largest being 6 * 86,400,000 = 518,400,000, before the subtraction widens to long.
        long timeBefore1 = calendar.getTimeInMillis() - 24 * 60 * 60 * 1000;
        dateLabels[1] = DateTimeUtil.formatTimeStamp(timeBefore1, "MM月dd日") + "(" + DateTimeUtil.getWeekTxt(timeBefore1) + ")";
        long timeBefore2 = calendar.getTimeInMillis() - 2 * 24 * 60 * 60 * 1000;
        dateLabels[2] = DateTimeUtil.formatTimeStamp(timeBefore2, "MM月dd日") + "(" + DateTimeUtil.getWeekTxt(timeBefore2) + ")";
        long timeBefore3 = calendar.getTimeInMillis() - 3 * 24 * 60 * 60 * 1000;
        dateLabels[3] = DateTimeUtil.formatTimeStamp(timeBefore3, "MM月dd日") + "(" + DateTimeUtil.getWeekTxt(timeBefore3) + ")";
        long timeBefore4 = calendar.getTimeInMillis() - 4 * 24 * 60 * 60 * 1000;
        dateLabels[4] = DateTimeUtil.formatTimeStamp(timeBefore4, "MM月dd日") + "(" + DateTimeUtil.getWeekTxt(timeBefore4) + ")";
        long timeBefore5 = calendar.getTimeInMillis() - 5 * 24 * 60 * 60 * 1000;
        dateLabels[5] = DateTimeUtil.formatTimeStamp(timeBefore5, "MM月dd日") + "(" + DateTimeUtil.getWeekTxt(timeBefore5) + ")";
        long timeBefore6 = calendar.getTimeInMillis() - 6 * 24 * 60 * 60 * 1000;
        dateLabels[6] = DateTimeUtil.formatTimeStamp(timeBefore6, "MM月dd日") + "(" + DateTimeUtil.getWeekTxt(timeBefore6) + ")";

        tvToday.setText(dateLabels[0]);
        tvBefore1.setText(dateLabels[1]);
        tvBefore2.setText(dateLabels[2]);
        tvBefore3.setText(dateLabels[3]);
        tvBefore4.setText(dateLabels[4]);
        tvBefore5.setText(dateLabels[5]);
        tvBefore6.setText(dateLabels[6]);

        dateValues[0] = DateTimeUtil.formatTimeStamp(calendar.getTimeInMillis(), "yyyy-MM-dd");
        dateValues[1] = DateTimeUtil.formatTimeStamp(timeBefore1, "yyyy-MM-dd");
        dateValues[2] = DateTimeUtil.formatTimeStamp(timeBefore2, "yyyy-MM-dd");
        dateValues[3] = DateTimeUtil.formatTimeStamp(timeBefore3, "yyyy-MM-dd");
        dateValues[4] = DateTimeUtil.formatTimeStamp(timeBefore4, "yyyy-MM-dd");
        dateValues[5] = DateTimeUtil.formatTimeStamp(timeBefore5, "yyyy-MM-dd");
        dateValues[6] = DateTimeUtil.formatTimeStamp(timeBefore6, "yyyy-MM-dd");

        tvAll.setSelected(true);
    }

    /**
     * Unselects all eight rows; each caller then selects exactly one, so only a single choice is
     * highlighted.
     */
    private void clearSelection() {
        tvAll.setSelected(false);
        tvToday.setSelected(false);
        tvBefore1.setSelected(false);
        tvBefore2.setSelected(false);
        tvBefore3.setSelected(false);
        tvBefore4.setSelected(false);
        tvBefore5.setSelected(false);
        tvBefore6.setSelected(false);
    }

    @OnClick({R2.id.tvAll, R2.id.tvToday, R2.id.tvBefore1, R2.id.tvBefore2, R2.id.tvBefore3, R2.id.tvBefore4, R2.id.tvBefore5, R2.id.tvBefore6, R2.id.viewBlank})
    public void onViewClicked(View view) {
        // Because the window is dismissed first, a click on the blank area, which matches no
        // branch below, just closes it.
        dismiss();

        int id = view.getId();
        if (id == R.id.tvAll) {
            // The all-dates choice passes no date, and it is the only case where hasDate is false.
            listener.onDateSelected(null, "全部日期", false);
            clearSelection();
            tvAll.setSelected(true);
        } else if (id == R.id.tvToday) {
            listener.onDateSelected(dateValues[0], dateLabels[0], true);
            clearSelection();
            tvToday.setSelected(true);
        } else if (id == R.id.tvBefore1) {
            listener.onDateSelected(dateValues[1], dateLabels[1], true);
            clearSelection();
            tvBefore1.setSelected(true);
        } else if (id == R.id.tvBefore2) {
            listener.onDateSelected(dateValues[2], dateLabels[2], true);
            clearSelection();
            tvBefore2.setSelected(true);
        } else if (id == R.id.tvBefore3) {
            listener.onDateSelected(dateValues[3], dateLabels[3], true);
            clearSelection();
            tvBefore3.setSelected(true);
        } else if (id == R.id.tvBefore4) {
            listener.onDateSelected(dateValues[4], dateLabels[4], true);
            clearSelection();
            tvBefore4.setSelected(true);
        } else if (id == R.id.tvBefore5) {
            listener.onDateSelected(dateValues[5], dateLabels[5], true);
            clearSelection();
            tvBefore5.setSelected(true);
        } else if (id == R.id.tvBefore6) {
            listener.onDateSelected(dateValues[6], dateLabels[6], true);
            clearSelection();
            tvBefore6.setSelected(true);
        }
    }

    // Shows the window directly below the given anchor view.
    public void showBelow(View view){
        // The window's top is the anchor's top on screen plus the anchor's height; an anchor at y
        // 200 that is 48px tall puts the window at y 248, at the left edge with no gravity.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        showAtLocation(view,0,0,location[1] + view.getHeight());
    }

    /**
     * Receives the chosen date as yyyy-MM-dd, or null for all dates, along with the label shown
     * for it and whether a date was chosen.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String date, String text, boolean hasDate);
    }

}
