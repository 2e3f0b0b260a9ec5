/*
 * Binds banner items for a carousel widget: createImageView supplies each page's ImageView from a
 * layout, and displayImage loads that item's logo into it with Glide, falling back to a bundled
 * default image when the item has no logo URL.
 */
package com.ys7.enterprise.workbench.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;
import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.http.response.workbench.BannerBean;
import com.ys7.enterprise.workbench.R;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        BannerBean banner = (BannerBean) path;
        if (banner != null) {
            if (!TextUtils.isEmpty(banner.logoUrl)) {
                // CenterCrop runs before RoundedCorners(20), so the corners are rounded on the
                // already cropped bitmap; one default drawable covers both loading and failure.
                Glide.with(context).load(banner.logoUrl)
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(20))
                                .error(R.drawable.ys_workbench_app_default_banner)
                                .placeholder(R.drawable.ys_workbench_app_default_banner))
                        .into(imageView);
            } else {
                // Without a logo URL a bundled drawable goes through the same transforms, so
                // fallback pages keep the same cropped, rounded look.
                Glide.with(context).load(R.drawable.ys_workbench_banner_default)
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(20))
                                .error(R.drawable.ys_img_default_failure)
                                .placeholder(R.drawable.ys_img_default_failure))
                        .into(imageView);
            }

            if (!TextUtils.isEmpty(banner.redirectUrl)) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        // 暂无点击处理逻辑
                    }
                });
            }


        }

    }

    @Override
    public ImageView createImageView(Context context) {
        // Inflating with a null parent means the layout root's attributes are not applied as
        // LayoutParams; the layout's root must be an ImageView for this cast to succeed.
        return (ImageView) LayoutInflater.from(context).inflate(R.layout.ys_workbench_wb_item_image, null);
    }
}
