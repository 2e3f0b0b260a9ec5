/*
 * Binds the banner row by handing its page list to the Banner widget with a Glide-based image
 * loader, then starting the widget.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.holder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.youth.banner.Banner;
import com.ys7.enterprise.core.http.response.workbench.BannerBean;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbBannerDTO;
import com.ys7.enterprise.workbench.ui.view.GlideImageLoader;

import java.util.Collections;
import java.util.List;

/**
 * Turns the banner pages; without banners it shows one default page.
 */
public class WbBannerHolder extends YsRvBaseHolder<WbBannerDTO> {

    @BindView(R2.id.banner)
    Banner banner;

    public WbBannerHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(WbBannerDTO dto) {
        // Both a missing bean and a missing list end up as null here, so both reach the default
        // case below.
        List<BannerBean> banners = dto.getData() == null ? null : dto.getData().getBanners();
        if (banners == null || banners.isEmpty()) {
            // One empty BannerBean is the default page, so the widget always gets at least one
            // page.
            banners = Collections.singletonList(new BannerBean());
        }
        // A new loader is made and start is called on every bind.
        banner.setImages(banners).setImageLoader(new GlideImageLoader()).start();
    }
}
