/*
 * Lists the devices of the current organization, with pull-to-refresh at the top and load-more at
 * the bottom, as the view side of DeviceListContract. A DeviceListPresenter is created with this
 * activity, and the presenter field is only assigned through setPresenter. The presenter then
 * drives the list through showDeviceList, setLoadMoreEnabled and onRefreshComplete. Refreshes,
 * retries, organization switches and EventBus delete or rename events are all forwarded to the
 * presenter.
 */
package com.ys7.enterprise.linking.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.DeleteChannelEvent;
import com.ys7.enterprise.core.event.DeleteDeviceEvent;
import com.ys7.enterprise.core.event.ModifyDeviceNameEvent;
import com.ys7.enterprise.core.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.core.http.response.app.OrganizationBean;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.ui.adapter.DeviceListAdapter;
import com.ys7.enterprise.linking.ui.contract.DeviceListContract;
import com.ys7.enterprise.linking.ui.presenter.DeviceListPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/linking/DeviceListActivity")
public class DeviceListActivity extends LinkingBaseActivity implements DeviceListContract.View {

    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.tvNavTittle)
    TextView tvNavTittle;
    @BindView(R2.id.ivTitleArrow)
    YsTextView ivTitleArrow;

    private DeviceListAdapter adapter;
    /**
     * Assigned only in setPresenter, not from the presenter created in initData.
     */
    DeviceListContract.Presenter presenter;

    private void initRefreshView() {
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerOrFooter, PullToRefreshBase.Orientation orientation) {
                // The creator gets headerOrFooter true for the top layout and false for the bottom
                // one.
                if (headerOrFooter) {
                    return new PullToRefreshHeader(DeviceListActivity.this);
                } else {
                    return new PullToRefreshFooter(DeviceListActivity.this);
                }
            }
        });
        // Both ends refresh: a pull from the header reloads and a pull from the footer loads more.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isHeader) {
                // An organization id of 0 means no organization is chosen yet, so start() is
                // called; otherwise isHeader tells loadDevices whether this is a top refresh or a
                // bottom load-more.
                if (presenter.getOrgId() != 0) {
                    presenter.loadDevices(isHeader);
                } else {
                    presenter.start();
                }
            }
        });
        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new DeviceListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showErrorView2() {
        showErrorView();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_device_list;
    }

    @Override
    protected void initData() {
        // The status view wraps the pull-to-refresh list so the empty and error states can replace
        // it.
        setStatusView(R.id.pullToRefreshRecyclerView);
        // Empty retry opens the scanner through DeviceListActivity$2, and error retry reloads
        // through DeviceListActivity$1.
        statusView.config(new StatusViewBuilder.Builder()
                .setEmptyip("当前组织下暂无录像机")
                .setEmptyRetryText("添加录像机")
                .showEmptyRetry(true)
                .showErrorRetry(true)
                .setOnEmptyRetryClickListener(new DeviceListActivity$2(this))
                .setOnErrorRetryClickListener(new DeviceListActivity$1(this))
                .build());

        // The new presenter is not stored here.
        new DeviceListPresenter(this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind, since pullToRefreshRecyclerView is read inside.
        initRefreshView();
    }

    @OnClick({R2.id.flNavBack, R2.id.tvNavTittle, R2.id.llSearch})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvNavTittle) {
            // The organization picker opens only while the title is visible.
            if (tvNavTittle.getVisibility() == View.VISIBLE) {
                presenter.selectOrganization();
            }
        } else if (id == R.id.flNavBack) {
            finish();
        } else if (id == R.id.llSearch) {
            ARouter.getInstance().build("/linking/DeviceListSearchActivity").navigation();
        }
    }

    @Override
    public void showDeviceList(List<DeviceInfoBean> list, String newOrgName) {
        // A null or empty list shows the empty view and leaves the adapter data unchanged.
        if (list != null && list.size() > 0) {
            showContentView();
            adapter.setData(list, newOrgName);
        } else {
            showEmptyView();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Turns the footer load-more on or off.
        pullToRefreshRecyclerView.setFooterRefreshEnabled(enabled);
    }

    @Override
    public void onRefreshComplete() {
        // Ends the running header or footer refresh animation.
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @Override
    public void setPresenter(DeviceListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 11 with result code 21 and non-null data is handled; any other result
        // is ignored.
        if (requestCode == 11
            && resultCode == 21 && data != null) {
            OrganizationBean newOrg = data
                    .getParcelableExtra("EXTRA_ORG_BEAN");
            // A result without an organization extra does not switch organizations.
            if (newOrg != null) {
                presenter.switchOrganization(newOrg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteDeviceEvent event) {
        // Deleting a device and deleting a channel both remove by device serial, on the main
        // thread.
        presenter.removeDevice(event.deviceSerial);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteChannelEvent event) {
        presenter.removeDevice(event.deviceSerial);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyDeviceNameEvent event) {
        // Renames are passed on with the serial and the new name.
        presenter.modifyDeviceName(event.deviceSerial, event.deviceName);
    }
}
