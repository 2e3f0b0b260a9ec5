/*
 * Contract between the company home fragment and its presenter. The presenter receives member add,
 * remove and modify events and load requests. The view receives the DTO list and can switch footer
 * paging, end the pull animation or show the error state.
 */
package com.ys7.enterprise.org.ui.contract;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.org.event.MemberAddEvent;
import com.ys7.enterprise.org.event.MemberModifyEvent;
import com.ys7.enterprise.org.event.MemberRemoveEvent;

import java.util.List;

/**
 * Description   : 公司首页
 */
public interface OrgIndexContract {
    interface View extends YsBaseView<OrgIndexContract.Presenter> {

        void showList(List<YsBaseDto> list);

        void setFooterRefreshEnabled(boolean isEnabled);

        void onRefreshComplete();

        void showErrorState();

    }

    interface Presenter extends YsBasePresenter {

        void onMemberAdded(MemberAddEvent event);

        void onMemberRemoved(MemberRemoveEvent event);

        void onMemberModified(MemberModifyEvent event);

        /**
         * OrgIndexFragment passes true for every full reload it starts itself, and the
         * pull-to-refresh flag when the user drags.
         */
        void loadOrgIndex(boolean isInitial);

    }
}
