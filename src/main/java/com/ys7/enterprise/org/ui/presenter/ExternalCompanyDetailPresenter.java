/*
 * Lists the external contacts' tree through the shared tree presenter and fills in only the view
 * calls and the external-member hooks. Member changes clear the affected categories' cached rows,
 * and a tap on a member opens its detail screen with the current category.
 */
package com.ys7.enterprise.org.ui.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.org.event.ExternalMemberModifyEvent;
import com.ys7.enterprise.org.ui.contract.ExternalCompanyDetailContract;

import java.util.List;

/**
 * The company's external contacts (orgType 1): their categories and the external members in each.
 */
public class ExternalCompanyDetailPresenter extends OrgTreePresenter implements ExternalCompanyDetailContract.Presenter {

    private final ExternalCompanyDetailContract.View view;

    public ExternalCompanyDetailPresenter(ExternalCompanyDetailContract.View view, CompanyBean companyBean) {
        // With no start category the tree opens at its first top entry; 1 chooses the external
        // tree and is also sent as the member type of every page.
        super(view, companyBean, null, 1);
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
     * The members of the tree are the external ones (memberType 1).
     */
    @Override
    public void loadExternalMembers() {
        // Clears the current category's rows and loads its sub-categories and first member page
        // again.
        loadMembers();
    }

    /**
     * A member who became an inner member (memberType 0) leaves the list; the others change in it.
     */
    @Override
    public void onExternalMemberModified(ExternalMemberModifyEvent event) {
        if (event.member != null) {
            invalidate(event.member.orgIdOld, event.member.orgId);
        }
    }

    @Override
    public void showMemberDetail(OrgMemberBean data) {
        // Needs a category on screen, since currentNode supplies the org bean.
        ARouter.getInstance().build("/org/ExternalMemberDetailActivity")
                .withParcelable("EXTRA_ORG_BEAN", currentNode.getData())
                .withLong("EXTRA_COMPANY_ID", companyId)
                .withParcelable("EXTRA_MEMBER_BEAN", data)
                .navigation();
    }
}
