package com.ys7.enterprise.workbench.ui.adapter.workbench.dto;

import com.ys7.enterprise.core.http.response.workbench.DeviceType;
import com.ys7.enterprise.core.ui.YsBaseDto;

import java.util.List;

/**
 * One row of up to four device types and the listener told which one is tapped.
 */
public class ParentDTO extends YsBaseDto<List<DeviceType>> {

    public interface OnSelectListener {
        void onSelect(DeviceType deviceType);
    }

    private final OnSelectListener listener;

    public ParentDTO(List<DeviceType> data, OnSelectListener listener) {
        super(data);
        this.listener = listener;
    }

    public OnSelectListener getListener() {
        return listener;
    }
}
