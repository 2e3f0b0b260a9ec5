package com.ys7.enterprise.org.ui.presenter;

import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.org.event.MemberModifyEvent;
import com.ys7.enterprise.org.ui.contract.CompanyDetailContract;

import java.util.List;

/**
 * The company's departments and inner members (orgType 0), from its top department or from the
 * department it was opened on.
 */
public class CompanyDetailPresenter extends OrgTreePresenter implements CompanyDetailContract.Presenter {

    private final CompanyDetailContract.View view;

    public CompanyDetailPresenter(CompanyDetailContract.View view, CompanyBean companyBean, OrgBean orgBean) {
        super(view, companyBean, orgBean, 0);
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    void display(List<YsBaseDto> rows, int memberCount, boolean more) {
        view.showList(rows);
        view.showCount(memberCount);
        view.setLoadMoreEnabled(more);
    }

    @Override
    void displayTitle(String title) {
        view.setTitle(title);
    }

    @Override
    void displayEmpty() {
        view.showEmptyState();
    }

    @Override
    void refreshComplete() {
        view.onRefreshComplete();
    }

    /**
     * The member's old and new departments load again (a move, a new name or role).
     */
    @Override
    public void onMemberModified(MemberModifyEvent event) {
        if (event.member != null) {
            invalidate(event.member.orgIdOld, event.member.orgId);
        }
    }
}
