/*
 * Lists the organization name as row 0 and the devices after it. setData replaces both and redraws
 * the list. Position 0 maps to TYPE_ORG; every other position p shows device p - 1.
 */
package com.ys7.enterprise.linking.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.core.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.linking.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The organization's name, then one row per device (name, serial, online or not).
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.Holder> {

    private static final int TYPE_ORG = 0;
    private static final int TYPE_DEVICE = 1;

    private final Context context;
    private final List<DeviceInfoBean> devices = new ArrayList<>();
    private String orgName;

    public DeviceListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<DeviceInfoBean> list, String orgName) {
        devices.clear();
        // Copies the items, so later changes to the caller's list are not shown until setData is
        // called again.
        devices.addAll(list);
        this.orgName = orgName;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: 3 devices give 4 rows, and an empty list still shows the
        // name.
        return devices.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_ORG : TYPE_DEVICE;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(viewType == TYPE_ORG
                ? R.layout.ys_item_device_list_org : R.layout.ys_item_device_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (position == 0) {
            holder.tvName.setText(orgName);
            return;
        }
        DeviceInfoBean device = devices.get(position - 1);
        holder.tvName.setText(device.deviceName);
        // Status 1 shows online and any other value shows offline; the serial is formatted into
        // that string.
        holder.tvInfo.setText(context.getString(device.status == 1
                ? R.string.ys_device_online : R.string.ys_device_offline, device.deviceSerial));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvInfo;

        Holder(View itemView) {
            super(itemView);
            // Both row types look up the same ids; the header row uses only tvName.
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvInfo = (TextView) itemView.findViewById(R.id.tvInfo);
        }
    }
}
