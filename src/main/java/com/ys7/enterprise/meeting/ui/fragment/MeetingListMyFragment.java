/*
 * Shows, in a pull-to-refresh list, the conferences returned by MeetingApi.listMyConferences for
 * the current account's corporation, paged 20 at a time and grouped under date header rows. The
 * deferred first load, a header pull and an MtCreateEvent all call loadMeetings(true), which
 * replaces the list; a footer pull calls loadMeetings(false) for the next page. Each successful
 * response appends meeting rows, inserts a header before the first meeting of each new day label,
 * passes the whole list to the adapter and decides whether load-more stays on. The fields offset,
 * items and dateLabels hold this state between calls.
 */
package com.ys7.enterprise.meeting.ui.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.event.MtCreateEvent;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.http.api.MeetingApi;
import com.ys7.enterprise.meeting.http.response.MtInvolvedResponseData;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;
import com.ys7.enterprise.meeting.ui.adapter.li.ItemDTO;
import com.ys7.enterprise.meeting.ui.adapter.li.ItemHolder;
import com.ys7.enterprise.meeting.ui.adapter.li.ListDateDTO;
import com.ys7.enterprise.meeting.ui.adapter.li.ListDateHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingListMyFragment extends YsBaseFragment {
    private YsBaseAdapter adapter;

    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    /**
     * Offset of the last page that loaded successfully; a load-more requests this value plus 20.
     */
    private int offset = 0;
    /**
     * All rows in display order, date headers and meetings mixed; it grows across load-more pages
     * and is emptied only by a successful refresh.
     */
    private List<YsBaseDto> items = new ArrayList<>();
    /**
     * Acts as a set of day labels that already have a header row; each value is 1 and only its
     * presence matters.
     */
    private Map<String, Integer> dateLabels = new HashMap<>();

    @Override
    protected void initData() {
        // Places the list under the base fragment's status view, so showEmptyView, showContentView
        // and showErrorView can swap it; the empty state shows no retry button.
        setStatusView(R.id.pullToRefreshRecyclerView);
        statusView.config(new StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .setEmptyip("当前没有我发起会议哦")
                .build());
        // The first load is queued on the list view rather than called directly, so it runs once
        // initData has returned.
        pullToRefreshRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadMeetings(true);
            }
        });
    }

    @Override
    protected void initView() {
        // Binding assigns pullToRefreshRecyclerView, which everything below uses, so it has to
        // come first.
        ButterKnife.bind(this, getView());

        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerOrFooter, PullToRefreshBase.Orientation orientation) {
                // true builds the pull-down header, false the load-more footer.
                if (headerOrFooter) {
                    return new PullToRefreshHeader(getActivity());
                }
                return new PullToRefreshFooter(getActivity());
            }
        });
        // With BOTH, either end can be pulled, and isHeader is passed straight through as the
        // refresh flag.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isHeader) {
                loadMeetings(isHeader);
            }
        });

        // Two row styles in one adapter, each DTO class tied to its layout and holder, so date
        // headers and meetings share the list.
        adapter = new YsBaseAdapter(getContext(), new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(ListDateDTO.class, R.layout.ys_mt_item_li_date, ListDateHolder.class));
                add(new YsDtoStyle(ItemDTO.class, R.layout.ys_mt_item_li, ItemHolder.class));
            }
        });
        pullToRefreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        pullToRefreshRecyclerView.getRefreshableView().setAdapter(adapter);
    }

    /**
     * A posted MtCreateEvent reloads the first page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtCreateEvent event){
        loadMeetings(true);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_fragment_meeting_list;
    }

    /**
     * Requests one page and merges it into items: refresh true uses offset 0 and replaces
     * everything, false asks for the page after this.offset. A waiting dialog is shown for the
     * request and closed on both success and error.
     */
    private void loadMeetings(boolean refresh){
        // a refresh starts over, loading more moves on by one page of 20
        final int offset = refresh ? 0 : this.offset + 20;

        showWaitingDialog();
        MeetingApi.listMyConferences(MtTokenKeeper.getCurrentAccount().corp.id, offset, new YsCallback<BaseResponse<MtInvolvedResponseData>>(){
            @Override
            public void onNext(BaseResponse<MtInvolvedResponseData> response) {
                dismissWaitingDialog();
                pullToRefreshRecyclerView.onRefreshComplete();
                if(response.succeed()){
                    // The offset only advances on success; if a load-more from 40 to 60 fails, the
                    // next pull requests 60 again.
                    MeetingListMyFragment.this.offset = offset;
                    // Clearing only once the response is in keeps the old rows visible while the
                    // request is running.
                    if(refresh){
                        items.clear();
                        dateLabels.clear();
                    }
                    if(response.data.items == null || response.data.items.size() <= 0){
                    } else {
                        String dateLabel;
                        for(MtConference item : response.data.items){
                            // begin_time times 1000 as a long is treated as seconds turned into
                            // milliseconds, with no int overflow.
                            if(DateTimeUtil.isToday(item.begin_time * 1000L)){
                                dateLabel = "今天";
                            } else {
                                dateLabel = DateTimeUtil.formatTimeStamp(item.begin_time * 1000L, "yyyy-MM-dd");
                            }
                            // Only a label's first appearance since the last refresh adds a
                            // header, so a day split across two pages keeps one header. For
                            // example, three meetings on one label and one on another give six
                            // rows, and the footer check counts 6 − 2 = 4 meetings.
                            if(dateLabels.get(dateLabel) == null) {
                                dateLabels.put(dateLabel, 1);
                                items.add(new ListDateDTO(dateLabel));
                            }
                            items.add(new ItemDTO(item));
                        }
                        // The adapter always gets the full accumulated list, not just the new
                        // page.
                        adapter.update(items);
                    }
                    // Runs after every successful response, including an empty page, so a refresh
                    // that returns no meetings shows the empty view.
                    if(items.size() == 0){
                        showEmptyView();
                    } else {
                        showContentView();
                    }
                    // Load-more stays enabled while the meetings (items less one date header per
                    // label) are fewer than the server total.
                    pullToRefreshRecyclerView.setFooterRefreshEnabled(items.size() - dateLabels.size() < response.data.total);
                } else if(!response.succeed()) {
                    MeetingListMyFragment.this.showToast(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
                // The error view only replaces the list when it holds no rows; a failed load-more
                // keeps what is shown and only shows the toast.
                if(items.size() == 0) {
                    showErrorView();
                }
                pullToRefreshRecyclerView.onRefreshComplete();
            }
        });
    }
}
