/*
 * Lists search results with no header, one row per device, each showing the name and the cover URL
 * stored locally for its id. Tapping a row opens the live player for that device. setDeviceList
 * swaps the list by reference and rebinds all rows.
 */
package com.ys7.enterprise.videoapp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.realm.app.RmCameraCoverApi;
import com.ys7.enterprise.core.router.video.VideoNavigateUtil;
import com.ys7.enterprise.videoapp.R;
import com.ys7.enterprise.videoapp.R2;

import java.util.List;

public class SearchDeviceAdapter extends RecyclerView.Adapter<SearchDeviceAdapter.ViewHolder> {
    private Context context;
    private List<DeviceBean> devices;
    private LayoutInflater inflater;
    /**
     * Shared by all rows, so missing or failed cover loads show the same default image.
     */
    private RequestOptions requestOptions;

    public SearchDeviceAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ys_default_cover_01);
        requestOptions.error(R.drawable.ys_default_cover_01);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setDeviceList.
        return devices == null ? 0 : devices.size();
    }

    public void setDeviceList(List<DeviceBean> deviceList) {
        this.devices = deviceList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_search_device, parent, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stored so onClick can look the device up again at tap time.
        holder.position = position;
        DeviceBean item = devices.get(position);
        holder.setData(item);
    }

    class ViewHolder extends com.ys7.enterprise.core.ui.YsRvBaseHolder<DeviceBean> {

        int position;

        @BindView(R2.id.ivCover)
        ImageView ivCover;
        @BindView(R2.id.tvDeviceName)
        TextView tvDeviceName;

        public ViewHolder(View view, Context context) {
            super(view, context);
        }

        @Override
        public void setData(DeviceBean item) {
            // Unlike the larger list, no capture is attempted here; rows without a stored cover
            // keep the default image.
            String coverUrl = RmCameraCoverApi.queryCoverById((Activity) context, item.id);
            Glide.with((Context) context).load(coverUrl).apply(requestOptions).into(ivCover);
            tvDeviceName.setText(item.channelName);
        }

        @OnClick(R2.id.viewRoot)
        public void onClick() {
            // Any exception while looking up the device at the stored position or navigating is
            // printed and dropped, so a tap does not crash the list.
            try {
                VideoNavigateUtil.toYsLivePlayerActivity(devices.get(position), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
