/*
 * Declares the view and presenter of the organization picker. The view shows one level of the
 * company's TreeNode tree at a time, while the presenter expands or reloads nodes and keeps the
 * selection. The presenter returns the pick as an Intent and holds a mode value that is set
 * through setMode and read through getMode.
 */
package com.ys7.enterprise.linking.ui.contract;

import android.content.Intent;

import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.linking.ui.widget.tree.TreeNode;

/**
 * Picking an organization from the company's tree.
 */
public interface OrganizationContract {

    interface View extends YsBaseView<Presenter> {
        void showTitle(int titleId);

        /**
         * Shows the node's children as the current level.
         */
        void showTree(TreeNode node);

        void refreshNode(TreeNode node);

        void scrollToNode(long organizationId);

        void setConfirmEnabled(boolean enabled);

        void onRefreshComplete();
    }

    interface Presenter extends YsBasePresenter {
        void setMode(int mode);

        int getMode();

        /**
         * The picked organization as EXTRA_ORG_BEAN.
         */
        Intent buildResultIntent();

        void refreshTree(boolean force);

        void expandNode(TreeNode node);

        void loadParentNodes(long nodeId, boolean skipSelect);

        void selectNode(TreeNode node);
    }
}
