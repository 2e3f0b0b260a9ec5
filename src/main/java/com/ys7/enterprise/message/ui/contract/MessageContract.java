/*
 * Declares the two halves of a model-view-presenter pair for a list of MessageDateBean entries
 * that has a select mode. The presenter side holds the list state, covering paging, selection,
 * deletion and refresh, and answers position-based queries. The view side only applies the values
 * it is handed. YsBaseView ties the view to this Presenter type, so implementations of the two
 * interfaces are written against each other.
 */
package com.ys7.enterprise.message.ui.contract;

import com.ys7.enterprise.core.http.response.app.MessageDateBean;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

import java.util.List;

public interface MessageContract {

    interface Presenter extends YsBasePresenter {

        void setMode(boolean selectMode);

        void selectDate(MessageDateBean dateBean);

        void selectAll();

        void clearSelection();

        void deleteMessage(String messageId);

        void setRefreshing(boolean refreshing);

        void loadMessages();

        boolean isAllSelected();

        void refresh();

        String getDateText(int position);

        boolean hasMoreData();

        long getTimestamp(int position);

        boolean getMode();

        void onPageChanged(int page);

        void expandItem(int position);

        void reportMessage(String reason, int pictureCount, String description);

        /**
         * The count is a boxed Integer, so an implementation has to handle null as well as a
         * number.
         */
        void onItemSelected(Integer selectedCount);

        String getItemTitle(int position);

        void deleteItem(int position);

        void toggleSelectAll(boolean selectAll);

        String getSelectedIds();

        void setAllChecked(boolean b);

        void markAllRead();
    }

    /**
     * Every method here takes an already computed value, such as a flag, a count or a list, while
     * lookups by position stay on the presenter.
     */
    interface View extends YsBaseView<Presenter> {
        void showEmptyView(boolean show);

        void setLoadMoreEnabled(boolean enabled);

        void setDeleteEnabled(boolean enabled);

        void hideEmptyView();

        void setUnreadCount(long unreadCount);

        void showDates(List<MessageDateBean> dates);

        void onRefreshComplete();

        void setSelectAllChecked(boolean b);

        void showNetworkError();

        void setSelectMode(boolean selectMode);

        void showTotalCount(int totalCount);

        void notifyDataSetChanged();

        void updateMode(boolean mode);

        void hideLoading();

        void setBottomBarVisible(boolean b);

        void setLoadingVisible(boolean show);

        void setHasSelection(boolean hasSelection);
    }
}
