/*
 * Declares the view–presenter pair for one meeting's details: the presenter loads the detail rows
 * or cancels the meeting, and the view shows a loading state, an error state or the rows.
 */
package com.ys7.enterprise.meeting.ui.contract;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

import java.util.List;

public interface MeetingDetailContract {
    public interface View extends YsBaseView<Presenter> {
        void showLoading();

        void showDetailError();

        void showDetailItems(List<YsBaseDto> dtos);
    }

    public interface Presenter extends YsBasePresenter {
        /**
         * 取消会议
         */
        void cancelMeeting();

        void loadDetail();

    }
}
