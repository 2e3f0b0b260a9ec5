/*
 * Tracks the two halves of a search, device results and department results, and updates the view
 * only once both have reported. Each result method marks its half as loaded, may store a count and
 * label, and then calls refreshView. reset clears the flags and firstLoad but keeps the counts and
 * labels from the previous search.
 */
package com.ys7.enterprise.videoapp.ui.presenter;

import com.ys7.enterprise.videoapp.ui.contract.SearchContract;

public class SearchPresenter implements SearchContract.Presenter {

    private SearchContract.View view;

    private String deviceLabel = "设备";

    private String departmentLabel = "部门";

    private boolean deviceLoaded = false;

    private boolean departmentLoaded = false;

    private boolean firstLoad = true;

    private int deviceCount = 0;

    private int departmentCount = 0;

    public SearchPresenter(SearchContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void setSearchCondition(int count, String keyword) {
        deviceLoaded = true;
        deviceCount = count;
        // A count of 5 gives the label followed by (5).
        deviceLabel = "设备(" + count + ")";
        refreshView(keyword);
    }

    /**
     * Returns the department label; getSearchTitle returns the device label.
     */
    @Override
    public String getSearchKeyword() {
        return departmentLabel;
    }

    @Override
    public void loadSearchResults(int type, String keyword) {
        // Any other type marks nothing, so refreshView stays idle until both halves are loaded.
        if (type == 1) {
            deviceLoaded = true;
        } else if (type == 2) {
            departmentLoaded = true;
        }
        refreshView(keyword);
    }

    @Override
    public String getSearchTitle() {
        return deviceLabel;
    }

    @Override
    public void reset() {
        deviceLoaded = false;
        departmentLoaded = false;
        firstLoad = true;
    }

    @Override
    public void applySearchCondition(int count, String keyword) {
        departmentLoaded = true;
        departmentCount = count;
        departmentLabel = "部门(" + count + ")";
        refreshView(keyword);
    }

    /**
     * With both halves loaded and no hits at all, shows the keyword. Otherwise the first pass
     * shows a result count of 1 when there are no devices and 0 when there are, and later passes
     * show loading. For example, 0 devices and 3 departments on the first pass gives
     * showResultCount(1).
     */
    private void refreshView(String keyword) {
        if (isLoaded()) {
            if (deviceCount == 0 && departmentCount == 0) {
                view.showKeyword(keyword);
            } else {
                if (firstLoad) {
                    view.showResultCount(deviceCount == 0 ? 1 : 0);
                } else {
                    view.showLoading();
                }
            }
            firstLoad = false;
            view.dismissWaitingDialog();
        }
    }

    private synchronized boolean isLoaded() {
        return deviceLoaded && departmentLoaded;
    }
}
