/*
 * Shows a device list with a search and filter header pinned as the first row, so adapter position
 * p maps to devices[p - 1]. Binding a row loads its cover from the locally stored cover URL. For a
 * device with status 1 whose cover is not yet captured, it asks the open SDK whether it can
 * capture a snapshot, then captures it, saves the URL in Realm and refreshes the row. Filter
 * choices are written to DeviceListStatusKeeper and reported through OnSearchItemClickListener.
 * setDeviceList must supply the list before rows are bound.
 */
package com.ys7.enterprise.videoapp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.videogo.openapi.EzvizAPI;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.CaptureCameraResponse;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceCapacityResponse;
import com.ys7.enterprise.core.realm.RealmManager;
import com.ys7.enterprise.core.realm.app.RmCameraCover;
import com.ys7.enterprise.core.realm.app.RmCameraCoverApi;
import com.ys7.enterprise.core.router.video.VideoNavigateUtil;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.video.ui.player.DeviceDataHolder;
import com.ys7.enterprise.videoapp.R;
import com.ys7.enterprise.videoapp.R2;
import com.ys7.enterprise.videoapp.ui.widget.DeviceFilterDialog;
import com.ys7.enterprise.videoapp.util.DeviceListStatusKeeper;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

public class DeviceListLargerAdapter extends RecyclerView.Adapter<YsRvBaseHolder> {

    /**
     * View type 1 is the header at position 0; every other position uses VIEW_TYPE_ITEM.
     */
    private static final int VIEW_TYPE_SEARCH = 1;
    private static final int VIEW_TYPE_ITEM = VIEW_TYPE_SEARCH + 1;

    /**
     * Held by reference from the caller and handed to DeviceDataHolder on a row click; async
     * callbacks read whatever list is current when they fire.
     */
    private List<DeviceBean> devices;
    private LayoutInflater inflater;
    private Context context;
    private OnSearchItemClickListener listener;
    /**
     * Resource format string that takes the formatted offline time as its one argument.
     */
    private String offlineTimeFormat;

    public DeviceListLargerAdapter(Context context, OnSearchItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        offlineTimeFormat = context.getResources().getString(R.string.ys_offline_time_format);
    }

    @Override
    public int getItemCount() {
        // The header is always counted: a null or empty list gives 1, and three devices give 4.
        return devices == null || devices.size() == 0 ? 1 : devices.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull YsRvBaseHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // One is subtracted for the header, so position 3 binds devices[2]. Both indices are
            // saved for onClick and the cover check.
            viewHolder.dataIndex = position - 1;
            viewHolder.adapterPosition = position;
            viewHolder.setData(devices.get(viewHolder.dataIndex));
        }
    }

    @NonNull
    @Override
    public YsRvBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type but the header's inflates a device row.
        if (viewType != VIEW_TYPE_SEARCH) {
            return new ViewHolder(inflater.inflate(R.layout.item_device_list_larger, parent, false), context);
        } else {
            return new SearchViewHolder(inflater.inflate(R.layout.ys_appvideo_item_index_search, parent, false), context);
        }
    }

    class ViewHolder extends com.ys7.enterprise.core.ui.YsRvBaseHolder<DeviceBean> {

        @BindView(R2.id.tvDeviceName)
        TextView tvDeviceName;
        @BindView(R2.id.ivCameraBg)
        ImageView ivCameraBg;
        @BindView(R2.id.llStatusView)
        LinearLayout llStatusView;
        @BindView(R2.id.tvOfflineTime)
        TextView tvOfflineTime;
        @BindView(R2.id.viewDeviceContent)
        View viewDeviceContent;
        @BindView(R2.id.ivStatusIcon)
        YsTextView ivStatusIcon;
        @BindView(R2.id.ivCloudBg)
        YsTextView ivCloudBg;
        @BindView(R2.id.tvActiveStatus)
        TextView tvActiveStatus;
        @BindView(R2.id.tvStatus)
        TextView tvStatus;
        @BindView(R2.id.tvCloudStatus)
        TextView tvCloudStatus;
        @BindView(R2.id.tvDepositFlag)
        TextView tvDepositFlag;
        @BindView(R2.id.cvActive)
        CardView cvActive;
        @BindView(R2.id.cvCloud)
        CardView cvCloud;
        @BindView(R2.id.cvDefence)
        CardView cvDefence;

        /**
         * Index into devices and adapter position from the last bind; onClick reads dataIndex, and
         * setData passes adapterPosition to checkCaptureSupport.
         */
        int dataIndex;
        int adapterPosition;

        public ViewHolder(View view, Context context) {
            super(view, context);
        }

        @Override
        public void setData(DeviceBean item) {
            tvDeviceName.setText(item.channelName);

            // coverCaptured false means the cover still needs fetching. It becomes true once a
            // capture attempt ends or when the status is not 1, so later binds just reload the
            // known URL.
            if (!item.coverCaptured) {
                // 查询封面
                item.coverUrl = RmCameraCoverApi.queryCoverById((Activity) context, item.id);
                Glide.with((Context) context).load(item.coverUrl).apply(new RequestOptions().error(R.drawable.bg_home_video).placeholder(R.drawable.bg_home_video)).into(ivCameraBg);
                // Only status 1 devices go on to the capture check; others are marked done now, so
                // no request repeats on rebind.
                if (item.status == 1) {
                    checkCaptureSupport(item.deviceSerial, adapterPosition);
                } else {
                    item.coverCaptured = true;
                }
            } else {
                Glide.with((Context) context).load(item.coverUrl).apply(new RequestOptions().error(R.drawable.bg_home_video).placeholder(R.drawable.bg_home_video)).into(ivCameraBg);
            }

            // The service-status mode shows the activation, cloud and offline-time lines and the
            // longer trust label. The compact mode hides those lines and uses a one-character
            // label.
            if (DeviceListStatusKeeper.getInstance().isShowServiceStatus()) {
                tvActiveStatus.setVisibility(View.VISIBLE);
                tvCloudStatus.setVisibility(View.VISIBLE);
                tvOfflineTime.setVisibility(View.VISIBLE);
                if (item.isTrust == 1) {
                    tvDepositFlag.setVisibility(View.VISIBLE);
                    tvDepositFlag.setText("托管");
                } else {
                    tvDepositFlag.setVisibility(View.GONE);
                }
            } else {
                tvActiveStatus.setVisibility(View.GONE);
                tvCloudStatus.setVisibility(View.GONE);
                tvOfflineTime.setVisibility(View.GONE);
                if (item.isTrust == 1) {
                    tvDepositFlag.setVisibility(View.VISIBLE);
                    tvDepositFlag.setText("托");
                } else {
                    tvDepositFlag.setVisibility(View.GONE);
                }
            }
            // The activation card shows when serviceStatus is 0, and the defence card when defence
            // is 1.
            cvActive.setVisibility(item.serviceStatus == 0 ? View.VISIBLE : View.GONE);
            cvDefence.setVisibility(item.defence == 1 ? View.VISIBLE : View.GONE);
            // cloudStatus 0, 1 and 2 pick the not-active, active and expired text and icon, with a
            // red icon only for 2; any other value hides the cloud card.
            switch (item.cloudStatus) {
                case 0:
                    cvCloud.setVisibility(View.VISIBLE);
                    tvCloudStatus.setText(R.string.ys_video_cloud_stop);
                    ivCloudBg.setTextColor(context.getResources().getColor(R.color.ys_white));
                    ivCloudBg.setText(R.string.ys_icon_cloud_not_active);
                    break;
                case 1:
                    cvCloud.setVisibility(View.VISIBLE);
                    tvCloudStatus.setText(R.string.ys_video_cloud_active);
                    ivCloudBg.setTextColor(context.getResources().getColor(R.color.ys_white));
                    ivCloudBg.setText(R.string.ys_icon_cloud);
                    break;
                case 2:
                    cvCloud.setVisibility(View.VISIBLE);
                    tvCloudStatus.setText(R.string.ys_video_cloud_expired);
                    ivCloudBg.setTextColor(context.getResources().getColor(R.color.ys_red_cloud));
                    ivCloudBg.setText(R.string.ys_icon_cloud);
                    break;
                default:
                    cvCloud.setVisibility(View.GONE);
                    break;
            }
            // Status 0 shows the offline overlay with its time. Otherwise a bean whose decrypt
            // flag is false shows the locked overlay and hides the time line, and any other bean
            // hides the overlay. In the offline case, tvOfflineTime visibility stays as the
            // service-status mode set it above.
            if (item.status == 0) {
                ivStatusIcon.setText(R.string.ys_icon_video_offline);
                tvStatus.setText(R.string.ys_offline);
                tvOfflineTime.setText(String.format(offlineTimeFormat, DateTimeUtil.formatTimeStamp(item.onOfflineDateTime.getTime(), "yyyy年MM月dd日 HH:mm")));
                ivStatusIcon.setVisibility(View.VISIBLE);
                llStatusView.setVisibility(View.VISIBLE);
            } else if (!item.decrypt) {
                ivStatusIcon.setText(R.string.ys_icon_video_locked);
                tvStatus.setText(R.string.ys_encrypted);
                ivStatusIcon.setVisibility(View.VISIBLE);
                tvOfflineTime.setVisibility(View.GONE);
                llStatusView.setVisibility(View.VISIBLE);
            } else {
                llStatusView.setVisibility(View.GONE);
            }
        }

        @OnClick({R2.id.viewDeviceContent, R2.id.ivDeviceSettings})
        public void onClick(View view) {
            // Uses dataIndex from the last bind, so the tap maps to the device this row displays.
            DeviceBean item = devices.get(dataIndex);
            int id = view.getId();
            if (id == R.id.viewDeviceContent) {
                // The whole list is handed to DeviceDataHolder before the player opens with the
                // tapped device.
                DeviceDataHolder.setData(devices);
                VideoNavigateUtil.toYsLivePlayerActivity(item, true);
            } else if (id == R.id.ivDeviceSettings) {
                // Devices with isTrust 1 stop here with a toast and open no settings screen.
                if (item.isTrust == 1) {
                    UIUtil.toast("托管设备暂不支持");
                    return;
                }
                // isNvr 1 passes the whole bean as a parcelable; other devices pass only the
                // serial and channel number.
                if (item.isNvr == 1) {
                    ARouter.getInstance().build("/setting/CameraSettingActivity").withParcelable("CAMERA_BEAN", item).navigation();
                } else {
                    ARouter.getInstance().build("/setting/DeviceSettingActivity").withString("DEVICE_SERIAL", item.deviceSerial).withInt("CAMERA_NO", item.channelNo).navigation();
                }
            }
        }
    }

    class SearchViewHolder extends com.ys7.enterprise.core.ui.YsRvBaseHolder<Object> {

        /**
         * Created on the first tap and then reused, so each header holder keeps one dialog and one
         * listener.
         */
        private DeviceFilterDialog filterDialog;

        public SearchViewHolder(View view, Context context) {
            super(view, context);
        }

        @Override
        public void setData(Object item) {
            // do nothing here
        }

        @OnClick({R2.id.ivGroupMode, R2.id.llSearch})
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.ivGroupMode) {
                if (filterDialog == null) {
                    filterDialog = new DeviceFilterDialog(context, new DeviceFilterDialog.OnSelectListener() {
                        @Override
                        public void onModeSelected(boolean showServiceStatus) {
                            DeviceListStatusKeeper.getInstance().setShowServiceStatus(showServiceStatus);
                            listener.onFilterChanged(showServiceStatus);
                        }

                        @Override
                        public void onRadioChanged(boolean checked) {
                            // A checked radio clears the status filter to null, and an unchecked
                            // one sets it to 1. showWithMode below passes filter == null, so the
                            // radio reopens checked exactly when no filter is set.
                            DeviceListStatusKeeper.getInstance().setStatusFilter(checked ? null : 1);
                            listener.onFilterCleared();
                        }
                    });
                }
                filterDialog.showWithMode(DeviceListStatusKeeper.getInstance().isShowServiceStatus(), DeviceListStatusKeeper.getInstance().getStatusFilter() == null);
            } else if (id == R.id.llSearch) {
                listener.onSearchClick();
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_SEARCH : VIEW_TYPE_ITEM;
    }

    /**
     * Replaces the list by reference and rebinds every row, including the header.
     */
    public void setDeviceList(List<DeviceBean> list) {
        devices = list;
        notifyDataSetChanged();
    }


    /**
     * Marks every device with this serial as needing a new cover. If two or more rows share the
     * serial, a full refresh lets each status 1 row start its own check when it rebinds. With
     * exactly one match, the check starts at once using its adapter position. For devices [A, B,
     * A] and serial A, sharedCount is 2 and all rows refresh; for [A, B], the check runs with
     * position 1. A null list or no match does nothing.
     */
    public void onDeviceCoverInvalidated(String deviceSerial) {
        if (devices != null) {
            int sharedCount = 0;
            int pos = -1;
            for (int i = 0; i < devices.size(); ++i) {
                DeviceBean item = devices.get(i);
                if (TextUtils.equals(item.deviceSerial, deviceSerial)) {
                    ++sharedCount;
                    pos = i;
                    item.coverCaptured = false;
                }
            }

            if (sharedCount > 1) {
                notifyDataSetChanged();
            } else if (pos > -1) {
                checkCaptureSupport(deviceSerial, pos + 1);
            }
        }
    }

    /**
     * position is an adapter position. The device is taken now at position - 1 and kept by
     * reference, because the list may be replaced or reordered before the reply arrives.
     */
    private void checkCaptureSupport(final String deviceSerial, final int position) {
        final DeviceBean requested = devices.get(position - 1);
        OpenSdkApi.getDeviceCapacity(deviceSerial, new YsCallback<OpenSdkDeviceCapacityResponse>() {
            @Override
            public void onNext(OpenSdkDeviceCapacityResponse response) {
                if (response.succeed()) {
                    // The device is found again with indexOf; if the list is gone or no longer
                    // holds it, nothing is captured.
                    int current = devices == null ? -1 : devices.indexOf(requested);
                    if (response.data.supportCapture() && current > -1) {
                        // Adds the header offset back, since captureDeviceCover takes an adapter
                        // position.
                        captureDeviceCover(current + 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void captureDeviceCover(final int index) {
        final DeviceBean item = devices.get(index - 1);
        // An encrypted device without a validation code is not captured. It is marked done with
        // decrypt false, which shows the locked overlay on its next bind; no refresh is requested
        // here.
        if (item.isEncrypt == 1 && TextUtils.isEmpty(item.ipcValidateCode)) {
            item.coverCaptured = true;
            item.decrypt = false;
            return;
        }

        // The request parameters start from the SDK's public HTTP parameters, with the serial and
        // channel added.
        Map<String, String> param = EzvizAPI.getInstance().getHTTPPublicParam();
        param.put("deviceSerial", item.deviceSerial);
        param.put("channelNo", String.valueOf(item.channelNo));
        OpenSdkApi.captureCamera(param, item.isTrust, new YsCallback<BaseResponse<CaptureCameraResponse>>() {
            @Override
            public void onError(Throwable e) {
                // On failure the device is still marked captured, so later binds do not retry and
                // keep the stored or placeholder cover.
                super.onError(e);
                item.coverCaptured = true;
                item.decrypt = true;
            }

            @Override
            public void onNext(BaseResponse<CaptureCameraResponse> response) {
                // The flags are set before success is checked, so a failed response also ends the
                // attempt.
                item.coverCaptured = true;
                item.decrypt = true;
                if (response.succeed()) {
                    item.coverUrl = response.data.picUrl;
                    // Saves the new cover URL under item.id, which queryCoverById reads on later
                    // binds in either adapter.
                    RealmManager.with((Activity) DeviceListLargerAdapter.this.context).get().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            RmCameraCover rmCameraCover = new RmCameraCover();
                            rmCameraCover.setId(item.id);
                            rmCameraCover.setCoverUrl(item.coverUrl);
                            realm.copyToRealmOrUpdate(rmCameraCover);
                        }
                    });
                    // The row is looked up again, with the header offset added.
                    int current = devices == null ? -1 : devices.indexOf(item);
                    if (current > -1) {
                        notifyItemChanged(current + 1);
                    }
                }
            }
        });
    }

    /**
     * Callbacks from the header row: a search tap, a service-status mode change, and a
     * status-filter change.
     */
    public interface OnSearchItemClickListener {
        void onSearchClick();

        void onFilterChanged(boolean showServiceStatus);

        void onFilterCleared();
    }

}
