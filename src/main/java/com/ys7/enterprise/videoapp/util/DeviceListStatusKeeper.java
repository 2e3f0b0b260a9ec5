package com.ys7.enterprise.videoapp.util;

/**
 * How the device list is shown and filtered, kept for the whole app: the large list (one device a
 * row, with its service status) or the grid, and the online status the list is limited to.
 */
public class DeviceListStatusKeeper {

    private static final DeviceListStatusKeeper INSTANCE = new DeviceListStatusKeeper();

    private boolean showServiceStatus = true;

    /**
     * Status the devices must have (1 online), or null for every device.
     */
    private Integer statusFilter;

    public static DeviceListStatusKeeper getInstance() {
        return INSTANCE;
    }

    public boolean isShowServiceStatus() {
        return showServiceStatus;
    }

    public void setShowServiceStatus(boolean showServiceStatus) {
        this.showServiceStatus = showServiceStatus;
    }

    /**
     * The large mode is the list; the other one is the grid.
     */
    public boolean isListMode() {
        return showServiceStatus;
    }

    public Integer getStatusFilter() {
        return statusFilter;
    }

    public void setStatusFilter(Integer statusFilter) {
        this.statusFilter = statusFilter;
    }

    /**
     * The status the device list request asks for.
     */
    public Integer getStatus() {
        return statusFilter;
    }
}
