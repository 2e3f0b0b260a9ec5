/*
 * Shows one level of the organization tree at a time. The field shown holds the node whose
 * children are listed, and NodeAdapter reads them through children() on every bind. The presenter
 * loads the tree and calls showTree to move down a level; tapping tvPath moves up. Tapping a row
 * marks it expanded among its siblings and reports it through selectNode. The title bar's right
 * button returns the presenter's result intent with code 21 and closes the screen.
 */
package com.ys7.enterprise.linking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.ui.contract.OrganizationContract;
import com.ys7.enterprise.linking.ui.presenter.OrganizationPresenter;
import com.ys7.enterprise.linking.ui.widget.tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an organization from the company's tree, one level at a time: a row picks it, its "下级"
 * opens its children, the path above the list goes back up. Confirm returns it as EXTRA_ORG_BEAN
 * with result 21; EXTRA_FLAG_ORGID opens the level of the organization shown by the caller.
 */
@Route(path = "/linking/OrganizationActivity")
public class OrganizationActivity extends YsBaseActivity implements OrganizationContract.View {

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.tvPath)
    TextView tvPath;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private OrganizationContract.Presenter presenter;

    /** The node whose children are the level shown. */
    private TreeNode shown;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_organization_activity;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        recyclerView.setAdapter(new NodeAdapter());
        titleBar.setRightClickListener(v -> {
            // Sets result code 21 with the presenter's intent, then the screen closes.
            setResult(21, presenter.buildResultIntent());
            finish();
        });
    }

    @Override
    protected void initData() {
        new OrganizationPresenter(this);
        // IS_DEV defaults to 0 when the extra is absent.
        presenter.setMode(getIntent().getIntExtra("IS_DEV", 0));
        long orgId = getIntent().getLongExtra("EXTRA_FLAG_ORGID", 0);
        // Only a positive id opens that organization's level. An id of 0 or an absent extra
        // refreshes the tree instead.
        if (orgId > 0) {
            presenter.loadParentNodes(orgId, false);
        } else {
            presenter.refreshTree(true);
        }
    }

    @OnClick(R2.id.tvPath)
    public void onPathClick() {
        // Does nothing before the first showTree (shown is null) and at the root, which has no
        // parent.
        if (shown != null && shown.getParent() != null) {
            showTree(shown.getParent());
        }
    }

    @Override
    public void setPresenter(OrganizationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showTitle(int titleId) {
        titleBar.setTitle(titleId);
    }

    @Override
    public void showTree(TreeNode node) {
        shown = node;
        // Prepends each ancestor's name. For root A, child B and node C, the path reads "A › B ›
        // C".
        StringBuilder path = new StringBuilder(node.getOrganization().name);
        for (TreeNode parent = node.getParent(); parent != null; parent = parent.getParent()) {
            path.insert(0, parent.getOrganization().name + " › ");
        }
        tvPath.setText(path);
        // The level changed entirely, so every row is rebound.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void refreshNode(TreeNode node) {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void scrollToNode(long organizationId) {
        // Searches only the shown level; an id not on it leaves the scroll position unchanged.
        List<TreeNode> children = children();
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).getOrganization().id == organizationId) {
                recyclerView.scrollToPosition(i);
            }
        }
    }

    @Override
    public void setConfirmEnabled(boolean enabled) {
        // iv_nav_right is the title bar's right icon, which confirms the pick in initView.
        titleBar.findViewById(R.id.iv_nav_right).setEnabled(enabled);
    }

    @Override
    public void onRefreshComplete() {
    }

    private List<TreeNode> children() {
        // Returns an empty list when nothing is shown yet or the node has no children, so the
        // adapter reports zero rows.
        return shown == null || shown.getChildren() == null ? new ArrayList<>() : shown.getChildren();
    }

    /** The shown level: a check on the picked node (the presenter marks it expanded). */
    private class NodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ys_item_organization, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TreeNode node = children().get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(node.getOrganization().name);
            // The expanded flag is what draws the check mark.
            holder.itemView.findViewById(R.id.tvCheck).setVisibility(node.isExpanded() ? View.VISIBLE : View.INVISIBLE);
            View next = holder.itemView.findViewById(R.id.tvNext);
            // Only organizations with isParent equal to 1 get the link that opens their children.
            next.setVisibility(node.getOrganization().isParent == 1 ? View.VISIBLE : View.GONE);
            next.setOnClickListener(v -> presenter.expandNode(node));
            holder.itemView.setOnClickListener(v -> {
                // Leaves exactly one sibling expanded. No notify is called here, so the checks
                // update on the next rebind, for example through refreshNode.
                for (TreeNode sibling : children()) {
                    sibling.setExpanded(sibling == node);
                }
                presenter.selectNode(node);
            });
        }

        @Override
        public int getItemCount() {
            return children().size();
        }
    }
}
