/*
 * Shows a paged list of records from MeetingApi.listVasConcurrency for the current account's corp
 * in a pull-to-refresh RecyclerView. Pulling the header reloads from offset 0 and pulling the
 * footer asks for the next page of 20; both go through loadRecords, whose callback appends rows to
 * dtoList and pushes the whole list to the adapter. After a successful refresh dtoList starts with
 * one tip row, so record counts subtract one. The adapter and status view are set up in initView
 * and must exist before the first response arrives.
 */
package com.ys7.enterprise.meeting.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.http.api.MeetingApi;
import com.ys7.enterprise.meeting.http.response.MtVasConcResponseData;
import com.ys7.enterprise.meeting.http.response.bean.MtVasConc;
import com.ys7.enterprise.meeting.ui.adapter.record.RecordItemDTO;
import com.ys7.enterprise.meeting.ui.adapter.record.RecordItemHolder;
import com.ys7.enterprise.meeting.ui.adapter.record.RecordTipDTO;
import com.ys7.enterprise.meeting.ui.adapter.record.RecordTipHolder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/meeting/RecordActivity")
public class RecordActivity extends YsBaseActivity {
    @BindView(2017)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;

    /**
     * Start index of the last page that loaded successfully; it moves only on a successful
     * response, so a failed load-more retries the same page.
     */
    private int offset = 0;
    private List<YsBaseDto> dtoList = new ArrayList<>();
    private YsBaseAdapter adapter;

    /**
     * Example: after a refresh offset is 0, so the first footer pull requests offset 20; once that
     * succeeds offset becomes 20 and the next pull requests 40.
     */
    private void loadRecords(final boolean isRefresh) {
        final int requestOffset = isRefresh ? 0 : (offset + 20);
        showWaitingDialog();

        MeetingApi.listVasConcurrency(MtTokenKeeper.getCurrentAccount().corp.id, null, requestOffset, 20,
                new YsCallback<BaseResponse<MtVasConcResponseData>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both the error and the result path close the dialog and end the pull
                        // animation, otherwise the header or footer would stay in its loading
                        // state.
                        super.onError(e);
                        ErrorDealer.toastError(e);
                        dismissWaitingDialog();
                        pullToRefreshRecyclerView.onRefreshComplete();
                    }

                    @Override
                    public void onNext(BaseResponse<MtVasConcResponseData> response) {
                        dismissWaitingDialog();
                        pullToRefreshRecyclerView.onRefreshComplete();

                        if (response.succeed()) {
                            // offset赋值
                            offset = requestOffset;

                            // Only a refresh replaces the list; a load-more keeps the existing
                            // rows and appends after them.
                            if (isRefresh) {
                                dtoList.clear();
                                dtoList.add(new RecordTipDTO(null));
                            }

                            // A null or empty items list adds nothing, leaving the earlier rows in
                            // place.
                            if (response.data.items != null && response.data.items.size() > 0) {
                                for (MtVasConc item : response.data.items) {
                                    RecordItemDTO recordItemDTO = new RecordItemDTO(item);
                                    dtoList.add(recordItemDTO);
                                }
                            }

                            // The adapter receives the full list on every response, and the footer
                            // check below compares record rows (size minus the tip) with
                            // response.data.total: with total 45, 40 rows leave load-more on and
                            // 45 turn it off.
                            adapter.update(dtoList);

                            // 判断是否显示空页面
                            if (dtoList.size() == 1) {
                                // A size of one means only the tip row is present, that is no
                                // records, so the empty layout is shown.
                                showEmptyView();
                            } else {
                                showContentView();
                            }

                            // 判断footerRefresh是否可用
                            pullToRefreshRecyclerView.setFooterRefreshEnabled(dtoList.size() - 1 < response.data.total);
                        } else {
                            // On a failed response the list, offset and footer state stay
                            // unchanged; only the server message is shown.
                            showToast(response.msg);
                        }
                    }
                });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_record;
    }

    @Override
    protected void initData() {
        // The first load is a refresh, which also inserts the tip row.
        loadRecords(true);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // pullToRefresh自定义样式
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean isHeader, PullToRefreshBase.Orientation orientation) {
                // The creator is asked separately for the top and bottom loading layouts.
                if (isHeader) {
                    return new PullToRefreshHeader(RecordActivity.this);
                } else {
                    return new PullToRefreshFooter(RecordActivity.this);
                }
            }
        });

        // pullToRefresh上拉加载更多
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        // With Mode.BOTH the isHeader flag tells which end was pulled: true reloads from the
        // start, false loads the next page.
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isHeader) {
                loadRecords(isHeader);
            }
        });

        // init RecyclerView
        pullToRefreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        // Each YsDtoStyle maps a DTO class to its item layout and holder, so tip and record rows
        // can share one list.
        pullToRefreshRecyclerView.getRefreshableView().setAdapter(adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(RecordItemDTO.class, R.layout.ys_mt_item_record, RecordItemHolder.class));
                add(new YsDtoStyle(RecordTipDTO.class, R.layout.ys_mt_item_record_tip, RecordTipHolder.class));
            }
        }));

        // statusView配置
        setStatusView(R.id.pullToRefreshRecyclerView);
        // This layout fills the list area when showEmptyView runs, and the builder turns off the
        // retry option for it.
        statusView.setEmptyView(R.layout.ys_mt_record_empty_layout);
        statusView.config(new StatusViewBuilder.Builder().showEmptyRetry(false).build());
    }
}
