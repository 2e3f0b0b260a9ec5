/*
 * Shows today's cloud recordings as a horizontal strip, one cover and start time for each item,
 * with a fixed "more" item after them. The adapter keeps its own copy of the list. Taps go to
 * OnFileClickListener: a recording's tap carries its bean, and the last item calls onMoreClick.
 */
package com.ys7.enterprise.video.ui.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The live player's strip of today's cloud recordings (cover and start time), ending with a
 * "more" item.
 */
public class CloudRecordFileAdapter extends RecyclerView.Adapter<CloudRecordFileAdapter.Holder> {

    /** Receives taps on a recording and on "more". */
    public interface OnFileClickListener {
        void onFileClick(CloudVideoBean file);

        void onMoreClick();
    }

    private final Context context;
    private final OnFileClickListener listener;
    /**
     * Formats start times as a 24-hour clock with seconds, such as 14:05:09.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private final List<CloudVideoBean> files = new ArrayList<>();

    public CloudRecordFileAdapter(Context context, OnFileClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Copies the given list into its own, so later changes to the caller's list do not show until
     * setData is called again. Passing null throws.
     */
    public void setData(List<CloudVideoBean> files) {
        this.files.clear();
        this.files.addAll(files);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ys_cloud_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The position just past the last file is the "more" item. With 3 files, positions 0 to 2
        // are recordings and position 3 is "more".
        if (position == files.size()) {
            // A recycled holder may still show a recording, so this branch sets its own image,
            // text and click listener.
            holder.cover.setImageResource(R.drawable.ys_default_cover_01);
            holder.time.setText(R.string.ys_cloud_video_more);
            holder.itemView.setOnClickListener(v -> listener.onMoreClick());
            return;
        }
        CloudVideoBean file = files.get(position);
        // The placeholder stays in view until the cover loads, and it remains if the load fails.
        Glide.with(context).load(file.cloudFile.getCoverPic())
                .apply(RequestOptions.placeholderOf(R.drawable.ys_default_cover_01))
                .into(holder.cover);
        holder.time.setText(timeFormat.format(file.cloudFile.getStartTime().getTime()));
        holder.itemView.setOnClickListener(v -> listener.onFileClick(file));
    }

    @Override
    public int getItemCount() {
        // The extra item is "more", so an empty list still shows that one item.
        return files.size() + 1;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView time;

        Holder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.ivCloudCover);
            time = itemView.findViewById(R.id.tvCloudTime);
        }
    }
}
