/*
 * Renders storage card rows from a list of per-card state strings supplied through update, naming
 * each row from the device serial and its 1-based index. The context passed to the constructor
 * inflates and formats the rows until release clears it, so no row may be created or bound after
 * release.
 */
package com.ys7.enterprise.setting.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.setting.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per storage card of a device: its number and the state that its character in
 * diskState gives ("0" normal, "1" abnormal, "2" not formatted, "3" formatting).
 */
public class DiskListAdapter extends RecyclerView.Adapter<DiskListAdapter.Holder> {

    private Context context;
    private final String deviceSerial;
    private final List<String> disks = new ArrayList<>();

    public DiskListAdapter(Context context, String deviceSerial) {
        this.context = context;
        this.deviceSerial = deviceSerial;
    }

    /**
     * The entries are copied, so the caller may reuse its list afterwards; a full refresh follows.
     */
    public void update(List<String> diskStates) {
        disks.clear();
        disks.addAll(diskStates);
        notifyDataSetChanged();
    }

    /**
     * Drops the rows and the screen's context when the screen closes.
     */
    public void release() {
        disks.clear();
        context = null;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ys_disk_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // position + 1 numbers the cards from 1, so the first row formats the serial with 1.
        holder.tvDiskName.setText(context.getString(R.string.ys_disk_name_format, deviceSerial, position + 1));
        holder.tvDiskState.setText(stateText(disks.get(position)));
    }

    private static int stateText(String state) {
        // Switching on a String throws NullPointerException for a null entry; any text other than
        // "0", "2" and "3", including "1", maps to abnormal.
        switch (state) {
            case "0":
                return R.string.ys_disk_state_normal;
            case "2":
                return R.string.ys_disk_state_not_format;
            case "3":
                return R.string.ys_disk_state_formatting;
            default:
                return R.string.ys_disk_state_wrong;
        }
    }

    @Override
    public int getItemCount() {
        return disks.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvDiskName;
        final TextView tvDiskState;

        Holder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on each bind.
            tvDiskName = itemView.findViewById(R.id.tvDiskName);
            tvDiskState = itemView.findViewById(R.id.tvDiskState);
        }
    }
}
