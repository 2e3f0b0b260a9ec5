package com.ys7.enterprise.org.ui.presenter;

import android.app.Activity;
import android.content.Intent;

import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.BaseRequest;
import com.ys7.enterprise.core.http.request.app.AppauthListRequest;
import com.ys7.enterprise.core.http.request.app.GetParentsRequest;
import com.ys7.enterprise.core.http.request.app.QueryOrgMemberRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.MemberOrgInfo;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.org.event.MemberAddEvent;
import com.ys7.enterprise.org.event.MemberRemoveEvent;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;
import com.ys7.enterprise.org.ui.adapter.com.dto.ComPathDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.EmptyDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberDTO;
import com.ys7.enterprise.org.util.OrgCacheUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the company detail and the external contacts' detail share: one tree of a company (orgType
 * 0 the departments, 1 the external contacts' categories) shown a department at a time. The rows of
 * each department are kept in OrgCacheUtil: the path, the sub-departments, then a divider and the
 * members page by page, or one EmptyDTO when it has neither. Member events clear the rows of the
 * departments they touch, which load again from the server when shown.
 */
public abstract class OrgTreePresenter {

    /** Request code of the department screen (add, rename, remove) */
    public static final int REQUEST_DEPARTMENT = 2;
    /** Request code of the member detail */
    public static final int REQUEST_MEMBER = 3;

    private final YsBaseView<?> baseView;
    final CompanyBean companyBean;
    final long companyId;
    /** The department to open first; null opens the tree's top */
    private final OrgBean startOrg;
    /** The tree, and the member type listed in it */
    final int orgType;
    TreeNode currentNode;
    private final Map<Long, Integer> pageNos = new HashMap<>();
    private final Map<Long, Boolean> hasMore = new HashMap<>();

    OrgTreePresenter(YsBaseView<?> view, CompanyBean companyBean, OrgBean startOrg, int orgType) {
        this.baseView = view;
        this.companyBean = companyBean;
        this.companyId = companyBean.companyId;
        this.startOrg = startOrg;
        this.orgType = orgType;
    }

    /** Shows the department's rows, its member count and whether more members can be loaded. */
    abstract void display(List<YsBaseDto> rows, int memberCount, boolean more);

    abstract void displayTitle(String title);

    /** The company has no such tree. */
    abstract void displayEmpty();

    abstract void refreshComplete();

    public void start() {
        loadCompanyInfo();
    }

    public void loadCompanyInfo() {
        clearCache();
        loadAdminList();
        initOrgTree();
    }

    /**
     * The user's own role in the company (userType 0 manager, 1 creator, 2 staff), which decides
     * whether the screen offers managing the tree; the title and rows are shown again with it.
     */
    public void loadAdminList() {
        AppauthListRequest request = new AppauthListRequest();
        request.setCompanyId(companyId);
        OrganizationApi.getMemberOrgInfo(request, new YsCallback<BaseResponse<MemberOrgInfo>>() {
            @Override
            public void onNext(BaseResponse<MemberOrgInfo> response) {
                if (response.succeed() && response.data != null) {
                    companyBean.userOrgInfo = response.data;
                    companyBean.userType = response.data.userType;
                    if (currentNode != null) {
                        displayTitle(currentNode.getData().name);
                        if (!rows(currentNode).isEmpty()) {
                            show(currentNode);
                        }
                    }
                }
            }
        });
    }

    public void initOrgTree() {
        if (startOrg != null) {
            loadCompany(startOrg);
            return;
        }
        baseView.showWaitingDialog();
        OrganizationApi.queryOrg(companyId, null, orgType, new YsCallback<BaseResponse<List<OrgBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                failed(e);
            }

            @Override
            public void onNext(BaseResponse<List<OrgBean>> response) {
                baseView.dismissWaitingDialog();
                if (!response.succeed()) {
                    baseView.showToast(response.msg);
                } else if (response.data == null || response.data.isEmpty()) {
                    displayEmpty();
                } else {
                    selectTreeNode(child(root(), response.data.get(0)));
                }
            }
        });
    }

    /**
     * Opens the given department with the path from the tree's top down to it.
     */
    public void loadCompany(OrgBean org) {
        baseView.showWaitingDialog();
        GetParentsRequest request = new GetParentsRequest();
        request.setCompanyId(companyId);
        request.setId(org.id);
        OrganizationApi.getParents(request, new YsCallback<BaseResponse<List<OrgBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                failed(e);
            }

            @Override
            public void onNext(BaseResponse<List<OrgBean>> response) {
                baseView.dismissWaitingDialog();
                if (!response.succeed() || response.data == null || response.data.isEmpty()) {
                    baseView.showToast(response.msg);
                    return;
                }
                TreeNode node = root();
                for (OrgBean parent : response.data) {
                    node = child(node, parent);
                }
                selectTreeNode(node);
            }
        });
    }

    public void selectTreeNode(TreeNode node) {
        currentNode = node;
        displayTitle(node.getData().name);
        if (rows(node).isEmpty()) {
            loadDepartments();
        } else {
            show(node);
        }
    }

    /**
     * Builds the current department's rows anew: its path and sub-departments, then its first page
     * of members.
     */
    public void loadDepartments() {
        final TreeNode node = currentNode;
        baseView.showWaitingDialog();
        OrganizationApi.queryOrg(companyId, node.getData().id, orgType, new YsCallback<BaseResponse<List<OrgBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                failed(e);
            }

            @Override
            public void onNext(BaseResponse<List<OrgBean>> response) {
                if (!response.succeed()) {
                    baseView.dismissWaitingDialog();
                    refreshComplete();
                    baseView.showToast(response.msg);
                    return;
                }
                List<YsBaseDto> rows = rows(node);
                rows.clear();
                node.getChildren().clear();
                rows.add(new ComPathDTO(node));
                if (response.data != null) {
                    for (OrgBean org : response.data) {
                        TreeNode child = new TreeNode(org);
                        node.addChild(child);
                        rows.add(new DepartmentDTO(child));
                    }
                }
                loadPage(node, 1);
            }
        });
    }

    public void loadMembers() {
        rows(currentNode).clear();
        loadDepartments();
    }

    public void loadMoreMembers() {
        Integer pageNo = pageNos.get(currentNode.getData().id);
        loadPage(currentNode, pageNo == null ? 1 : pageNo + 1);
    }

    /**
     * One page of the members right in the department, added after its rows; a full page means
     * there may be more.
     */
    private void loadPage(final TreeNode node, final int pageNo) {
        QueryOrgMemberRequest request = new QueryOrgMemberRequest();
        request.setCompanyId(companyId);
        request.setOrgId(node.getData().id);
        request.setOrgType(orgType);
        request.setMemberType(orgType);
        request.setPageNo(pageNo);
        OrganizationApi.queryOrgMember(request, new YsCallback<BaseResponse<List<OrgMemberBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                failed(e);
            }

            @Override
            public void onNext(BaseResponse<List<OrgMemberBean>> response) {
                baseView.dismissWaitingDialog();
                refreshComplete();
                if (!response.succeed()) {
                    baseView.showToast(response.msg);
                    return;
                }
                List<YsBaseDto> rows = rows(node);
                // The rows were dropped meanwhile (a member event, a refresh): they load again when shown.
                if (rows.isEmpty()) {
                    return;
                }
                if (response.data != null) {
                    for (OrgMemberBean member : response.data) {
                        OrgCacheUtil.addMemberDto(rows, member);
                    }
                }
                // Only the path: no sub-departments and no members
                if (rows.size() == 1) {
                    rows.add(new EmptyDTO(null));
                }
                pageNos.put(node.getData().id, pageNo);
                hasMore.put(node.getData().id, response.data != null
                        && response.data.size() >= BaseRequest.DEFAULT_PAGE_SIZE);
                if (node == currentNode) {
                    show(node);
                }
            }
        });
    }

    /**
     * Up one level; at the tree's top the screen closes.
     */
    public void back() {
        if (currentNode == null || currentNode.getParent() == null || currentNode.getParent().getData() == null) {
            baseView.finish();
        } else {
            selectTreeNode(currentNode.getParent());
        }
    }

    /**
     * Back to the tree's top department.
     */
    public void cancelSelection() {
        TreeNode node = currentNode;
        while (node != null && node.getParent() != null && node.getParent().getData() != null) {
            node = node.getParent();
        }
        if (node != null) {
            selectTreeNode(node);
        }
    }

    /**
     * Loads the current department again (pull-down).
     */
    public void reloadData() {
        if (currentNode == null) {
            initOrgTree();
        } else {
            rows(currentNode).clear();
            loadDepartments();
        }
    }

    public void clearCache() {
        OrgCacheUtil.clearCache();
        pageNos.clear();
        hasMore.clear();
    }

    public void onMemberAdded(MemberAddEvent event) {
        if (event.member != null) {
            invalidate(event.member.orgId);
        }
    }

    public void onMemberRemoved(MemberRemoveEvent event) {
        if (event.member != null) {
            invalidate(event.member.orgId);
        }
    }

    /**
     * A department was added, renamed or removed under the current one.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_DEPARTMENT && resultCode == Activity.RESULT_OK) {
            reloadData();
        }
    }

    /**
     * The rows of these departments are dropped; the current one loads again if it was among them.
     */
    void invalidate(long... orgIds) {
        for (long orgId : orgIds) {
            OrgCacheUtil.getInstance(companyId).getOrgDtoList(orgId).clear();
        }
        if (currentNode != null && rows(currentNode).isEmpty()) {
            loadDepartments();
        }
    }

    private void show(TreeNode node) {
        List<YsBaseDto> rows = rows(node);
        int memberCount = 0;
        for (YsBaseDto row : rows) {
            if (row instanceof MemberDTO) {
                memberCount++;
            }
        }
        display(rows, memberCount, Boolean.TRUE.equals(hasMore.get(node.getData().id)));
    }

    private void failed(Throwable e) {
        baseView.dismissWaitingDialog();
        refreshComplete();
        ErrorDealer.toastError(e);
    }

    private List<YsBaseDto> rows(TreeNode node) {
        return OrgCacheUtil.getInstance(companyId).getOrgDtoList(node.getData().id);
    }

    private TreeNode root() {
        return OrgCacheUtil.getInstance(companyId).getOrgTree(companyId);
    }

    /** The parent's sub-department of that id, added to the tree if it is not there yet. */
    private static TreeNode child(TreeNode parent, OrgBean org) {
        for (TreeNode child : parent.getChildren()) {
            if (child.getData().id == org.id) {
                return child;
            }
        }
        TreeNode child = new TreeNode(org);
        parent.addChild(child);
        return child;
    }
}
