/*
 * Drives the choice screen: it fetches the app's auth scope, builds the top level from it, and
 * fetches each opened department's sub-departments and member pages through the organization API.
 * Rows are built once per TreeNode and cached in rowsByNode, with the member page reached and a
 * has-more flag kept beside them, so going back to a level shows it without a request. The chosen
 * departments and members sit in two maps keyed by id that outlast every change of level, and
 * show() stamps each row's selected flag from them just before the list reaches the view.
 */
package com.ys7.enterprise.org.ui.presenter;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.AppauthScopeRequest;
import com.ys7.enterprise.core.http.request.app.QueryOrgMemberRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.http.response.workbench.AppauthScopeBean;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;
import com.ys7.enterprise.org.ui.adapter.com.dto.ComPathDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentEmptyDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentTitleDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberEmptyDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberTitleDTO;
import com.ys7.enterprise.org.ui.contract.ChooseMemberContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Chooses departments and members of the current company for a web page, within the auth scope of
 * the page's app: the top level lists the departments and members of the scope, a department
 * opens to its sub-departments and its members (paged). chooseForm of the page's request: 1
 * departments only, 2 members only, else both; chooseBusiness: 0 the inner tree, 1 the external
 * contacts'. Confirming shows the choice on the result screen; what it submits goes back to the
 * page in the request itself (orgIds, orgData, userIds, userData) as JSON, "hybrid_response".
 */
public class ChooseMemberPresenter implements ChooseMemberContract.Presenter {

    /**
     * Request code for the result screen; onActivityResult ignores every other code.
     */
    private static final int REQUEST_RESULT = 1;
    /**
     * Members asked for per page; a page that comes back exactly this full is taken to mean more
     * may follow.
     */
    private static final int PAGE_SIZE = 20;

    private final ChooseMemberContract.View view;
    /**
     * The page's request: read for appId, chooseForm and chooseBusiness, then filled with the
     * final choice before it goes back as JSON.
     */
    private final AppauthScopeBean request;
    private final long companyId;
    /**
     * Set only by a successful scope response; loadOrgTree reads it, so loadOrgTree must not run
     * before such a response.
     */
    private AppauthScopeBean scope;
    /**
     * The level shown: a root node with no department for the top level, or a department's node
     * otherwise. Responses for other nodes only update the cache.
     */
    private TreeNode currentNode;
    /** Rows, member pages loaded, and whether more members are left, by department shown. */
    private final Map<TreeNode, List<YsBaseDto>> rowsByNode = new HashMap<>();
    /**
     * Last member page loaded per department, with 0 meaning none yet; loadMembers asks for the
     * next one.
     */
    private final Map<TreeNode, Integer> pageByNode = new HashMap<>();
    /**
     * Departments whose last page came back full; selectTreeNode turns load-more on from this set.
     */
    private final Set<TreeNode> nodesWithMore = new HashSet<>();
    /**
     * Keyed by id, so choosing the same department twice keeps one entry, and the LinkedHashMap
     * keeps the order of choosing in the lists passed on.
     */
    private final Map<Long, OrgBean> selectedOrgs = new LinkedHashMap<>();
    private final Map<Long, OrgMemberBean> selectedMembers = new LinkedHashMap<>();

    public ChooseMemberPresenter(ChooseMemberContract.View view, AppauthScopeBean request) {
        this.view = view;
        this.request = request;
        // Taken once, when the presenter is made; every request in this class uses this id.
        companyId = CompanyData.get().companyId;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.showAppauthScope(request);
        // The tree is not built here; it follows from a successful scope response.
        loadCompanyInfo();
    }

    /**
     * The auth scope of the page's app in the current company, then the top level from it.
     */
    @Override
    public void loadCompanyInfo() {
        AppauthScopeRequest scopeRequest = new AppauthScopeRequest();
        scopeRequest.setAppId(request.appId);
        scopeRequest.setCompanyId(companyId);
        view.showLoading(true);
        CompanyApi.getAppauthScope(scopeRequest, new YsCallback<BaseResponse<AppauthScopeBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showLoading(false);
                view.onRefreshComplete();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<AppauthScopeBean> response) {
                view.showLoading(false);
                view.onRefreshComplete();
                // Only a successful response replaces scope; on failure the previous scope and any
                // cached rows stay.
                if (response.succeed()) {
                    scope = response.data;
                    loadOrgTree();
                } else {
                    view.showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void loadOrgTree() {
        // A fresh root each time, with departmentRows hanging the scope's departments under it, so
        // the top level is rebuilt rather than read from the cache.
        currentNode = new TreeNode(null);
        List<YsBaseDto> rows = departmentRows(currentNode, scope.orgData);
        rows.add(new MemberTitleDTO(null));
        addMembers(rows, scope.userData);
        rowsByNode.put(currentNode, rows);
        // The top level is not paged: its count is the scope's member list, and load-more is
        // switched off.
        view.showCount(scope.userData.size());
        view.setLoadMoreEnabled(false);
        show(rows);
    }

    @Override
    public void selectTreeNode(TreeNode node) {
        currentNode = node;
        // A cached level is shown at once, with its member count and load-more state restored;
        // only uncached levels go to the network.
        List<YsBaseDto> rows = rowsByNode.get(node);
        if (rows != null) {
            view.showCount(memberCount(rows));
            view.setLoadMoreEnabled(nodesWithMore.contains(node));
            show(rows);
        } else if (node.getData() == null) {
            loadOrgTree();
        } else {
            loadNode(node);
        }
    }

    /** A department's sub-departments, then the first page of its members. */
    private void loadNode(final TreeNode node) {
        view.showLoading(true);
        // chooseBusiness selects the inner tree (0) or the external contacts' tree (1) for the
        // sub-departments.
        OrganizationApi.queryOrg(companyId, node.getData().id, request.chooseBusiness, new YsCallback<BaseResponse<List<OrgBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showLoading(false);
                view.onRefreshComplete();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<List<OrgBean>> response) {
                // On success the loading state stays on, because loadMembers turns it off when the
                // member page arrives.
                if (!response.succeed()) {
                    view.showLoading(false);
                    view.onRefreshComplete();
                    view.showToast(response.msg);
                    return;
                }
                List<YsBaseDto> rows = departmentRows(node, response.data);
                // The path row goes above the department heading that departmentRows put at
                // position 0.
                rows.add(0, new ComPathDTO(node));
                rowsByNode.put(node, rows);
                // Page 0 means no member page yet, so loadMembers asks for page 1 and adds the
                // member heading.
                pageByNode.put(node, 0);
                loadMembers(node);
            }
        });
    }

    @Override
    public void loadMoreMembers() {
        loadMembers(currentNode);
    }

    /** The next page of the department's members. */
    private void loadMembers(final TreeNode node) {
        // Needs the pageByNode entry that loadNode puts; the top level has none, which is why
        // load-more is off there. Example: after loadNode the entry is 0, so page 1 is asked for;
        // after that page it is 1, so the next call asks for 2.
        final int page = pageByNode.get(node) + 1;
        QueryOrgMemberRequest memberRequest = new QueryOrgMemberRequest();
        memberRequest.setCompanyId(companyId);
        memberRequest.setOrgId(node.getData().id);
        memberRequest.setMemberType(request.chooseBusiness);
        memberRequest.setPageNo(page);
        memberRequest.setPageSize(PAGE_SIZE);
        view.showLoading(true);
        OrganizationApi.queryOrgMember(memberRequest, new YsCallback<BaseResponse<List<OrgMemberBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showLoading(false);
                view.onRefreshComplete();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<List<OrgMemberBean>> response) {
                view.showLoading(false);
                view.onRefreshComplete();
                if (!response.succeed()) {
                    view.showToast(response.msg);
                    return;
                }
                List<YsBaseDto> rows = rowsByNode.get(node);
                // Only the first page adds the member heading, so later pages append below the
                // members already listed.
                if (page == 1) {
                    rows.add(new MemberTitleDTO(null));
                }
                addMembers(rows, response.data);
                pageByNode.put(node, page);
                // Example: with PAGE_SIZE 20, a page of 20 keeps load-more on, while a page of 7,
                // or of 0, turns it off for this department.
                if (response.data.size() == PAGE_SIZE) {
                    nodesWithMore.add(node);
                } else {
                    nodesWithMore.remove(node);
                }
                // A reply for a department the user has already left only fills the cache; the
                // screen is redrawn through selectTreeNode only if this is still the level shown.
                if (node == currentNode) {
                    selectTreeNode(node);
                }
            }
        });
    }

    /**
     * Loads the department shown (or the top level) again.
     */
    @Override
    public void refreshMembers() {
        // A null node means nothing has loaded yet, and a root node means the top level, which
        // comes from the scope; both start again from the scope request.
        if (currentNode == null || currentNode.getData() == null) {
            loadCompanyInfo();
        } else {
            // Rebuilds the department's rows from page 1 and replaces its cache entry.
            loadNode(currentNode);
        }
    }

    @Override
    public void clearCache() {
        // Only the cached levels are dropped; the choice in selectedOrgs and selectedMembers is
        // kept.
        rowsByNode.clear();
        pageByNode.clear();
        nodesWithMore.clear();
    }

    @Override
    public void selectOrg(OrgBean orgBean) {
        // A toggle: remove returns the old entry when the id was already chosen, so a second call
        // with the same id unchooses it.
        if (selectedOrgs.remove(orgBean.id) == null) {
            selectedOrgs.put(orgBean.id, orgBean);
        }
        showSelection();
    }

    @Override
    public void selectMember(OrgMemberBean memberBean) {
        if (selectedMembers.remove(memberBean.id) == null) {
            selectedMembers.put(memberBean.id, memberBean);
        }
        showSelection();
    }

    /**
     * Chooses every row of the department shown that can be chosen, or, when all of them are,
     * none of them.
     */
    @Override
    public void selectAll() {
        List<YsBaseDto> rows = rowsByNode.get(currentNode);
        if (rows == null) {
            return;
        }
        // Example: three choosable rows with two chosen leave all false, so the second pass
        // chooses all three; with all three chosen it unchooses them. Rows that cannot be chosen
        // count in neither pass, and with no choosable row nothing changes.
        boolean all = true;
        for (YsBaseDto row : rows) {
            if (row instanceof DepartmentDTO && ((DepartmentDTO) row).selectable) {
                all &= ((DepartmentDTO) row).selected;
            } else if (row instanceof MemberDTO && ((MemberDTO) row).selectable) {
                all &= ((MemberDTO) row).selected;
            }
        }
        for (YsBaseDto row : rows) {
            if (row instanceof DepartmentDTO && ((DepartmentDTO) row).selectable) {
                OrgBean org = ((DepartmentDTO) row).getData().getData();
                if (all) {
                    selectedOrgs.remove(org.id);
                } else {
                    selectedOrgs.put(org.id, org);
                }
            } else if (row instanceof MemberDTO && ((MemberDTO) row).selectable) {
                OrgMemberBean member = ((MemberDTO) row).getData();
                if (all) {
                    selectedMembers.remove(member.id);
                } else {
                    selectedMembers.put(member.id, member);
                }
            }
        }
        showSelection();
    }

    /**
     * Shows the choice on the result screen; nothing chosen is refused.
     */
    @Override
    public void confirmSelection() {
        if (selectedOrgs.isEmpty() && selectedMembers.isEmpty()) {
            view.showToast(R.string.ys_org_choose_nothing);
            return;
        }
        // The result screen answers to onActivityResult under REQUEST_RESULT; this cast needs the
        // view to be an Activity.
        ARouter.getInstance().build("/org/ChooseMemberResultActivity")
                .withParcelableArrayList("EXTRA_ORG_LIST", new ArrayList<>(selectedOrgs.values()))
                .withParcelableArrayList("EXTRA_MEMBER_LIST", new ArrayList<>(selectedMembers.values()))
                .navigation((Activity) view, REQUEST_RESULT);
    }

    /**
     * The result screen gives back the choice as changed there; submitted (RESULT_OK), it goes to
     * the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != REQUEST_RESULT || data == null) {
            return;
        }
        // Any return with extras, OK or not, replaces the choice with the lists the result screen
        // sends back.
        selectedOrgs.clear();
        for (OrgBean org : data.<OrgBean>getParcelableArrayListExtra("EXTRA_ORG_LIST")) {
            selectedOrgs.put(org.id, org);
        }
        selectedMembers.clear();
        for (OrgMemberBean member : data.<OrgMemberBean>getParcelableArrayListExtra("EXTRA_MEMBER_LIST")) {
            selectedMembers.put(member.id, member);
        }
        // Without RESULT_OK, the edited choice is only redrawn and choosing goes on.
        if (resultCode != Activity.RESULT_OK) {
            showSelection();
            return;
        }
        // The id lists and the data lists come from the same maps, so they keep the same order.
        request.orgIds = new ArrayList<>(selectedOrgs.keySet());
        request.orgData = new ArrayList<>(selectedOrgs.values());
        request.userIds = new ArrayList<>(selectedMembers.keySet());
        request.userData = new ArrayList<>(selectedMembers.values());
        ((Activity) view).setResult(Activity.RESULT_OK, new Intent().putExtra("hybrid_response", new Gson().toJson(request)));
        view.finish();
    }

    /**
     * Builds the department heading and one row per department, hanging a child TreeNode under
     * node for each so that a tap on the row opens that child. Rows can be chosen unless
     * chooseForm is 2; an empty list gives the empty-departments row.
     */
    private List<YsBaseDto> departmentRows(TreeNode node, List<OrgBean> orgs) {
        List<YsBaseDto> rows = new ArrayList<>();
        rows.add(new DepartmentTitleDTO(null));
        for (OrgBean org : orgs) {
            TreeNode child = new TreeNode(org);
            node.addChild(child);
            DepartmentDTO dto = new DepartmentDTO(child);
            dto.selectable = request.chooseForm != 2;
            rows.add(dto);
        }
        if (orgs.isEmpty()) {
            rows.add(new DepartmentEmptyDTO(R.string.ys_org_item_department_empty_txt));
        }
        return rows;
    }

    /**
     * Appends member rows, which can be chosen unless chooseForm is 1.
     */
    private void addMembers(List<YsBaseDto> rows, List<OrgMemberBean> members) {
        for (OrgMemberBean member : members) {
            MemberDTO dto = new MemberDTO(member);
            dto.selectable = request.chooseForm != 1;
            rows.add(dto);
        }
        // An empty page adds the empty row only if no member row ends the list, so an empty later
        // page after real members adds nothing. Example: an empty first page puts it right under
        // the member heading.
        if (members.isEmpty() && !(rows.get(rows.size() - 1) instanceof MemberDTO)) {
            rows.add(new MemberEmptyDTO(R.string.ys_org_item_member_empty_txt));
        }
    }

    /**
     * Counts member rows in a cached list; this is the count shown when a cached level is shown
     * again.
     */
    private static int memberCount(List<YsBaseDto> rows) {
        int count = 0;
        for (YsBaseDto row : rows) {
            if (row instanceof MemberDTO) {
                count++;
            }
        }
        return count;
    }

    /**
     * Runs after every change to the choice: the count covers both maps, and the level shown is
     * redrawn only when its rows are cached.
     */
    private void showSelection() {
        view.showSelectedCount(selectedOrgs.size() + selectedMembers.size());
        List<YsBaseDto> rows = rowsByNode.get(currentNode);
        if (rows != null) {
            show(rows);
        }
    }

    /** Shows the rows, each marked chosen or not. */
    private void show(List<YsBaseDto> rows) {
        // Selected flags are worked out again from the maps on every show, so a level reached
        // again reflects choices made elsewhere.
        for (YsBaseDto row : rows) {
            if (row instanceof DepartmentDTO) {
                ((DepartmentDTO) row).selected = selectedOrgs.containsKey(((DepartmentDTO) row).getData().getData().id);
            } else if (row instanceof MemberDTO) {
                ((MemberDTO) row).selected = selectedMembers.containsKey(((MemberDTO) row).getData().id);
            }
        }
        view.showList(rows);
    }
}
