/*
 * Feeds the organization index screen and keeps the cached per-org row lists in step with member
 * edits. loadOrgIndex fetches the user's org info for the company in CompanyData, rebuilds dtoList
 * on a refresh as a search row plus a current-org row, and hands the list to the view.
 * onMemberModified and onMemberRemoved change, in place, the row lists that OrgCacheUtil keeps per
 * company and org, along with the TreeNode member counts, so any screen holding the same list
 * objects sees the change. The constructor gives the view this presenter.
 */
package com.ys7.enterprise.org.ui.presenter;

import com.ys7.enterprise.core.application.LifecycleList;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.AppauthListRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.MemberOrgInfo;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.org.event.MemberAddEvent;
import com.ys7.enterprise.org.event.MemberModifyEvent;
import com.ys7.enterprise.org.event.MemberRemoveEvent;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;
import com.ys7.enterprise.org.ui.adapter.com.dto.ComPathDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DividerDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.EmptyDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberDTO;
import com.ys7.enterprise.org.ui.adapter.orgindex.OrgCurrentItemDto;
import com.ys7.enterprise.org.ui.adapter.orgindex.SearchDto;
import com.ys7.enterprise.org.ui.contract.OrgIndexContract;
import com.ys7.enterprise.org.util.OrgCacheUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrgIndexPresenter implements OrgIndexContract.Presenter {

    private OrgIndexContract.View view;
    /**
     * Page counter: a refresh resets it to 1, and each load-more call to loadOrgIndex raises it by
     * one before the request is sent.
     */
    private int page = 1;

    /**
     * Rows handed to the view. After a refresh the list starts with the search row, followed by
     * the current-org row when org info came back. onError also reads it to decide whether to show
     * the error state.
     */
    private List<YsBaseDto> dtoList = new ArrayList<>();

    public OrgIndexPresenter(OrgIndexContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadOrgIndex(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        view.showWaitingDialog(null);
        AppauthListRequest request = new AppauthListRequest();
        request.setCompanyId(CompanyData.get().companyId);
        OrganizationApi.getMemberOrgInfo(request, new YsCallback<BaseResponse<MemberOrgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
                view.onRefreshComplete();
                // The full error state appears only when nothing is listed yet; when rows are
                // already on screen, the toast alone reports the failure.
                if (dtoList != null && dtoList.size() == 0) {
                    view.showErrorState();
                }
            }

            @Override
            public void onNext(BaseResponse<MemberOrgInfo> memberOrgInfoBaseResponse) {
                view.dismissWaitingDialog();
                view.onRefreshComplete();
                if (memberOrgInfoBaseResponse.succeed()) {
                    // A refresh drops the earlier rows and starts again from the search row, so
                    // rows never pile up across refreshes.
                    if (refresh) {
                        dtoList.clear();
                        dtoList.add(new SearchDto(null));
                    }
                    if (memberOrgInfoBaseResponse.data != null) {
                        CompanyBean bean = CompanyData.get();
                        if (bean != null) {
                            // The fetched info is written onto the bean from CompanyData.get()
                            // before that bean is wrapped in a row. A load-more brings the same
                            // info again, so only a refresh adds the row.
                            bean.userOrgInfo = memberOrgInfoBaseResponse.data;
                            if (refresh) {
                                dtoList.add(new OrgCurrentItemDto(bean));
                            }
                        }
                        view.showList(dtoList);
                    }
                    // Load-more stays on while the rows after the search row number fewer than
                    // page.getTotal(). Example: after a refresh with info, dtoList holds 2 rows,
                    // so 2 - 1 = 1 and the footer is on only if the total is above 1. With no page
                    // info the footer is turned off.
                    view.setFooterRefreshEnabled(memberOrgInfoBaseResponse.page != null
                            && dtoList.size() - 1 < memberOrgInfoBaseResponse.page.getTotal());
                } else {
                    view.showToast(memberOrgInfoBaseResponse.msg);
                }
            }
        });
    }

    @Override
    public void onMemberModified(MemberModifyEvent event) {
        // Does nothing while LifecycleList reports an activity named CompanyDetailActivity, or
        // when the event carries no member.
        if (LifecycleList.activityExist("CompanyDetailActivity") || event.member == null) {
            return;
        }

        LG.d("OrgIndexPresenter===========onMemberModify");
        // Different old and new org ids mean the member moved: the row leaves the old org's cached
        // list and is added to the new org's list. Equal ids mean an in-place update.
        if (event.member.orgIdOld != event.member.orgId) {
            List<YsBaseDto> oldDtos = OrgCacheUtil.getInstance(event.member.companyId).getOrgDtoList(event.member.orgIdOld);
            int removeIndex = -1;
            int cntMemberDto = 0;
            int cntDepartment = 0;
            // One pass counts member and department rows, records the index of this member's row,
            // and lowers the member count of the tree node of every path row it meets.
            for (int i = 0; i < oldDtos.size(); i++) {
                YsBaseDto dto = oldDtos.get(i);
                if (dto instanceof MemberDTO && ((OrgMemberBean) ((MemberDTO) dto).getData()).id == event.member.id) {
                    cntMemberDto++;
                    removeIndex = i;
                } else if (dto instanceof MemberDTO) {
                    cntMemberDto++;
                } else if (dto instanceof ComPathDTO) {
                    TreeNode.decreaseMemberCount(((ComPathDTO) dto).getData());
                } else if (dto instanceof DepartmentDTO) {
                    cntDepartment++;
                }
            }
            if (removeIndex < 0) {
                // The member has no row in the old org's cached rows, so there is nothing to remove.
            } else if (cntMemberDto > 1) {
                // Other members remain in the old org, so only this row is taken out.
                oldDtos.remove(removeIndex);
            }
            else {
                // This was the org's last member. Drop its row, then drop the divider just above
                // it if there is one. If the org has no department rows, put an empty-state row in
                // that place. Example: [path, divider, member] becomes [path] and then [path,
                // empty].
                oldDtos.remove(removeIndex);
                removeIndex--;
                // removeIndex now points at the row before the removed one; -1 means the member's
                // row was the first row.
                if (removeIndex >= 0 && oldDtos.get(removeIndex) != null
                        && oldDtos.get(removeIndex) instanceof DividerDTO) {
                    oldDtos.remove(removeIndex);
                }
                if (cntDepartment == 0 && removeIndex >= 0) {
                    oldDtos.add(removeIndex, new EmptyDTO(null));
                }
            }
            // In the new org's rows, the count is raised on the first path row only, and then
            // OrgCacheUtil.addMemberDto places the member row.
            List<YsBaseDto> dtos = OrgCacheUtil.getInstance(event.member.companyId).getOrgDtoList(event.member.orgId);
            if (dtos != null && dtos.size() > 0) {
                for (YsBaseDto dto : dtos) {
                    if (dto instanceof ComPathDTO) {
                        TreeNode.increaseMemberCount(((ComPathDTO) dto).getData());
                        break;
                    }
                }
                OrgCacheUtil.addMemberDto(dtos, event.member);
            }
            else {
                // When the new org has no cached rows, search the whole company tree for the node
                // whose id matches and raise its count. The return ends the method at the first
                // match.
                Iterator<TreeNode> iterator = TreeNode.getAllNodes(
                        OrgCacheUtil.getInstance(event.member.companyId).getOrgTree(event.member.companyId)).iterator();
                while (iterator.hasNext()) {
                    TreeNode treeNode = iterator.next();
                    if (treeNode.getData() != null && treeNode.getData().id == event.member.orgId) {
                        TreeNode.increaseMemberCount(treeNode);
                        return;
                    }
                }
            }
        }
        else {
            // Same org: the matching row's stored member data is swapped for the event's member,
            // stopping at the first match. Nothing changes when the org has no cached rows.
            List<YsBaseDto> dtos = OrgCacheUtil.getInstance(event.member.companyId).getOrgDtoList(event.member.orgId);
            if (dtos != null && dtos.size() > 0) {
                for (int i = 0; i < dtos.size(); i++) {
                    YsBaseDto dto = dtos.get(i);
                    if (dto instanceof MemberDTO
                            && ((OrgMemberBean) ((MemberDTO) dto).getData()).id == event.member.id) {
                        dto.setData(event.member);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onMemberAdded(MemberAddEvent event) {

    }

    @Override
    public void onMemberRemoved(MemberRemoveEvent event) {
        if (LifecycleList.activityExist("CompanyDetailActivity") || event.member == null) {
            return;
        }

        LG.d("OrgIndexPresenter===========onMemberRemoved");
        List<YsBaseDto> dtos = OrgCacheUtil.getInstance(event.member.companyId).getOrgDtoList(event.member.orgId);
        if (dtos == null || dtos.size() <= 0) {
            return;
        }
        int removeIndex = -1;
        int cntMemberDto = 0;
        int cntDepartment = 0;
        // Same scan as in onMemberModified: count member and department rows, find this member's
        // row, and lower the count of every path row's tree node.
        for (int i = 0; i < dtos.size(); i++) {
            YsBaseDto dto = dtos.get(i);
            if (dto instanceof MemberDTO && ((OrgMemberBean) ((MemberDTO) dto).getData()).id == event.member.id) {
                cntMemberDto++;
                removeIndex = i;
            } else if (dto instanceof MemberDTO) {
                cntMemberDto++;
            } else if (dto instanceof ComPathDTO) {
                TreeNode.decreaseMemberCount(((ComPathDTO) dto).getData());
            } else if (dto instanceof DepartmentDTO) {
                cntDepartment++;
            }
        }
        if (removeIndex < 0) {
            // The member has no row in the cached rows, so there is nothing to remove.
        } else if (cntMemberDto > 1) {
            dtos.remove(removeIndex);
        }
        else {
            // Last member of the org, handled as in onMemberModified: with no department rows,
            // [path, divider, member] ends as [path, empty].
            dtos.remove(removeIndex);
            removeIndex--;
            if (removeIndex >= 0 && dtos.get(removeIndex) != null
                    && dtos.get(removeIndex) instanceof DividerDTO) {
                dtos.remove(removeIndex);
            }
            if (cntDepartment == 0 && removeIndex >= 0) {
                dtos.add(removeIndex, new EmptyDTO(null));
            }
        }
    }
}
