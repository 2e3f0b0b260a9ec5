package com.ys7.enterprise.org.ui.adapter.com.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Wide divider that closes a group of rows.
 */
public class BigDividerDTO extends YsBaseDto<Object> {
    public BigDividerDTO(Object data) {
        super(data);
    }
}
