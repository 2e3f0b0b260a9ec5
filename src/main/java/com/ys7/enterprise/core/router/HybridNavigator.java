/*
 * Route path of the shared web page screen under the "/hybrid" group, plus the extra keys that set
 * its URL and display options.
 */
package com.ys7.enterprise.core.router;

public interface HybridNavigator {
    String GROUP = "/hybrid";

    // 网页模块入口
    interface Hybrid {

        String COMMON_WEB = GROUP + "/YsWebActivity";
    }

    interface Extras {
        /**
         * The same key string as AppVideoNavigator's APP_DATA_BEAN.
         */
        String APP_DATA_BEAN = "APP_DATA_BEAN";
        String URL = "URL";
        String HIDE_TITLE = "HIDE_TITLE";
        String CAN_SHARE = "CAN_SHARE";
        String SHOW_REFRESH = "SHOW_REFRESH";
        String FIT_SYSTEM = "FIT_SYSTEM";
        String IS_YS_PAGE = "IS_YS_PAGE";
        String IS_APPLICATION = "IS_APPLICATION";
        String IS_IFTTT = "IS_IFTTT";
        String APP_DATA_ID = "APP_DATA_ID";

    }
}
