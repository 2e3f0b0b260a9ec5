package com.ys7.enterprise.org.ui.adapter.com.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Row saying a department has no members; the data is the string resource to show.
 */
public class MemberEmptyDTO extends YsBaseDto<Integer> {
    public MemberEmptyDTO(Integer data) {
        super(data);
    }
}
