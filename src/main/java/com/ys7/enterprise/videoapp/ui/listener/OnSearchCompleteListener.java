package com.ys7.enterprise.videoapp.ui.listener;

/**
 * Told by the search tabs how their search of a keyword ended.
 */
public interface OnSearchCompleteListener {

    /**
     * The device search found total devices in all.
     */
    void onDeviceSearchComplete(int total, String keyword);

    /**
     * The organization search found total organizations in all.
     */
    void onOrganizationSearchComplete(int total, String keyword);

    /**
     * The search of type (1 devices, 2 organizations) failed.
     */
    void onSearchFailed(int type, String keyword);
}
