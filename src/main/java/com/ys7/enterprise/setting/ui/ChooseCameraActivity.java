/*
 * Lets the user tick channels of one device in a pull-to-refresh list, while a presenter built
 * from the routed serial and two mode flags holds the selection logic. The presenter pushes the
 * whole list through showCameras, whether more pages exist through showRefreshing, and the texts
 * of the select-all and confirm controls. The view keeps only a copy of the list for the adapter.
 * Pulls, row taps and both buttons go back to the presenter, and each row's check mark is drawn
 * from the item's selected flag when it is bound.
 */
package com.ys7.enterprise.setting.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.ys7.enterprise.setting.ui.contract.CameraChooseContract;
import com.ys7.enterprise.setting.ui.presenter.CameraChoosePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses channels of a device: in add mode (CAMERA_CHOOSE_MODE_ADD) the hidden ones to show,
 * otherwise the shown ones to hide; right after an NVR is added (DEVICE_ADD) the channels it
 * keeps.
 */
@Route(path = "/setting/ChooseCameraActivity")
public class ChooseCameraActivity extends YsBaseActivity implements CameraChooseContract.View {

    @Autowired(name = "DEVICE_SERIAL")
    String deviceSerial;
    @Autowired(name = "CAMERA_CHOOSE_MODE_ADD")
    boolean modeAdd;
    @Autowired(name = "DEVICE_ADD")
    boolean deviceAdd;

    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.tvSelectAll)
    TextView tvSelectAll;
    @BindView(R2.id.btnConfirm)
    Button btnConfirm;

    private CameraChooseContract.Presenter presenter;
    /**
     * Owned by the activity and read by the adapter; showCameras refills it in place, so the
     * adapter always reads this same list object.
     */
    private final List<DeviceBean> cameras = new ArrayList<>();

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_choose_camera_activity;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The creator supplies the header for top pulls and the footer for bottom pulls, following
        // the headerOrFooter flag.
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerOrFooter, PullToRefreshBase.Orientation orientation) {
                return headerOrFooter ? new PullToRefreshHeader(ChooseCameraActivity.this) : new PullToRefreshFooter(ChooseCameraActivity.this);
            }
        });
        // BOTH allows pulling from either end; showRefreshing later turns the footer off when no
        // more pages exist.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isHeader) {
                // isHeader is inverted, so the presenter receives true for a footer pull and false
                // for a header pull.
                presenter.startRefresh(!isHeader);
            }
        });
        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set once; later data changes reach it through notifyDataSetChanged in
        // showCameras.
        recyclerView.setAdapter(new CameraAdapter());
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // Built after injection so it receives the routed serial and flags rather than the field
        // defaults; it has to assign itself back through setPresenter before any callback uses the
        // field.
        new CameraChoosePresenter(this, deviceSerial, modeAdd, deviceAdd);
    }

    @OnClick({R2.id.tvSelectAll, R2.id.btnConfirm})
    public void onClick(View view) {
        // Only two ids are bound, so the else branch handles the confirm button.
        if (view.getId() == R.id.tvSelectAll) {
            presenter.loadCameras();
        } else {
            presenter.refresh();
        }
    }

    @Override
    public void setPresenter(CameraChooseContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /** The select-all button's text. */
    @Override
    public void showLoadError(String text) {
        tvSelectAll.setText(text);
    }

    @Override
    public void showCameras(List<DeviceBean> devices) {
        // The passed entries are copied into the adapter's list, so later changes to the caller's
        // list do not reach the adapter until the next call.
        cameras.clear();
        cameras.addAll(devices);
        pullToRefreshRecyclerView.getRefreshableView().getAdapter().notifyDataSetChanged();
    }

    /** Whether more pages can be loaded. */
    @Override
    public void showRefreshing(boolean more) {
        pullToRefreshRecyclerView.setFooterRefreshEnabled(more);
    }

    @Override
    public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @Override
    public void setConfirmText(String text) {
        btnConfirm.setText(text);
    }

    /** One channel: its name, checked when chosen. */
    private class CameraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ys_item_check_row, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DeviceBean camera = cameras.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(camera.channelName);
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is
            // checked.
            holder.itemView.findViewById(R.id.tvCheck).setVisibility(camera.selected ? View.VISIBLE : View.INVISIBLE);
            // The position is read when the row is clicked, not when it is bound, so it stays
            // correct after items move; it can be RecyclerView.NO_POSITION while a row is being
            // removed.
            holder.itemView.setOnClickListener(v -> presenter.selectCamera(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return cameras.size();
        }
    }
}
