/*
 * Hosts the alarm message list and acts as the view of MessagePresenter. The presenter is
 * constructed in initView and reaches this fragment's presenter field through setPresenter. The
 * fragment turns user actions (pulls, filter windows, edit buttons, long-press menu items and
 * EventBus events) into presenter calls. The presenter drives the screen back through the view
 * callbacks below, each of which toggles one piece of UI: the list, the empty view, the retry
 * view, the floating day header, the filter bar and the edit bar.
 */
package com.ys7.enterprise.message.ui.fragment;

import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.core.event.MessageDecryptEvent;
import com.ys7.enterprise.core.event.MessagePushEvent;
import com.ys7.enterprise.core.http.response.app.MessageDateBean;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.message.R;
import com.ys7.enterprise.message.R2;
import com.ys7.enterprise.message.ui.adapter.MessageListAdapter;
import com.ys7.enterprise.message.ui.contract.MessageContract;
import com.ys7.enterprise.message.ui.listener.OnMessageStatusChangedListener;
import com.ys7.enterprise.message.ui.presenter.MessagePresenter;
import com.ys7.enterprise.message.ui.widget.MessageFilterDateWindow;
import com.ys7.enterprise.message.ui.widget.MessageFilterTypeWindow;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Calendar;
import java.util.List;

/**
 * Alarm message list: day headers, date and type filters, pull to refresh and load more, and an
 * edit mode that marks read or deletes the selected messages (all of them when none is selected).
 * A long press on a message offers deleting it.
 */
public class YsMessageFragment extends YsBaseFragment implements MessageContract.View, OnMessageStatusChangedListener {
    @BindView(R2.id.rlTitleContent)
    View rlTitleContent;
    @BindView(R2.id.tvTittle)
    TextView tvTittle;
    @BindView(R2.id.btnEdit)
    Button btnEdit;
    @BindView(R2.id.btnSelectAll)
    Button btnSelectAll;
    @BindView(R2.id.viewLine)
    View viewLine;
    @BindView(R2.id.llPushTip)
    LinearLayout llPushTip;
    @BindView(R2.id.tvPushTip)
    TextView tvPushTip;
    @BindView(R2.id.llFilter)
    LinearLayout llFilter;
    @BindView(R2.id.llDate)
    LinearLayout llDate;
    @BindView(R2.id.cbxDate)
    TextView cbxDate;
    @BindView(R2.id.ivDateArrow)
    TextView ivDateArrow;
    @BindView(R2.id.llAlarmType)
    LinearLayout llAlarmType;
    @BindView(R2.id.cbxAlarmType)
    TextView cbxAlarmType;
    @BindView(R2.id.ivTypeArrow)
    TextView ivTypeArrow;
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.viewDate)
    View viewDate;
    @BindView(R2.id.tvMessageTime)
    TextView tvMessageTime;
    @BindView(R2.id.tvMessageTimeWeekday)
    TextView tvMessageTimeWeekday;
    @BindView(R2.id.llEmptyView)
    LinearLayout llEmptyView;
    @BindView(R2.id.llRetryLoading)
    LinearLayout llRetryLoading;
    @BindView(R2.id.ivRetryLoading)
    ImageView ivRetryLoading;
    @BindView(R2.id.tvRetryLoading)
    TextView tvRetryLoading;

    /**
     * Null until the presenter is set through setPresenter; refresh checks for that.
     */
    private MessageContract.Presenter presenter;
    private MessageListAdapter adapter;
    private MessageFilterDateWindow dateWindow;
    private MessageFilterTypeWindow typeWindow;
    private View llOperate;
    private Button btnRead;
    private Button btnDelete;
    /**
     * Holds the last flag given to showEmptyView; the select-all button sends its negation, so
     * each tap flips it.
     */
    private boolean allSelected;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_fragment_message;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());
        // The instance is not kept here; the click lambdas below read the presenter field only
        // when tapped.
        new MessagePresenter(this);
        llOperate = getView().findViewById(R.id.llOperate);
        btnRead = getView().findViewById(R.id.btnRead);
        btnDelete = getView().findViewById(R.id.btnDelete);
        btnRead.setOnClickListener(v -> presenter.markAllRead());
        btnDelete.setOnClickListener(v -> presenter.refresh());

        pullToRefreshRecyclerView.setLoadingLayoutCreator((context, header, orientation) ->
                header ? new PullToRefreshHeader(context) : new PullToRefreshFooter(context));
        // Both ends can be pulled, but the footer stays off until setSelectMode reports more
        // pages.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setFooterRefreshEnabled(false);
        // A pull at the top reloads page 1, one at the bottom loads the next page.
        pullToRefreshRecyclerView.setOnRefreshListener((PullToRefreshBase<RecyclerView> view, boolean header) ->
                presenter.setMode(header));
        final RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageListAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
        // The floating day header follows the first visible row; a blank row takes the next one's.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // findFirstVisibleItemPosition returns -1 when no row is visible, and the range
                // check skips that case.
                int first = layoutManager.findFirstVisibleItemPosition();
                if (first >= 0 && first < adapter.getItemCount()) {
                    long time = presenter.getTimestamp(first);
                    // A timestamp of 0 means the row has no time, so the next row's is used. If
                    // that is 0 too, 0 is passed on unchanged.
                    if (time == 0 && first + 1 < adapter.getItemCount()) {
                        time = presenter.getTimestamp(first + 1);
                    }
                    setUnreadCount(time);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // loadMessages runs first; refresh then asks for page 1 through setMode(true).
        presenter.loadMessages();
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume because the notification setting can change while the fragment
        // is paused. The tip shows only while notifications are off.
        llPushTip.setVisibility(NotificationManagerCompat.from(getContext()).areNotificationsEnabled()
                ? View.GONE : View.VISIBLE);
    }

    /**
     * Reloads the list from page 1 with the current filters.
     */
    public void refresh() {
        // Does nothing when called before the presenter is set.
        if (presenter != null) {
            presenter.setMode(true);
        }
    }

    @OnClick({R2.id.viewBack, R2.id.btnEdit, R2.id.btnSelectAll, R2.id.llDate, R2.id.llAlarmType,
            R2.id.llRetryLoading, R2.id.llPushTip})
    public void onClick(View v) {
        int id = v.getId();
        // An if chain on R ids is used here; the @OnClick annotation itself takes R2 ids.
        if (id == R.id.viewBack) {
            getActivity().onBackPressed();
        } else if (id == R.id.btnEdit) {
            presenter.selectAll();
        } else if (id == R.id.btnSelectAll) {
            // Sends the opposite of the current flag, so a tap after a full selection sends false.
            presenter.toggleSelectAll(!allSelected);
        } else if (id == R.id.llDate) {
            // The window is created on the first tap and reused on later taps.
            if (dateWindow == null) {
                dateWindow = new MessageFilterDateWindow(getContext(), (date, text, hasDate) -> {
                    presenter.deleteMessage(date);
                    cbxDate.setText(text);
                    // setSelected highlights the label while a date is chosen, and refresh reloads
                    // page 1 with it.
                    cbxDate.setSelected(hasDate);
                    refresh();
                });
            }
            dateWindow.showBelow(llFilter);
        } else if (id == R.id.llAlarmType) {
            if (typeWindow == null) {
                typeWindow = new MessageFilterTypeWindow(getContext(), (type, text, hasType) -> {
                    presenter.onItemSelected(type);
                    cbxAlarmType.setText(text);
                    cbxAlarmType.setSelected(hasType);
                    // Reloads from page 1 so the new type applies.
                    refresh();
                });
            }
            typeWindow.showBelow(llFilter);
        } else if (id == R.id.llRetryLoading) {
            // Hidden before reloading; showNetworkError shows it again if this load fails too.
            llRetryLoading.setVisibility(View.GONE);
            refresh();
        } else if (id == R.id.llPushTip) {
            presenter.clearSelection();
        }
    }

    /**
     * Long-press menu of a message row (MessageListAdapter): the group id is the row position,
     * item 1 deletes the message and item 2 opens edit mode.
     */
    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 1) {
            // The waiting dialog opens before the row position from the group id goes to the
            // presenter.
            showWaitingDialog(null);
            presenter.expandItem(item.getGroupId());
            return true;
        } else if (item.getItemId() == 2) {
            // selectAll is called only when getMode() is false. Otherwise the item is still
            // consumed without doing anything.
            if (!presenter.getMode()) {
                presenter.selectAll();
            }
            return true;
        }
        // Any other item id falls back to the default handling.
        return super.onContextItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagePush(MessagePushEvent event) {
        // Pushes without a message bean are ignored.
        if (event.messageDateBean != null && event.messageDateBean.messageBean != null) {
            presenter.selectDate(event.messageDateBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageDecrypt(MessageDecryptEvent event) {
        // Passes the device serial, channel number and verify code from the event to the
        // presenter.
        presenter.reportMessage(event.deviceSerial, event.channelNo, event.verifyCode);
    }

    @Override
    public void setPresenter(MessageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void finish() {
        // getActivity is null once the fragment is detached, so nothing is finished then.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onSelectedCountChanged(int count) {
        presenter.deleteItem(count);
    }

    @Override
    public void onItemClick(int position) {
        presenter.onPageChanged(position);
    }

    /**
     * Whether every row is selected; the select-all button then clears the selection.
     */
    @Override
    public void showEmptyView(boolean show) {
        // This is the value the select-all button negates on its next tap.
        allSelected = show;
        btnSelectAll.setText(show ? R.string.ys_message_select_none : R.string.ys_message_select_all);
    }

    /**
     * The filter bar stays while there are rows or a filter is set.
     */
    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        llFilter.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Called after a load, when no new row is selected yet.
     */
    @Override
    public void setDeleteEnabled(boolean enabled) {
        // Drives the same two buttons as setHasSelection, so false shows the labels for acting on
        // all messages.
        setHasSelection(enabled);
    }

    @Override
    public void setHasSelection(boolean hasSelection) {
        // Only the labels change; the click listeners set in initView stay the same.
        btnRead.setText(hasSelection ? R.string.ys_message_read : R.string.ys_message_read_all);
        btnDelete.setText(hasSelection ? R.string.ys_delete_txt : R.string.ys_message_delete_all);
    }

    @Override
    public void hideEmptyView() {
        llEmptyView.setVisibility(View.GONE);
    }

    /**
     * Shows the day of the given time in the floating header.
     */
    @Override
    public void setUnreadCount(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // The same calendar day as now shows the today tip and clears the weekday. Other days use
        // the pattern "M月d日", where M and d print without zero padding, followed by the weekday in
        // parentheses.
        if (DateTimeUtil.isSameDate(c, Calendar.getInstance())) {
            tvMessageTime.setText(R.string.ys_message_today_tip);
            tvMessageTimeWeekday.setText("");
        } else {
            tvMessageTime.setText(DateTimeUtil.formatTimeStamp(time, "M月d日"));
            tvMessageTimeWeekday.setText("(" + DateTimeUtil.getWeekTxt(time) + ")");
        }
    }

    @Override
    public void showDates(List<MessageDateBean> dates) {
        // The rows go to the adapter together with the presenter's current mode.
        adapter.setItems(dates, presenter.getMode());
    }

    @Override
    public void onRefreshComplete() {
        // Stops the refresh animation, whether the pull started at the header or the footer.
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    /**
     * True when the list is empty: the empty view replaces the list and its day header.
     */
    @Override
    public void setSelectAllChecked(boolean empty) {
        // An empty list also hides the day header and the edit button, since there is no row to
        // date or select.
        llEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        viewDate.setVisibility(empty ? View.GONE : View.VISIBLE);
        btnEdit.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showNetworkError() {
        // The retry view replaces the empty view. The list's own visibility is left to
        // setBottomBarVisible.
        llEmptyView.setVisibility(View.GONE);
        llRetryLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Whether more pages can be loaded by pulling at the bottom.
     */
    @Override
    public void setSelectMode(boolean hasMore) {
        // With false, pulling at the bottom no longer triggers loading of another page.
        pullToRefreshRecyclerView.setFooterRefreshEnabled(hasMore);
    }

    /**
     * A row was inserted at this position.
     */
    @Override
    public void showTotalCount(int position) {
        // Announces a single inserted row and hides the empty view, since the list now has a row.
        adapter.notifyItemInserted(position);
        hideEmptyView();
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebinds every row, for changes that a single insert cannot describe.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateMode(boolean mode) {
        // The edit-mode UI logic lives in setLoadingVisible.
        setLoadingVisible(mode);
    }

    @Override
    public void hideLoading() {
        // Only the retry view is hidden here; the list and the empty view keep their state.
        llRetryLoading.setVisibility(View.GONE);
    }

    /**
     * The list shows after a load, and after a failed one only while it has rows.
     */
    @Override
    public void setBottomBarVisible(boolean visible) {
        pullToRefreshRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Edit mode on or off: select-all and the read and delete bar show while it is on.
     */
    @Override
    public void setLoadingVisible(boolean editMode) {
        // The edit button's label switches between done and edit.
        btnEdit.setText(editMode ? R.string.ys_message_done : R.string.ys_message_edit);
        btnSelectAll.setVisibility(editMode ? View.VISIBLE : View.GONE);
        llOperate.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Leaving edit mode resets allSelected and the select-all label, so the next entry starts
        // unselected.
        if (!editMode) {
            showEmptyView(false);
        }
    }
}
