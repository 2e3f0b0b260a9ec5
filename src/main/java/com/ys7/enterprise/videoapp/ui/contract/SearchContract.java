/*
 * Declares the search screen's view and presenter pair. The presenter takes a search type and
 * keyword, loads results and supplies the keyword and title, while the view shows the keyword, a
 * result count and a loading state.
 */
package com.ys7.enterprise.videoapp.ui.contract;

import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.videoapp.ui.presenter.BasePresenter;

public interface SearchContract {

     interface View extends YsBaseView<Presenter> {
         void showKeyword(String keyword);

         void showResultCount(int count);

         void showLoading();
     }

     interface Presenter extends BasePresenter {
        void setSearchCondition(int searchType, String keyword);

        String getSearchKeyword();

        void applySearchCondition(int intExtra, String stringExtra);

        void loadSearchResults(int searchType, String keyword);

        String getSearchTitle();

        void reset();
    }
}
