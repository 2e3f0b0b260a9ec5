/*
 * Builds its three child views in code, stacked vertically: a title, a fixed-size image box and a
 * status line below it. The image can be set from a bitmap already in memory or loaded from a URL
 * with Glide. The status text is switched only by setUploadStatus and starts as not uploaded.
 */
package com.ys7.enterprise.workbench.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.workbench.R;

/**
 * A picture to upload in the certification form: its title, the picture and whether it is there.
 */
public class UploadImageLayout extends LinearLayout {

    private final TextView tvTitle;
    private final ImageView ivImage;
    private final TextView tvStatus;

    public UploadImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = ViewUtil.dp2px(context, 16);
        // Vertical padding is half the horizontal: 16 dp at the sides and 8 dp at the top and
        // bottom.
        setPadding(padding, padding / 2, padding, padding / 2);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(getResources().getColor(R.color.ys_c2));
        addView(tvTitle);
        ivImage = new ImageView(context);
        ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivImage.setBackgroundResource(R.drawable.ys_workbench_upload_bg);
        // The box is fixed at 160 by 100 dp. Center-crop fills it, so pictures of other shapes are
        // cut rather than letterboxed.
        addView(ivImage, new LayoutParams(ViewUtil.dp2px(context, 160), ViewUtil.dp2px(context, 100)));
        tvStatus = new TextView(context);
        tvStatus.setTextColor(getResources().getColor(R.color.ys_c4));
        addView(tvStatus);
        // The not-uploaded text is set here, so the status line is never blank, even before any
        // caller sets it.
        setUploadStatus(false);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setImageBitmap(Bitmap bitmap) {
        ivImage.setImageBitmap(bitmap);
    }

    public void setImageUrl(String url) {
        // Glide loads the picture asynchronously into the image view. The status line is not
        // changed here, so the caller must set it separately.
        Glide.with(getContext()).load(url).into(ivImage);
    }

    public void setUploadStatus(boolean uploaded) {
        tvStatus.setText(uploaded ? R.string.ys_workbench_image_uploaded : R.string.ys_workbench_image_upload);
    }
}
