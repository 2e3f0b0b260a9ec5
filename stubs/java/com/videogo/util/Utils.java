/* Stand-in for the device open SDK's UI helper, which no registry serves. */
package com.videogo.util;

import android.content.Context;

/**
 * Unit conversion.
 */
public class Utils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
