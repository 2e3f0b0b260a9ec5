/*
 * Backs an organization tree picker whose selection is returned to the calling screen. refreshTree
 * builds a root node titled "首页" that holds the first top-level organization, expandNode and
 * loadChildNodes fetch children lazily, and loadParentNodes rebuilds the path from the root down
 * to a given node before loading its siblings. All of them share selectedNode: reloads find it
 * again by organization id, clearSelection disables the confirm button, and selectNode enables it.
 * buildResultIntent returns the selected organization and needs a node to be selected.
 */
package com.ys7.enterprise.linking.ui.presenter;

import android.content.Intent;

import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.GetParentsRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.OrganizationBean;
import com.ys7.enterprise.core.http.response.app.OrganizationResponse;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.ui.contract.OrganizationContract;
import com.ys7.enterprise.linking.ui.widget.tree.TreeNode;
import com.ys7.enterprise.linking.ui.widget.tree.TreeNodeHelper;

import java.util.Iterator;
import java.util.List;

public class OrganizationPresenter implements OrganizationContract.Presenter {

    private OrganizationContract.View view;

    /**
     * 树的选择模式
     */
    private int mode = 0;

    /**
     * 当前选中的树节点
     */
    private TreeNode selectedNode;


    /**
     * start is empty, so calling it before setPresenter has no effect; the tree is loaded only
     * when the view asks for it.
     */
    public OrganizationPresenter(OrganizationContract.View view){
        this.view = view;
        start();
        view.setPresenter(this);
    }

    @Override
    public void setMode(int mode) {
        // Mode 0 shows title_2 and any other value shows title_3; the same value is passed to the
        // top-level request in refreshTree.
        this.mode = mode;
        if (mode == 0){
            view.showTitle(R.string.ys_organization_title_2);
        }else {
            view.showTitle(R.string.ys_organization_title_3);
        }
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public void start() {

    }

    @Override
    public Intent buildResultIntent() {
        Intent intent = new Intent();
        // Assumes a selection exists; with selectedNode null this throws, so the view should call
        // it only while confirm is enabled.
        intent.putExtra("EXTRA_ORG_BEAN", selectedNode.getOrganization());
        return intent;
    }

    /**
     * 加载二级节点
     */
    private void loadChildNodes(TreeNode parentNode){
        view.showWaitingDialog(null);

        // A null second argument is sent here, while the top-level request in refreshTree passes
        // the mode.
        OrganizationApi.getNodes(parentNode.getOrganization().id, null, new YsCallback<OrganizationResponse>(){
            @Override
            public void onNext(OrganizationResponse response) {
                boolean containSelected = false;
                if (response.data != null && response.data.size() > 0){
                    // Children are replaced only when data is non-empty; an empty or null list
                    // leaves the old children in place.
                    parentNode.setChildren((List<TreeNode>) null);
                    for (OrganizationBean organization : response.data) {
                        TreeNode node = new TreeNode();
                        node.setOrganization(organization);
                        parentNode.addChild(node);
                        // Matching by id moves the selection onto the freshly built node object,
                        // so the highlight survives the reload.
                        if (selectedNode != null && organization.id == selectedNode.getOrganization().id){
                            node.setExpanded(true);
                            selectedNode = node; // 记录，用于回显
                            containSelected = true;
                        }
                    }
                }
                // This also runs when the response is empty, so a reload returning no children
                // clears the selection and disables confirm.
                if (!containSelected){
                    clearSelection();
                }

                view.showTree(parentNode);
                if (selectedNode != null){
                    // 选中节点元素
                    selectNode(selectedNode);
                    view.scrollToNode(selectedNode.getOrganization().id);
                }else if (parentNode.getChildren() != null && parentNode.getChildren().size() > 0){
                    view.scrollToNode(parentNode.getChildren().get(0).getOrganization().id);
                }

                view.onRefreshComplete();
                view.dismissWaitingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                view.onRefreshComplete();
                ErrorDealer.toastError(e);
            }
        });
    }

    @Override
    public void refreshTree(boolean force) {
        // 根据参数判断是否为重新拉树的格式
        if (selectedNode != null && !force){
            Iterator<TreeNode> iterator = TreeNodeHelper.getAllNodes(selectedNode).iterator();
            while (iterator.hasNext()){
                TreeNode node = iterator.next();
                if (node.isExpanded()){
                    // The parent of the first expanded node found is drawn, or the node itself
                    // when it has no parent.
                    view.showTree(node.getParent() != null ? node.getParent() : node);
                    return;
                }
            }
            // When no node is expanded, the selection's parent is drawn, or the selection itself
            // at the top.
            view.showTree(selectedNode.getParent() == null ? selectedNode : selectedNode.getParent());
        }else {
            //请求一级节点
            view.showWaitingDialog(null);
            // Parent id 0 with the current mode loads the top level; only the first returned
            // organization is used.
            OrganizationApi.getNodes(0, mode, new YsCallback<OrganizationResponse>(){
                @Override
                public void onNext(OrganizationResponse response) {
                    if (response.data != null && response.data.size() > 0){
                        TreeNode tree = new TreeNode();
                        OrganizationBean bean = new OrganizationBean();
                        bean.name = "首页";
                        tree.setOrganization(bean);

                        TreeNode node = new TreeNode();
                        node.setOrganization(response.data.get(0));
                        node.setExpanded(true);
                        tree.addChild(node);
                        // The top node becomes the selection directly, without selectNode, so the
                        // confirm button is not enabled by this path.
                        selectedNode = node;
                        view.showTree(tree);
                    }
                    view.dismissWaitingDialog();
                    view.onRefreshComplete();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.dismissWaitingDialog();
                    view.onRefreshComplete();
                    ErrorDealer.toastError(e);
                }
            });
        }
    }

    @Override
    public void expandNode(TreeNode node) {
        boolean hasExpanding = false; // 是否有正展开的节点
        // Zero or one known child counts as not yet loaded, for example right after
        // loadParentNodes built a one-child path; two or more children are collapsed locally with
        // no request.
        if (node.getChildren() == null || node.getChildren().size() <= 1){
            // 子节点不多于一个时，去加载子节点
            hasExpanding = false;
            loadChildNodes(node);
        }else {
            hasExpanding = true;
        }

        if (!hasExpanding){
            return;
        }

        // 折叠掉已展开的节点
        clearSelection();
        for (TreeNode childNode : node.getChildren()) {
            childNode.setExpanded(false);
        }

        view.showTree(node);
    }

    /**
     * 获取任意组织树的父节点层级
     *
     * @param nodeId
     * @param skipSelect    为true时不更新选中节点
     */
    @Override
    public void loadParentNodes(long nodeId, boolean skipSelect) {
        //请求面包屑
        GetParentsRequest request = new GetParentsRequest();
        request.setId(nodeId);
        request.setAppId(1);
        // The company comes from the global CompanyData held in memory at the time of the call.
        request.setCompanyId(CompanyData.get().companyId);
        view.showWaitingDialog(null);
        OrganizationApi.getNodeParents(request, new YsCallback<BaseResponse<List<OrganizationBean>>>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                view.dismissWaitingDialog();
                view.onRefreshComplete();
            }

            @Override
            public void onNext(BaseResponse<List<OrganizationBean>> response) {
                if (response.succeed()) {
                    if (response.data != null && response.data.size() > 0) {
                        TreeNode tree = new TreeNode();
                        OrganizationBean bean = new OrganizationBean();
                        bean.name = "首页";
                        tree.setOrganization(bean);

                        // Each returned organization is nested under the previous one, so [A, B,
                        // C] becomes 首页 → A → B → C, a single chain.
                        TreeNode currentNode = tree;
                        for (OrganizationBean parentBean : response.data) {
                            TreeNode node = new TreeNode(parentBean);
                            currentNode.addChild(node);
                            currentNode = node;
                        }
                        // Because the path is a chain, the last node is the only child of its
                        // parent; it is selected when its id equals nodeId, unless skipSelect is
                        // true.
                        if (currentNode.getParent() != null && !skipSelect){
                            // 更新树的选中状态
                            for (TreeNode child : currentNode.getParent().getChildren()) {
                                if (child.getOrganization().id == nodeId) {
                                    child.setExpanded(true);
                                    selectedNode = child; // 记录，用于回显
                                }
                            }
                        }
                        // Loading the parent's children (B in the example) replaces the one-node
                        // chain with all of B's children and finds the selection again by id.
                        loadChildNodes(currentNode.getParent() != null ? currentNode.getParent() : currentNode);
                    } else {
                        // An empty path ends the loading state without drawing anything.
                        view.dismissWaitingDialog();
                        view.onRefreshComplete();
                    }
                }else {
                    view.dismissWaitingDialog();
                    view.showToast(response.msg);
                    view.onRefreshComplete();
                }
            }
        });
    }

    /**
     * 清空选中节点
     */
    private void clearSelection(){
        // The old node is collapsed before the reference is dropped, so it is not drawn as
        // expanded later.
        TreeNode node = null;
        if (selectedNode != null){
            node = selectedNode;
            node.setExpanded(false);
        }
        selectedNode = null;

        view.setConfirmEnabled(false);
    }

    @Override
    public void selectNode(TreeNode node) {
        // The previous row is refreshed before the switch and the new one after, so both rows
        // redraw with their new selection state.
        if (selectedNode != null){
            view.refreshNode(selectedNode);
        }
        selectedNode = node;
        view.refreshNode(selectedNode);

        view.setConfirmEnabled(true);
    }
}
