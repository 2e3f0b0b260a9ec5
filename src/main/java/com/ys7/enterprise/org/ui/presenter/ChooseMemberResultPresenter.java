/*
 * Holds a toggled choice of departments and members over fixed lists given at start, every one of
 * them chosen at first. Two id-keyed maps record what is chosen now, while the rows are built from
 * the lists, so an unchosen item stays on screen with its mark cleared. Each toggle runs show,
 * which marks every row again from the maps and updates the counter. finish returns the maps'
 * values in insertion order, and the view must be an Activity for the result to be set.
 */
package com.ys7.enterprise.org.ui.presenter;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.event.MemberAddEvent;
import com.ys7.enterprise.org.event.MemberModifyEvent;
import com.ys7.enterprise.org.event.MemberRemoveEvent;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentTitleDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberTitleDTO;
import com.ys7.enterprise.org.ui.contract.ChooseMemberResultContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The departments and members chosen on the member chooser, each of which can be unchosen and
 * chosen again. Leaving gives the choice back as EXTRA_ORG_LIST and EXTRA_MEMBER_LIST: submitted
 * with RESULT_OK (not when nothing is chosen), else with RESULT_CANCELED.
 */
public class ChooseMemberResultPresenter implements ChooseMemberResultContract.Presenter {

    private final ChooseMemberResultContract.View view;
    private final List<OrgBean> orgs;
    private final List<OrgMemberBean> members;
    /**
     * Keyed by id, so two beans with one id count once; insertion order decides the order handed
     * back, and an item unchosen and chosen again moves to the end.
     */
    private final Map<Long, OrgBean> selectedOrgs = new LinkedHashMap<>();
    private final Map<Long, OrgMemberBean> selectedMembers = new LinkedHashMap<>();
    /**
     * Rebuilt only by reloadData; toggles change no more than the rows' selected flags.
     */
    private final List<YsBaseDto> rows = new ArrayList<>();

    public ChooseMemberResultPresenter(ChooseMemberResultContract.View view, List<OrgBean> orgs, List<OrgMemberBean> members) {
        this.view = view;
        this.orgs = orgs;
        this.members = members;
        for (OrgBean org : orgs) {
            selectedOrgs.put(org.id, org);
        }
        for (OrgMemberBean member : members) {
            selectedMembers.put(member.id, member);
        }
        view.setPresenter(this);
    }

    @Override
    public void start() {
        reloadData();
    }

    @Override
    public void reloadData() {
        rows.clear();
        loadDepartments();
        loadMembers();
        show();
    }

    @Override
    public void loadDepartments() {
        if (!orgs.isEmpty()) {
            // The title row appears only when there is a department under it; with both lists
            // empty no row is added and the empty state shows.
            rows.add(new DepartmentTitleDTO(null));
        }
        for (OrgBean org : orgs) {
            DepartmentDTO dto = new DepartmentDTO(new TreeNode(org));
            dto.selectable = true;
            rows.add(dto);
        }
    }

    @Override
    public void loadMembers() {
        if (!members.isEmpty()) {
            rows.add(new MemberTitleDTO(null));
        }
        for (OrgMemberBean member : members) {
            MemberDTO dto = new MemberDTO(member);
            dto.selectable = true;
            rows.add(dto);
        }
    }

    @Override
    public void selectTreeNode(TreeNode node) {
        // The tree node's data is the department, so a tapped node toggles through selectOrg.
        selectOrg(node.getData());
    }

    @Override
    public void selectOrg(OrgBean orgBean) {
        // remove returning null means the id was not chosen, so it is put back; otherwise the
        // remove itself is the unchoosing.
        if (selectedOrgs.remove(orgBean.id) == null) {
            selectedOrgs.put(orgBean.id, orgBean);
        }
        show();
    }

    @Override
    public void selectMember(OrgMemberBean memberBean) {
        if (selectedMembers.remove(memberBean.id) == null) {
            selectedMembers.put(memberBean.id, memberBean);
        }
        show();
    }

    @Override
    public void back() {
        cancelSelection();
    }

    @Override
    public void cancelSelection() {
        finish(Activity.RESULT_CANCELED);
    }

    @Override
    public void submitSelection() {
        // Nothing chosen keeps the screen open with a toast; cancelling has no such check and
        // returns the choice as it stands.
        if (selectedOrgs.isEmpty() && selectedMembers.isEmpty()) {
            view.showToast(R.string.ys_org_choose_nothing);
            return;
        }
        finish(Activity.RESULT_OK);
    }

    /**
     * Both cancel and submit hand back the current maps; only the result code tells the caller
     * whether to apply them.
     */
    private void finish(int resultCode) {
        ((Activity) view).setResult(resultCode, new Intent()
                .putParcelableArrayListExtra("EXTRA_ORG_LIST", new ArrayList<>(selectedOrgs.values()))
                .putParcelableArrayListExtra("EXTRA_MEMBER_LIST", new ArrayList<>(selectedMembers.values())));
        // The result set just above is what the caller receives once the activity finishes.
        view.finish();
    }

    private void show() {
        for (YsBaseDto row : rows) {
            if (row instanceof DepartmentDTO) {
                ((DepartmentDTO) row).selected = selectedOrgs.containsKey(((DepartmentDTO) row).getData().getData().id);
            } else if (row instanceof MemberDTO) {
                ((MemberDTO) row).selected = selectedMembers.containsKey(((MemberDTO) row).getData().id);
            }
        }
        view.showList(rows);
        // Chosen over all offered, e.g. two departments and three members with one member unchosen
        // show 4 of 5.
        view.updateCounter(selectedOrgs.size() + selectedMembers.size(), orgs.size() + members.size());
        view.setEmptyVisible(rows.isEmpty());
    }

    // The choice is held here in full: there is no admin list, paging, org tree, company, member
    // change or other screen to follow on this screen.

    @Override
    public void loadAdminList() {
    }

    @Override
    public void loadMoreMembers() {
    }

    @Override
    public void onMemberAdded(MemberAddEvent event) {
    }

    @Override
    public void onMemberModified(MemberModifyEvent event) {
    }

    @Override
    public void onMemberRemoved(MemberRemoveEvent event) {
    }

    @Override
    public void initOrgTree() {
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void loadCompanyInfo() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }
}
