package com.ys7.enterprise.linking.ui.adapter.cat;

import com.ys7.enterprise.core.ui.YsBaseDto;

import java.util.List;

/**
 * One row of up to four categories; a tap on one goes to the listener.
 */
public class ParentDTO extends YsBaseDto<List<CategoryBean>> {

    public interface OnSelectListener {
        void onSelect(CategoryBean item);
    }

    private final OnSelectListener listener;

    public ParentDTO(List<CategoryBean> categories, OnSelectListener listener) {
        super(categories);
        this.listener = listener;
    }

    public OnSelectListener getListener() {
        return listener;
    }
}
