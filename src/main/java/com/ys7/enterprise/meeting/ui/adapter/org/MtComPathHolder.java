/*
 * Renders the breadcrumb for a tree node as a horizontal list nested inside the outer list item.
 * setData walks parent links from the given node up to the root, reverses them into root-first
 * order, hands them to an inner path adapter and scrolls to the end. A tap on an earlier crumb is
 * forwarded to the hosting context as a department click.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.core.ui.YsLayoutId;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.org.R2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@YsLayoutId(R2.layout.ys_org_item_department_path)
public class MtComPathHolder extends YsRvBaseHolder<MtComPathDTO> {

    private RecyclerView recyclerView;
    private MtComPathAdapter adapter;

    public MtComPathHolder(View itemView, Context context) {
        super(itemView, context);
        // The inflated item layout must itself be a RecyclerView, or this cast throws.
        recyclerView = (RecyclerView) itemView;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new MtComPathAdapter(context, new MtComPathAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MtTreeNode node) {
                ((MtDepartmentClickListener) context).onDepartmentClick(node);
            }
        });
        recyclerView.setAdapter(adapter);
        // Converted once so that every offset call reuses the same pixel value.
        final int dp2px = ViewUtil.dp2px(context, 15);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Adds 15dp before the first crumb and after the last. A one-item path gets only
                // the left inset, because position 0 is checked first.
                if(position == 0) {
                    outRect.set(dp2px, 0, 0, 0);
                } else if(position == adapter.getItemCount() - 1) {
                    outRect.set(0, 0, dp2px, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
    }

    @Override
    public void setData(MtComPathDTO data) {

        List<MtTreeNode> nodes = buildPath(data.getData());
        adapter.update(nodes);
        recyclerView.smoothScrollToPosition(nodes.size() - 1);
    }

    private List<MtTreeNode> buildPath(MtTreeNode node) {
        List<MtTreeNode> nodes = new ArrayList<>();
        nodes.add(node);
        // For node C under B under root A, this collects [C, B, A], which the reverse turns into
        // [A, B, C]. The list always holds at least the given node.
        while (node.getParent() != null) {
            node = node.getParent();
            nodes.add(node);
        }
        Collections.reverse(nodes);

        return nodes;
    }

}
