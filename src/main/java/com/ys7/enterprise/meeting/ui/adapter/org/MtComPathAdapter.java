/*
 * Shows a breadcrumb row of organization tree nodes, one text item per node, where the last item
 * is the current node. update swaps in a new list and refreshes every row. onBindViewHolder
 * records the position on the holder before setData, so the holder can tell whether it is last.
 * Tapping an earlier crumb hands its node to the listener, while the last crumb is selected and
 * ignores taps.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporationOrg;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;

import java.util.List;

public class MtComPathAdapter extends RecyclerView.Adapter<MtComPathAdapter.ViewHolder> {

    /**
     * Mirrors nodes.size() after update and stays 0 until the first update, so no rows bind while
     * nodes is still null.
     */
    private int itemCount = 0;
    private OnItemClickListener listener;
    private List<MtTreeNode> nodes;
    private Context context;
    private LayoutInflater inflater;

    public MtComPathAdapter(Context context, OnItemClickListener listener) {
        this.listener = listener;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void update(List<MtTreeNode> nodes) {
        this.nodes = nodes;
        itemCount = nodes.size();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Must come before setData, which compares this position with the last index.
        holder.position = position;
        holder.setData(nodes.get(position).getOrg());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.ys_org_item_department_path_item, parent, false), context);
    }

    public interface OnItemClickListener {
        void onItemClick(MtTreeNode node);
    }

    class ViewHolder extends YsRvBaseHolder<MtCorporationOrg> {

        @BindView(R2.id.tvName)
        TextView tvName;
        @BindView(R2.id.tvArrow)
        TextView tvArrow;

        int position;

        public ViewHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(MtCorporationOrg data) {
            tvName.setText(data.name);
            // With three nodes, only position 2 hides its arrow and is marked selected.
            if (position == (nodes.size() - 1)) {
                tvArrow.setVisibility(View.GONE);
                tvName.setSelected(true);
            } else {
                tvArrow.setVisibility(View.VISIBLE);
                tvName.setSelected(false);
            }
        }

        @OnClick(R2.id.tvName)
        public void onClick() {
            // The selected state doubles as the last-crumb flag, so tapping the current node does
            // nothing.
            if(!tvName.isSelected()) {
                listener.onItemClick(nodes.get(position));
            }
        }
    }
}
