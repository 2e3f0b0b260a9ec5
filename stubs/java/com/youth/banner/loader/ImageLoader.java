/* Stand-in for the 1.x image loader of the youth5201314 banner library; the served 2.x release
 * has no com.youth.banner.loader package. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Makes and fills the ImageView of one banner page.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
