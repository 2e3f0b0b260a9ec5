package com.ys7.enterprise.org.ui.adapter.orgindex;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * The search bar row at the top of the org index; it carries no data.
 */
public class SearchDto extends YsBaseDto<Object> {
    public SearchDto(Object data) {
        super(data);
    }
}
