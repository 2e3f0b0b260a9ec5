/*
 * Shows the path from the tree's top department down to the one shown, as a horizontal breadcrumb.
 * setData walks the TreeNode parent links upward from the shown node and stops at the first node
 * with no department. It reverses what it collected so the top department comes first, then hands
 * the list to an inner adapter that the constructor builds once. That adapter reads the shared
 * nodes list on every bind, so the list must be refilled before notifyDataSetChanged is called.
 */
package com.ys7.enterprise.org.ui.adapter.com.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.ui.adapter.com.OrgTreeClickListener;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;
import com.ys7.enterprise.org.ui.adapter.com.dto.ComPathDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The way from the tree's top department down to the one shown, in a horizontal list; a tap on
 * any but the last goes to that department (the context must implement OrgTreeClickListener).
 */
public class ComPathHolder extends YsRvBaseHolder<ComPathDTO> {

    private final RecyclerView recyclerView;
    /**
     * Breadcrumb nodes, top department first; only setData fills it, and the inner adapter reads
     * it directly without a copy.
     */
    private final List<TreeNode> nodes = new ArrayList<>();

    public ComPathHolder(View itemView, final Context context) {
        super(itemView, context);
        // The layout root is the RecyclerView itself.
        recyclerView = (RecyclerView) itemView;
        // Horizontal and not reversed, so the crumbs read left to right from the top department.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.ys_org_item_department_path_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Example: for the path A › B › C, positions 0 and 1 show an arrow and react to
                // taps, and position 2 (C, the shown department) is marked selected, has no arrow
                // and ignores taps.
                final TreeNode node = nodes.get(position);
                final boolean last = position == nodes.size() - 1;
                TextView tvName = holder.itemView.findViewById(R.id.tvName);
                tvName.setText(node.getData().name);
                tvName.setSelected(last);
                holder.itemView.findViewById(R.id.tvArrow).setVisibility(last ? View.GONE : View.VISIBLE);
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The last crumb is the department already shown, so a tap on it reports
                        // nothing.
                        if (!last) {
                            ((OrgTreeClickListener) context).onDepartmentClick(node);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return nodes.size();
            }
        });
    }

    @Override
    public void setData(ComPathDTO data) {
        // Clearing first keeps crumbs from the previous bind out of the list when the holder is
        // reused.
        nodes.clear();
        // Up to the tree's top department; the tree's root above it holds no department.
        for (TreeNode n = data.getData(); n != null && n.getData() != null; n = n.getParent()) {
            nodes.add(n);
        }
        // The walk collects nodes bottom-up, so reversing puts the top department at position 0.
        Collections.reverse(nodes);
        recyclerView.getAdapter().notifyDataSetChanged();
        // Scrolls so the last crumb, the shown department, stays in view when the path is wider
        // than the row.
        recyclerView.scrollToPosition(nodes.size() - 1);
    }
}
