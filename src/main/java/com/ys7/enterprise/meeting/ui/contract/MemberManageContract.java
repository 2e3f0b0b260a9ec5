/*
 * Declares the view–presenter pair for managing a member list: the presenter refreshes, adds,
 * deletes, invites and saves members, and the view shows the rows, a title, a loading state,
 * messages and errors. The view also returns its Activity, so the presenter can reach one when it
 * needs it.
 */
package com.ys7.enterprise.meeting.ui.contract;

import android.app.Activity;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

import java.util.List;

public interface MemberManageContract {
   public interface View extends YsBaseView<Presenter> {

       void showMessage(String message);

       void setLoading(boolean b);

       Activity getActivity();

       void showError(String message);

       void showMembers(List<YsBaseDto> dtos);

       void setTitle(String title);

       void onRefreshComplete();
   }

    public interface Presenter extends YsBasePresenter {

        void saveMembers();

        void inviteMembers();

        void deleteMember();

        void refreshMembers();

        void addMember();
    }
}
