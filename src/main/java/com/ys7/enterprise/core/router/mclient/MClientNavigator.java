/*
 * Route path strings for the mclient screens, each formed by joining one group prefix with an
 * activity name, plus one extra key that callers pass along with a route.
 */
package com.ys7.enterprise.core.router.mclient;

/**
 * @Description: MClientNavigator
 */
public interface MClientNavigator {

    /**
     * Every Home path starts with this group, so changing it moves all six routes together.
     */
    String MCLIENT = "/mclient";

    /**
     * 应用首页
     */
    interface Home {
        /***
         * 首页
         */
        String MAIN_TAB = MCLIENT + "/MainTabActivity";

        /***
         * 查找
         */
        String SEARCH = MCLIENT + "/SearchActivity";

        /**
         * 引导界面
         */
        String GUIDE = MCLIENT + "/GuideActivity";

        /**
         * 帮助
         */
        String HELP = MCLIENT + "/HelpActivity";

        //网络问题
        String NETWORK_HELP = MCLIENT + "/NetworkHelpActivity";

        /***
         * 业务支持
         */
        String SOFTWARE = MCLIENT + "/SoftwareInfoActivity";
    }

    /**
     * Holds the key for the extra named EXTRA_TAB, whose value matches its constant name.
     */
    interface Extras {
        /**
         * 页面类型
         */
        String EXTRA_TAB = "EXTRA_TAB";
    }
}
