/*
 * Walks a company's tree one level per request and keeps a single chosen department. start either
 * lists the top level or, for an existing choice, fetches its path from the root and rebuilds just
 * enough TreeNode parents to open the level holding it. expandNode replaces the rows with the
 * opened node's children, and showRows marks the row whose id equals the chosen one after each
 * load or pick. Picking only marks a row; confirmSelection returns the pick to the calling
 * Activity, which the view must be.
 */
package com.ys7.enterprise.org.ui.presenter;

import android.app.Activity;
import android.content.Intent;

import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.GetParentsRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;
import com.ys7.enterprise.org.ui.adapter.com.dto.ComPathDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentEmptyDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentTitleDTO;
import com.ys7.enterprise.org.ui.contract.DepartmentChooseContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one department of a company's tree of orgType (0 inner, 1 external contacts). It shows one
 * level at a time: the top level holds the tree's root, a department opens to its sub-departments.
 * The chosen department goes back to the caller as EXTRA_PARENT_ORG_BEAN.
 */
public class DepartmentChoosePresenter implements DepartmentChooseContract.Presenter {

    private final DepartmentChooseContract.View view;
    private final long companyId;
    private final int orgType;
    /** The department chosen so far (at first the caller's current one), null for none. */
    private OrgBean chosen;
    /**
     * Replaced on every successful expand; on failure the previous level stays on screen.
     */
    private List<YsBaseDto> rows = new ArrayList<>();

    public DepartmentChoosePresenter(DepartmentChooseContract.View view, long companyId, OrgBean chosen, int orgType) {
        this.view = view;
        this.companyId = companyId;
        this.chosen = chosen;
        this.orgType = orgType;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        loadDepartments();
    }

    /**
     * Opens the top level or, when a department is chosen already, the level it is on.
     */
    @Override
    public void loadDepartments() {
        if (chosen == null) {
            // A node with no data stands for the level above the roots, so expandNode sends a null
            // parent id and gets the top level.
            expandNode(new TreeNode(null));
            return;
        }
        GetParentsRequest request = new GetParentsRequest();
        request.setCompanyId(companyId);
        request.setId(chosen.id);
        view.setLoadingVisible(true);
        OrganizationApi.getParents(request, new YsCallback<BaseResponse<List<OrgBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors only hide the spinner and toast; the screen keeps whatever level it had,
                // which is empty on first load.
                view.setLoadingVisible(false);
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<List<OrgBean>> response) {
                view.setLoadingVisible(false);
                if (!response.succeed()) {
                    view.showToast(response.msg);
                    return;
                }
                // The path runs from the root down to the chosen department; the level above it
                // is opened.
                TreeNode node = new TreeNode(null);
                // For a path A, B, C with C chosen, the loop chains A and B under a blank node and
                // opens B, whose children include C; a one-entry or empty path builds nothing and
                // opens the top level.
                for (int i = 0; i < response.data.size() - 1; i++) {
                    TreeNode child = new TreeNode(response.data.get(i));
                    node.addChild(child);
                    node = child;
                }
                expandNode(node);
            }
        });
    }

    /**
     * This chooser lists departments only.
     */
    @Override
    public void loadMembers(OrgBean company, long departmentId, long type) {
    }

    @Override
    public void expandNode(final TreeNode node) {
        view.setLoadingVisible(true);
        OrganizationApi.queryOrg(companyId, node.getData() == null ? null : node.getData().id, orgType,
                new YsCallback<BaseResponse<List<OrgBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setLoadingVisible(false);
                        ErrorDealer.toastError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<List<OrgBean>> response) {
                        view.setLoadingVisible(false);
                        if (!response.succeed()) {
                            view.showToast(response.msg);
                            return;
                        }
                        // A fresh list, not cleared in place, so the rows shown before are
                        // replaced whole.
                        rows = new ArrayList<>();
                        if (node.getData() != null) {
                            // The path row appears only below the top level.
                            rows.add(new ComPathDTO(node));
                        }
                        rows.add(new DepartmentTitleDTO(null));
                        for (OrgBean org : response.data) {
                            TreeNode child = new TreeNode(org);
                            // Each child joins the opened node, so the chain from the root grows
                            // as the user goes down.
                            node.addChild(child);
                            DepartmentDTO dto = new DepartmentDTO(child);
                            dto.selectable = true;
                            rows.add(dto);
                        }
                        // An empty level still shows its title, followed by the empty row, and a
                        // count of 0.
                        if (response.data.isEmpty()) {
                            rows.add(new DepartmentEmptyDTO(R.string.ys_org_item_department_empty_txt));
                        }
                        view.showCount(response.data.size());
                        showRows();
                    }
                });
    }

    @Override
    public void selectNode(TreeNode node) {
        // Choosing does not open the department, since expanding is a separate call, and the
        // choice stays while other levels are opened.
        chosen = node.getData();
        showRows();
    }

    @Override
    public void confirmSelection() {
        // Only reachable with no starting department and no pick yet.
        if (chosen == null) {
            view.showToast(R.string.ys_org_choose_department_none);
            return;
        }
        ((Activity) view).setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA_PARENT_ORG_BEAN", chosen));
        view.finish();
    }

    private void showRows() {
        for (YsBaseDto row : rows) {
            if (row instanceof DepartmentDTO) {
                DepartmentDTO dto = (DepartmentDTO) row;
                // Matched by id, so the caller's bean still marks the row of the same department
                // loaded later.
                dto.selected = chosen != null && chosen.id == dto.getData().getData().id;
            }
        }
        view.showList(rows);
    }
}
