/*
 * Builds the common parameters for statistics events: the current user's id and the current time
 * as yyyy-MM-dd HH:mm:ss text.
 */
package com.ys7.enterprise.core.util;

import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计工具
 */
public class TCAgentManager {

    public static Map<String, String> getBaseParam() {
        long userId = 0;
        // Any failure while looking up the user service or the user leaves userId at 0, so the map
        // is still returned with userId "0".
        try {
            AccountNavigator.UserService userService = ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser");
            userId = userService.getUser().id;
        } catch (Exception e) {

        }
        Map<String, String> baseParam = new HashMap<>();
        baseParam.put("userId", userId + "");
        baseParam.put("time", DateTimeUtil.getNowTime("yyyy-MM-dd HH:mm:ss"));
        return baseParam;
    }

}
