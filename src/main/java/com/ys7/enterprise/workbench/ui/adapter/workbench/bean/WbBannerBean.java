package com.ys7.enterprise.workbench.ui.adapter.workbench.bean;

import com.ys7.enterprise.core.http.response.workbench.BannerBean;

import java.util.List;

/**
 * The banner pages of the workbench; null before the banner list has loaded.
 */
public class WbBannerBean {
    private List<BannerBean> banners;

    public WbBannerBean(List<BannerBean> banners) {
        this.banners = banners;
    }

    public List<BannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }
}
