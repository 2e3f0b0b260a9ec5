package com.ys7.enterprise.core.ui;

/**
 * Tells YsBaseAdapter how to show one DTO class: the row layout to inflate and the holder class
 * built on it. The holder class needs a (View, Context) constructor.
 */
public class YsDtoStyle {

    final Class<? extends YsBaseDto> dtoClass;
    final int layoutId;
    final Class<? extends YsRvBaseHolder> holderClass;

    public YsDtoStyle(Class<? extends YsBaseDto> dtoClass, int layoutId,
            Class<? extends YsRvBaseHolder> holderClass) {
        this.dtoClass = dtoClass;
        this.layoutId = layoutId;
        this.holderClass = holderClass;
    }
}
