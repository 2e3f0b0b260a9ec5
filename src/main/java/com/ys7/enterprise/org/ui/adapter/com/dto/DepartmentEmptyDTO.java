package com.ys7.enterprise.org.ui.adapter.com.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Row saying a department has no sub-departments; the data is the string resource to show.
 */
public class DepartmentEmptyDTO extends YsBaseDto<Integer> {
    public DepartmentEmptyDTO(Integer data) {
        super(data);
    }
}
