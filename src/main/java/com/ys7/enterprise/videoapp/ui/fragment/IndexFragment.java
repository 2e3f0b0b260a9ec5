/*
 * Shows the device list home screen for the selected organization and passes user actions and app
 * events to an IndexContract.Presenter. initData injects ARouter arguments, creates the presenter,
 * hands it any scanned device serial and starts the first load. initView sets up a pull-to-refresh
 * RecyclerView that switches between a one-column list and a two-column grid. Two broadcast
 * receivers are registered in onCreate and unregistered in onDestroy: one toggles the network
 * error bar, the other forwards device-added intents. EventBus handlers on the main thread forward
 * edits, deletions and selections to the presenter or reload the list.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.videogo.util.ConnectionDetector;
import com.ys7.enterprise.core.event.CameraActivatedEvent;
import com.ys7.enterprise.core.event.CameraListRefreshEvent;
import com.ys7.enterprise.core.event.DeleteChannelEvent;
import com.ys7.enterprise.core.event.DeleteDeviceEvent;
import com.ys7.enterprise.core.event.LoginEvent;
import com.ys7.enterprise.core.event.ModifyChannelNameEvent;
import com.ys7.enterprise.core.event.ModifyDeviceNameEvent;
import com.ys7.enterprise.core.event.OrganizationSelectedEvent;
import com.ys7.enterprise.core.event.VerifyCodeSetEvent;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.http.response.app.OrganizationBean;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.listener.OnDoubleClickListener;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.videoapp.R;
import com.ys7.enterprise.videoapp.R2;
import com.ys7.enterprise.videoapp.ui.adapter.DeviceListLargerAdapter;
import com.ys7.enterprise.videoapp.ui.contract.IndexContract;
import com.ys7.enterprise.videoapp.ui.presenter.IndexPresenter;
import com.ys7.enterprise.videoapp.ui.widget.CloudStorageTrialDialog;
import com.ys7.enterprise.videoapp.util.DeviceListStatusKeeper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexFragment extends YsBaseFragment implements IndexContract.View {

    @BindView(R2.id.tvOrganizationName)
    TextView tvOrganizationName;
    @BindView(R2.id.llAddDevice)
    LinearLayout llAddDevice;
    @BindView(R2.id.llTitle)
    LinearLayout llTitle;
    @BindView(R2.id.llNetworkError)
    LinearLayout llNetworkError;
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;

    /**
     * Created in initView, and it stays null until then, which is why the VerifyCodeSetEvent
     * handler checks it.
     */
    private DeviceListLargerAdapter adapter;
    /**
     * Assigned only through setPresenter, and every Presenter call in this class assumes that has
     * already happened.
     */
    private IndexContract.Presenter presenter;
    /**
     * Both managers are built once and kept, so onFilterChanged can swap between them without
     * creating new ones.
     */
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView recyclerView;
    private android.content.BroadcastReceiver networkReceiver;
    private android.content.BroadcastReceiver deviceAddedReceiver;
    /**
     * ARouter.inject fills this in initData from the extra with this name, and initData nulls it
     * again after a non-empty serial has been used.
     */
    @Autowired(name = "DEVICE_SERIAL")
    String mSerialNoStr;
    @Autowired(name = "DEVICE_VERIFY_CODE")
    String mSerialVeryCodeStr;

    @Autowired(name = "DEVICE_TYPE")
    String deviceType;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_fragment_index;
    }

    /**
     * A receiver is created and registered only when its field is null, so repeated calls never
     * register it twice. The connectivity receiver is registered on the Activity, while the
     * device-added one goes through LocalBroadcastManager, and unregisterReceivers must use the
     * same two routes.
     */
    private void registerReceivers() {
        if (networkReceiver == null) {
            networkReceiver = new android.content.BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // On every connectivity broadcast, the error bar is hidden when a network is
                    // available and shown when none is.
                    llNetworkError.setVisibility(ConnectionDetector.isNetworkAvailable(getActivity()) ? View.GONE : View.VISIBLE);
                }
            };

            IntentFilter networkFilter = new IntentFilter();
            networkFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            getActivity().registerReceiver(networkReceiver, networkFilter);
        }
        if (deviceAddedReceiver == null) {
            deviceAddedReceiver = new android.content.BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    LG.e("onReceive===" + intent.getAction());
                    // Only the DEVICE_ADDED action reaches the presenter, and any other action is
                    // just logged.
                    if (TextUtils.equals(intent.getAction(), "com.ys7.enterprise.core.DEVICE_ADDED")) {
                        presenter.onDeviceAdded(intent);
                    }
                }
            };
            IntentFilter networkFilter = new IntentFilter();
            networkFilter.addAction("com.ys7.enterprise.core.DEVICE_ADDED");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(deviceAddedReceiver, networkFilter);
        }
    }

    @Override
    public void setOrganizationName(String organizationName) {
        tvOrganizationName.setText(organizationName);
    }

    @Override
    public void showCloudStorageTrial() {
        CloudStorageTrialDialog cloudStorageTrial = new CloudStorageTrialDialog(getActivity());
        cloudStorageTrial.show();
    }

    @Override
    public void finish() {

    }

    @Override
    public void refreshDeviceItem(int index) {
        adapter.notifyItemChanged(index);
    }

    @Override
    public void setAddDeviceVisible(boolean visible) {
        llAddDevice.setVisibility(visible ? View.VISIBLE : View.GONE);

        // Showing the add-device panel also gives the adapter a null device list, while hiding it
        // leaves the list as it is.
        if (visible) {
            showDevices(null);
        }
    }

    @Override
    protected void initData() {
        // 确保参数注入
        ARouter.getInstance().inject(this);
        // The new instance is not stored here. The next line already calls presenter, so the
        // IndexPresenter constructor must have passed itself to setPresenter before returning.
        new IndexPresenter(this);
        // 扫码添加设备
        presenter.addDeviceFromSerial(mSerialNoStr, mSerialVeryCodeStr, deviceType);

        // true is the same value the refresh listener passes for a pull from the top.
        presenter.loadDevices(true);

        // A non-empty scanned serial also opens the capture screen. Afterwards the presenter's
        // stored values and the three injected fields are reset to null.
        if (!TextUtils.isEmpty(mSerialNoStr)) {
            presenter.toCaptureActivity();
            // 只调用一次
            presenter.addDeviceFromSerial( null, null, null);
            mSerialNoStr = null;
            mSerialVeryCodeStr = null;
            deviceType = null;
        }
    }

    @Override
    protected void initView() {
        // Binding must run first, because every @BindView field used below is null until then.
        ButterKnife.bind(this, getView());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later the root view gets top padding equal to
            // AndroidUtil.getNavigationBarHeight.
            getView().setPadding(0, AndroidUtil.getNavigationBarHeight(getActivity()), 0, 0);
        }
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(final Context context, boolean headerOrFooter, PullToRefreshBase.Orientation orientation) {
                // headerOrFooter is true for the top loading layout. A pull from the top therefore
                // shows a PullToRefreshHeader, and a pull from the bottom shows a
                // PullToRefreshFooter.
                return headerOrFooter ? new PullToRefreshHeader(getActivity()) : new PullToRefreshFooter(getActivity());
            }
        });
        // BOTH lets the list be pulled from either end. The listener passes the direction flag
        // through unchanged, so the presenter decides what each direction loads.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean pullDownToRefresh) {
                presenter.loadDevices(pullDownToRefresh);
            }
        });

        linearLayoutManager = new LinearLayoutManager(getActivity());
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 takes both grid columns and sits alone on the first row, with the
                // remaining items paired below it.
                return position == 0 ? 2 : 1;
            }
        });

        // The saved mode chooses the starting layout manager, and after that the adapter's
        // onFilterChanged callback swaps managers.
        boolean listIfLinear = DeviceListStatusKeeper.getInstance().isListMode();
        recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(listIfLinear ? linearLayoutManager : gridLayoutManager);
        adapter = new DeviceListLargerAdapter(getActivity(), new DeviceListLargerAdapter.OnSearchItemClickListener() {
            @Override
            public void onFilterChanged(boolean linear) {
                if (linear) {
                    recyclerView.setLayoutManager(linearLayoutManager);
                } else {
                    recyclerView.setLayoutManager(gridLayoutManager);
                }
            }

            @Override
            public void onFilterCleared() {
                presenter.loadDevices(true);
            }

            @Override
            public void onSearchClick() {
                presenter.openSearch();
            }
        });
        recyclerView.setAdapter(adapter);

        // Ten dp converted to pixels, for example 30px if ViewUtil.dp2px yields that on the
        // device.
        final int spacing = ViewUtil.dp2px(getActivity(), 10.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // The mode is read from DeviceListStatusKeeper on each call, not from the layout
                // manager currently set. In either mode, position 0 gets no offsets.
                if (DeviceListStatusKeeper.getInstance().isListMode()) {
                    if (position == 0) {
                        outRect.set(0, 0, 0, 0);
                    } else {
                        outRect.set(spacing, 0, spacing, spacing);
                    }
                } else {
                    // Position 0 spans both columns, so odd positions land in the left column and
                    // even ones in the right. With spacing 30px, position 1 gets left 30 and right
                    // 15, and position 2 gets left 15 and right 30. The halves add up to a 30px
                    // gap between the columns, and the outer edges keep 30px.
                    if (position == 0) {
                        outRect.set(0, 0, 0, 0);
                    } else if (position % 2 == 0) {
                        outRect.set(spacing / 2, 0, spacing, spacing);
                    } else {
                        outRect.set(spacing, 0, spacing / 2, spacing);
                    }
                }
            }
        });

        // A double tap on the title bar smoothly scrolls the list back to position 0.
        llTitle.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                recyclerView.smoothScrollToPosition(0);
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 11 with result code 21 and a non-null intent is handled. An intent
        // without an EXTRA_ORG_BEAN parcelable is ignored.
        if (requestCode == 11 && resultCode == 21 && data != null) {
            OrganizationBean org = data.getParcelableExtra("EXTRA_ORG_BEAN");
            if (org != null) {
                presenter.selectOrganization(org);
            }
        }
    }

    /**
     * ButterKnife routes clicks on each listed id here, and the method dispatches on the clicked
     * view's id.
     */
    @OnClick({R2.id.llNetworkError, R2.id.viewOrg, R2.id.viewScan, R2.id.viewBack, R2.id.btnAddDevice})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llSearch) {
            presenter.openSearch();
        } else if (id == R.id.llNetworkError) {
            presenter.retryNetwork();
        } else if (id == R.id.viewOrg) {
            presenter.openOrganizationSelect();
        } else if (id == R.id.viewScan || id == R.id.btnAddDevice) {
            // The scan view and the add-device button both open the capture screen.
            presenter.toCaptureActivity();
        } else if (id == R.id.viewBack) {
            // The back view closes the hosting Activity directly instead of going through the
            // presenter.
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receivers stay registered from onCreate until onDestroy, so pausing and resuming the
        // fragment does not touch them.
        registerReceivers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters through the same Activity and LocalBroadcastManager that registerReceivers
        // used.
        unregisterReceivers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // After a login the list is reloaded with a pull-down load.
        presenter.loadDevices(true);
    }

    @Override
    public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The connectivity receiver only reacts to broadcasts, so the bar is rechecked on each
        // resume to match the current state.
        llNetworkError.setVisibility(ConnectionDetector.isNetworkAvailable(getActivity()) ? View.GONE : View.VISIBLE);
    }

    private void unregisterReceivers() {
        // The null checks skip any receiver that was never created.
        if (networkReceiver != null) {
            getActivity().unregisterReceiver(networkReceiver);
        }
        if (deviceAddedReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(deviceAddedReceiver);
        }
    }

    @Override
    protected boolean registerEventBus() {
        // The @Subscribe handlers in this class receive events only while the fragment is
        // registered with EventBus.
        return true;
    }

    @Override
    public void setPresenter(IndexContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDevices(List<DeviceBean> deviceBeanList) {
        // setAddDeviceVisible(true) sends a null list through here.
        adapter.setDeviceList(deviceBeanList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrganizationSelectedEvent event) {
        OrganizationBean organizationBean = event.organizationBean;
        if (organizationBean != null) {
            // The title changes right away from the event, before the presenter is told. An event
            // carrying a null bean is ignored entirely.
            tvOrganizationName.setText(organizationBean.name);
            presenter.selectOrganization(event.organizationBean);
        }
    }

    @Override
    public void setFooterRefreshEnabled(boolean pullUpEnabled) {
        pullToRefreshRecyclerView.setFooterRefreshEnabled(pullUpEnabled);
    }

    /**
     * 修改了通道名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyChannelNameEvent event) {
        presenter.onChannelNameModified(event);
    }

    /**
     * 修改设备名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyDeviceNameEvent event) {
        presenter.onDeviceNameModified(event);
    }

    /**
     * 删除通道
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteChannelEvent event) {
        presenter.onChannelDeleted(event);
    }

    /**
     * 删除设备
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteDeviceEvent event) {
        // A deleted device triggers a full reload instead of removing just that item.
        presenter.loadDevices(true);
    }

    /**
     * 设置了验证码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VerifyCodeSetEvent event) {
        if (adapter != null) {
            // Only the cover for the event's device serial is invalidated, and the list itself is
            // not reloaded.
            adapter.onDeviceCoverInvalidated(event.deviceSerial);
        }
    }

    /**
     * 列表刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CameraListRefreshEvent event) {
        // Reloads with a pull-down load, the same as after deleting a device or logging in.
        presenter.loadDevices(true);
    }

    /**
     * 摄像头已激活
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CameraActivatedEvent event) {
        presenter.onCameraActivated(event);
    }

}
