/*
 * Lists the channels that the presenter delivers for the serial routed in as DEVICE_SERIAL, in a
 * list that can be pulled from both ends. The activity acts as the contract's view: the presenter
 * pushes back channels, tip visibility, the hidden-count text, footer availability and refresh
 * completion, while taps, pulls and CameraListRefreshEvent all go to the presenter. The cameras
 * list is shared state: showCameras refills it and the adapter reads from it.
 */
package com.ys7.enterprise.setting.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.CameraListRefreshEvent;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.R2;
import com.ys7.enterprise.setting.ui.contract.CameraListContract;
import com.ys7.enterprise.setting.ui.presenter.CameraListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The shown channels of an NVR (from its settings); a channel opens its settings. The hidden
 * count opens the choice of hidden channels to show again, the hide button the choice of shown
 * channels to hide.
 */
@Route(path = "/setting/CameraListActivity")
public class CameraListActivity extends YsBaseActivity implements CameraListContract.View {

    /**
     * ARouter.inject fills this in initData; it is null before that.
     */
    @Autowired(name = "DEVICE_SERIAL")
    String deviceSerial;

    @BindView(R2.id.llTip)
    LinearLayout llTip;
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.tvHidden)
    TextView tvHidden;

    /**
     * This is assigned only through setPresenter, and every click, pull and event handler
     * dereferences it.
     */
    private CameraListContract.Presenter presenter;
    /**
     * Backing data for CameraAdapter, replaced as a whole by showCameras and never changed by the
     * adapter.
     */
    private final List<DeviceBean> cameras = new ArrayList<>();

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_camera_list_activity;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerOrFooter, PullToRefreshBase.Orientation orientation) {
                // headerOrFooter true builds the pull-down header; false builds the pull-up
                // footer.
                return headerOrFooter ? new PullToRefreshHeader(CameraListActivity.this) : new PullToRefreshFooter(CameraListActivity.this);
            }
        });
        // BOTH lets the list be pulled from the top and from the bottom, so both loading layouts
        // are used.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isHeader) {
                // A header pull passes false and a footer pull passes true; initData and the
                // refresh event also pass true.
                presenter.setRefreshing(!isHeader);
            }
        });
        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A single adapter lives as long as the activity, and showCameras reaches it again through
        // getRefreshableView().getAdapter().
        recyclerView.setAdapter(new CameraAdapter());
    }

    @Override
    protected void initData() {
        // This must run before the presenter is built, or deviceSerial would still be null when it
        // is passed.
        ARouter.getInstance().inject(this);
        // The new presenter is not stored here; presenter is assigned only in setPresenter, so the
        // next line needs that call to have happened already.
        new CameraListPresenter(this, deviceSerial);
        presenter.setRefreshing(true);
    }

    @OnClick({R2.id.tvTipClose, R2.id.tvHidden, R2.id.btnHide})
    public void onClick(View view) {
        // tvTipClose goes to deleteDevice and tvHidden to loadDevices; any other id, which among
        // the bound ones is btnHide, goes to refreshList.
        int id = view.getId();
        if (id == R.id.tvTipClose) {
            presenter.deleteDevice();
        } else if (id == R.id.tvHidden) {
            presenter.loadDevices();
        } else {
            presenter.refreshList();
        }
    }

    @Override
    public void setPresenter(CameraListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /** The tip about hidden channels. */
    @Override
    public void showEmpty(boolean isShow) {
        llTip.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCameras(List<DeviceBean> deviceBeans) {
        // Clears and then copies, so later changes to the caller's list do not reach the adapter,
        // and an empty list empties the screen.
        cameras.clear();
        cameras.addAll(deviceBeans);
        // All rows are redrawn, because no per-row changes are tracked.
        pullToRefreshRecyclerView.getRefreshableView().getAdapter().notifyDataSetChanged();
    }

    /** Whether more pages can be loaded. */
    @Override
    public void showLoading(boolean more) {
        // Passing false stops pull-up loading once the last page is reached.
        pullToRefreshRecyclerView.setFooterRefreshEnabled(more);
    }

    @Override
    public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    /** The hidden count. */
    @Override
    public void showMessage(String title) {
        tvHidden.setText(title);
    }

    @Override
    protected boolean registerEventBus() {
        // Turns on the CameraListRefreshEvent subscription below, delivered on the main thread.
        return true;
    }

    /** Channels were shown or hidden (in the choice or in a channel's settings). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CameraListRefreshEvent event) {
        // Reloads the same way as the first load in initData.
        presenter.setRefreshing(true);
    }

    /** One channel: its name; a tap opens its settings. */
    private class CameraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.ys_item_check_row, parent, false);
            // Reuses the checkable row layout with its check mark hidden, so only the name shows.
            row.findViewById(R.id.tvCheck).setVisibility(View.GONE);
            // ViewHolder is abstract, so an empty anonymous subclass is used; views are looked up
            // by id on each bind instead of being cached.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DeviceBean camera = cameras.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(camera.channelName);
            // The listener is set again on every bind, so a recycled row always opens the channel
            // it now shows, passed as the parcelable CAMERA_BEAN.
            holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/setting/CameraSettingActivity")
                    .withParcelable("CAMERA_BEAN", camera).navigation());
        }

        @Override
        public int getItemCount() {
            return cameras.size();
        }
    }
}
