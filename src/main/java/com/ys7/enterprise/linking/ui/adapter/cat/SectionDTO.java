package com.ys7.enterprise.linking.ui.adapter.cat;

import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * The title of a group of categories.
 */
public class SectionDTO extends YsBaseDto<String> {

    public SectionDTO(String title) {
        super(title);
    }
}
