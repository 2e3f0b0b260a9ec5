/*
 * Pairs a view that renders a list of YsBaseDto rows and signals when a refresh has finished with
 * a presenter that loads that list; YsBaseView ties the view to this presenter type.
 */
package com.ys7.enterprise.meeting.ui.contract;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

import java.util.List;

public interface AnalyseContract {
    public interface View extends YsBaseView<Presenter> {

        void onRefreshComplete();

        void showAnalyseList(List<YsBaseDto> dtos);
    }

    public interface Presenter extends YsBasePresenter {

        void loadAnalyseList();
    }
}
