/*
 * Lists the qualities a camera offers as centred text rows, with the current level in blue and the
 * rest in the ordinary text colour. A tap hands that row's EZVideoQualityInfo to the listener. The
 * adapter builds its rows in code rather than from a layout.
 */
package com.ys7.enterprise.video.ui.player.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.ys7.enterprise.video.R;

import java.util.List;

/**
 * The qualities a camera offers, the current one marked; a tap picks one.
 */
public class QualityListAdapter extends RecyclerView.Adapter<QualityListAdapter.Holder> {

    /** Receives the picked quality, through either method. */
    public interface OnQualitySelectListener {
        /**
         * The adapter calls onQualitySelected. By default it passes the quality on to
         * onQualitySelect, so a listener may override either one.
         */
        default void onQualitySelected(EZVideoQualityInfo quality) {
            onQualitySelect(quality);
        }

        default void onQualitySelect(EZVideoQualityInfo quality) {
        }
    }

    private final Context context;
    /**
     * Kept as given, not copied. A null list gives no rows.
     */
    private final List<EZVideoQualityInfo> qualities;
    /**
     * Fixed at construction, so the mark does not move when a row is tapped. A null level marks no
     * row.
     */
    private final EZConstants.EZVideoLevel current;
    private final OnQualitySelectListener listener;

    public QualityListAdapter(Context context, List<EZVideoQualityInfo> qualities, EZConstants.EZVideoLevel current,
                              OnQualitySelectListener listener) {
        this.context = context;
        this.qualities = qualities;
        this.current = current;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.ys_quality_item_padding);
        // The sides get twice the vertical padding. For example, a dimension of 8 px gives 16 px
        // left and right and 8 px top and bottom.
        text.setPadding(padding * 2, padding, padding * 2, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        EZVideoQualityInfo quality = qualities.get(position);
        // Levels are compared by their getVideoLevel values, not by object identity.
        boolean selected = current != null && current.getVideoLevel() == quality.getVideoLevel();
        holder.text.setText(quality.getVideoQualityName());
        holder.text.setTextColor(ContextCompat.getColor(context, selected ? R.color.ys_blue : R.color.ys_c1));
        holder.text.setOnClickListener(v -> listener.onQualitySelected(quality));
    }

    @Override
    public int getItemCount() {
        return qualities == null ? 0 : qualities.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
