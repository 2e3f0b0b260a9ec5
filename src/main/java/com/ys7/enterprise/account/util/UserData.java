package com.ys7.enterprise.account.util;

import android.text.TextUtils;

import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.core.util.SPUtil;

/**
 * The logged-in user's profile, kept in memory and persisted as JSON in SPUtil under KEY. get()
 * never returns null: with nothing stored it returns an empty bean whose id is 0, which callers
 * read as "profile not loaded yet".
 */
public class UserData {
    private static final String KEY = "KEY_USER_DATA";

    private static UserBean sUser;

    public static synchronized UserBean get() {
        if (sUser == null) {
            String json = SPUtil.getStringValue(KEY, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    sUser = JSONUtil.parseModel(json, UserBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (sUser == null) {
                sUser = new UserBean();
            }
        }
        return sUser;
    }

    /**
     * Replaces the whole profile; null counts as an empty one.
     */
    public static synchronized void save(UserBean user) {
        sUser = user == null ? new UserBean() : user;
        SPUtil.setStringValue(KEY, JSONUtil.objectToJson(sUser));
    }

    public static void setNickName(String nickName) {
        get().nickName = nickName;
        save(get());
    }

    public static void setPersonUrl(String personUrl) {
        get().personUrl = personUrl;
        save(get());
    }

    public static void setUserCertStatus(int userCertStatus) {
        get().userCertStatus = userCertStatus;
        save(get());
    }

    /**
     * Forgets the profile in memory and in storage.
     */
    public static synchronized void clear() {
        sUser = null;
        SPUtil.setStringValue(KEY, null);
    }
}
