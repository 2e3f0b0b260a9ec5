/*
 * Shows device search results in a pull-to-refresh list, 15 per page, and reports the total or a
 * failure to an OnSearchCompleteListener. loadDevices is the entry point: a header load restarts
 * at page 1, and a footer load asks for the next page. The last keyword is kept so that pull
 * gestures repeat the same search. requestSeq makes each callback from a superseded request do
 * nothing. The devices list collects all loaded pages and is handed to the adapter, and EventBus
 * events either update one device in place or reload the list. initView must have bound the views
 * and created the adapter before loadDevices is called.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.enterprise.core.event.CameraActivatedEvent;
import com.ys7.enterprise.core.event.DeleteChannelEvent;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.DeviceListRequest;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.http.response.app.DeviceListResponse;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.videoapp.R;
import com.ys7.enterprise.videoapp.ui.adapter.SearchDeviceAdapter;
import com.ys7.enterprise.videoapp.ui.listener.OnSearchCompleteListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchDeviceFragment extends YsBaseFragment {
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;

    RecyclerView recyclerView;
    private SearchDeviceAdapter adapter;
    private String keyword;
    /**
     * Page most recently requested, counting from 1. A failed footer load moves it back.
     */
    private int pageNo = 1;
    /**
     * Incremented per request so that only the latest request's callback is applied.
     */
    private int requestSeq;

    /**
     * Holds every page loaded since the last header load. It is passed whole to the adapter after
     * each change.
     */
    private List<DeviceBean> devices = new ArrayList<>();

    private OnSearchCompleteListener searchCompleteListener;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_fragment_search_device;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());
        initRecyclerView();
    }

    @Override
    protected void initData() {

    }

    private void initRecyclerView() {
        // Pull-down gets the header layout and pull-up gets the footer layout.
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerLayout, PullToRefreshBase.Orientation orientation) {
                if (headerLayout) {
                    return new PullToRefreshHeader(getActivity());
                } else {
                    return new PullToRefreshFooter(getActivity());
                }
            }
        });
        // BOTH turns on pull-down refresh and pull-up loading of more pages.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isHeader) {
                // Repeats the last search. Before any loadDevices call, keyword is still null.
                loadDevices(isHeader, keyword);
            }
        });
        recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        adapter = new SearchDeviceAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public void setSearchCompleteListener(OnSearchCompleteListener searchCompleteListener) {
        this.searchCompleteListener = searchCompleteListener;
    }

    /**
     * isHeader true starts a new search, and false appends the next page. The arguments are
     * captured by the callbacks below and decide how the response is applied.
     */
    public void loadDevices(boolean isHeader, String keyword) {
        if (isHeader) {
            pageNo = 1;
            devices.clear();
        } else {
            // For example, with pages 1 and 2 loaded, a footer pull requests page 3.
            pageNo++;
        }
        this.keyword = keyword;
        // For example, typing "a" and then "ab" sends requests 1 and 2. If reply 1 arrives after
        // requestSeq has become 2, it is ignored, so the list shows only the "ab" results.
        final int seq = ++requestSeq;
        DeviceListRequest request = new DeviceListRequest();
        request.setPageNo(pageNo);
        request.setPageSize(15);
        request.setChannelName(keyword);
        DeviceApi.getDeviceList(request, new YsCallback<DeviceListResponse>() {

            @Override
            public void onNext(DeviceListResponse response) {
                // A stale reply also leaves the refresh indicator alone, because the newer request
                // will finish it.
                if (seq != requestSeq) {
                    return;
                }
                if (pullToRefreshRecyclerView != null) {
                    pullToRefreshRecyclerView.onRefreshComplete();
                }
                if (response.succeed()) {
                    if (searchCompleteListener != null && response.page != null) {
                        searchCompleteListener.onDeviceSearchComplete(response.page.getTotal(), keyword);
                    }
                    // Only header loads switch between the list and the empty view. A footer page
                    // that comes back empty leaves the current view as it is.
                    if (isHeader && response.data != null && response.data.size() > 0) {
                        if (pullToRefreshRecyclerView != null) {
                            pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                        }
                        llEmpty.setVisibility(View.GONE);
                    } else if (isHeader) {
                        if (response.data == null || response.data.size() == 0) {
                            if (pullToRefreshRecyclerView != null) {
                                pullToRefreshRecyclerView.setVisibility(View.GONE);
                            }
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                    if (response.data != null) {
                        devices.addAll(response.data);
                    }
                    adapter.setDeviceList(devices);
                    if (pullToRefreshRecyclerView != null) {
                        // The footer stays enabled while fewer devices are loaded than the total.
                        // For example, with a total of 40: 30 loaded keeps it on, and 40 loaded
                        // turns it off.
                        pullToRefreshRecyclerView.setFooterRefreshEnabled(devices.size() > 0 && response.page != null && devices.size() < response.page.getTotal());
                    }
                } else {
                    // Undoing the increment makes the next footer pull retry the same page.
                    if (!isHeader) {
                        pageNo--;
                    }
                    if (searchCompleteListener != null) {
                        // A rejected request is reported as zero results for the keyword.
                        searchCompleteListener.onDeviceSearchComplete(0, keyword);
                    }
                    if (pullToRefreshRecyclerView != null) {
                        pullToRefreshRecyclerView.setVisibility(View.GONE);
                    }
                    llEmpty.setVisibility(View.VISIBLE);
                    showToast(response.msg);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The base handling runs before the stale check, so it also runs for superseded
                // requests.
                super.onError(throwable);
                if (seq != requestSeq) {
                    return;
                }
                if (!isHeader) {
                    pageNo--;
                }
                if (pullToRefreshRecyclerView != null) {
                    pullToRefreshRecyclerView.onRefreshComplete();
                }
                ErrorDealer.toastError(throwable);
                if (searchCompleteListener != null) {
                    // 1 = device search
                    searchCompleteListener.onSearchFailed(1, keyword);
                }
            }

        });
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }


    /**
     * Marks the first device that matches both serial and channel number as activated and
     * refreshes the adapter. Devices not loaded yet are not touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CameraActivatedEvent event) {
        // 通道激活后，更新列表中对应设备的状态
        for (DeviceBean bean : devices) {
            if (TextUtils.equals(bean.deviceSerial, event.deviceSerial)
                    && bean.channelNo == event.cameraNo) {
                bean.serviceStatus = 1;
                adapter.setDeviceList(devices);
                // Only the first match is updated.
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteChannelEvent event) {
        // If the deleted channel is in the list, the whole search is reloaded from page 1 with the
        // current keyword.
        for (DeviceBean bean : devices) {
            if (TextUtils.equals(bean.deviceSerial, event.deviceSerial)
                    && bean.channelNo == event.cameraNo) {
                // 该通道已删除，重新加载列表
                loadDevices(true, keyword);
                // The break is needed because loadDevices clears devices, and continuing this loop
                // over the cleared list would throw ConcurrentModificationException.
                break;
            }
        }
    }
}
