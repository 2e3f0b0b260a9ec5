/*
 * Route paths under the "/appvideo" group and the intent extra keys used when opening those
 * screens.
 */
package com.ys7.enterprise.core.router;

public interface AppVideoNavigator {
    String GROUP = "/appvideo";

    interface Path {
        String NETWORK_HELP = GROUP + "/NetworkHelpActivity";
        String HELP = GROUP + "/HelpActivity";
        String SETTING = GROUP + "/SettingActivity";
        String SEARCH = GROUP + "/SearchActivity";
        String VIDEO_MAIN = GROUP + "/VideoMainActivity";
        String SOFTWARE = GROUP + "/SoftwareInfoActivity";
    }

    interface Extras {
        /**
         * The first three keys are camelCase strings, not copies of their constant names.
         */
        String MSERIALNOSTR = "mSerialNoStr";
        String DEVICETYPE = "deviceType";
        String MSERIALVERYCODESTR = "mSerialVeryCodeStr";
        String APP_DATA_BEAN = "APP_DATA_BEAN";
    }
}
