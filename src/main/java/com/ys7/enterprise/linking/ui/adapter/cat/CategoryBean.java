package com.ys7.enterprise.linking.ui.adapter.cat;

import com.ys7.enterprise.core.util.EzvizUtil;

/**
 * One device category to pick: its name, a model of it, its kind (IPC, NVR, T, ... or null for a
 * model whose setup steps are fetched) and its picture.
 */
public class CategoryBean {

    public final String image;
    public final String name;
    public final String model;
    public final String type;

    /**
     * The picture is the model's.
     */
    public CategoryBean(String name, String model, String type) {
        this(EzvizUtil.getDeviceImage2(model), name, model, type);
    }

    public CategoryBean(String image, String name, String model, String type) {
        this.image = image;
        this.name = name;
        this.model = model;
        this.type = type;
    }
}
