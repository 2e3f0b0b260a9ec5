/*
 * Declares the view–presenter pair for picking members from a tree of MtTreeNode entries and from
 * corporation accounts. The presenter loads the tree and the members, keeps the selection and
 * reports how many are selected. The view shows the rows, a title, the select-all state and
 * whether confirming is enabled.
 */
package com.ys7.enterprise.meeting.ui.contract;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporationAccount;
import com.ys7.enterprise.meeting.ui.adapter.org.MtTreeNode;

import java.util.List;

public interface ChooseMemberContract {
    public interface View extends YsBaseView<Presenter> {

        void onRefreshComplete();

        void showMembers(List<YsBaseDto> dtos);

        void setTitle(String title);

        void setSelectAllChecked(boolean isSelectAll);

        void setConfirmEnabled(boolean flag);
    }

    public interface Presenter extends YsBasePresenter {

        void loadTree();

        void selectTreeNode(MtTreeNode node);

        void back();

        void openCreateMeeting();

        void confirmSelection();

        void loadMembers();

        void selectCorporation(MtCorporationAccount account);

        int getSelectedCount();

        void onResume();
    }
}
