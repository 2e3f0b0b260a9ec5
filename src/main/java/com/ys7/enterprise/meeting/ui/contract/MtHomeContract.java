/*
 * Declares a view–presenter pair in which the presenter loads and refreshes a home list and opens
 * scheduling, joining, settings and the user's meetings. The view shows a nickname, a subtitle, a
 * badge count, a hint, the list rows, an empty state and the refresh spinner.
 */
package com.ys7.enterprise.meeting.ui.contract;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

import java.util.List;

public interface MtHomeContract {
    public interface View extends YsBaseView<Presenter>{
        void showNickname(String nickname);

        void showSubtitle(String nickname);

        void showBadgeCount(int count);

        void setEmptyVisible(boolean visible);

        void showHomeItems(List<YsBaseDto> dtos);

        void onRefreshComplete();

        void showHint(String hint);

        void setRefreshing(boolean flag);
    }

    public interface Presenter extends YsBasePresenter {
        void scheduleMeeting();

        void joinMeeting();

        void refresh();

        void loadHome();

        void openSettings();

        void openMyMeetings();

    }
}
