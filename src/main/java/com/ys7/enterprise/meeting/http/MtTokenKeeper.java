package com.ys7.enterprise.meeting.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.meeting.http.response.MtLoginResponseData;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the meeting server logins. Each meeting app (appKey) has its own session, persisted as
 * JSON under "KEY_MEETING_ACCOUNT_DATA" so it survives a restart; the session in use is the
 * current account, kept in memory only and restored from the stored session by the home screen.
 */
public class MtTokenKeeper {
    private static final String KEY = "KEY_MEETING_ACCOUNT_DATA";

    private static Map<String, MtLoginResponseData> sessions;
    private static MtLoginResponseData currentAccount;

    private static synchronized Map<String, MtLoginResponseData> sessions() {
        if (sessions == null) {
            String json = SPUtil.getStringValue(KEY, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    sessions = new Gson().fromJson(json,
                            new TypeToken<HashMap<String, MtLoginResponseData>>() {}.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (sessions == null) {
                sessions = new HashMap<>();
            }
        }
        return sessions;
    }

    /**
     * Stores the session of appKey; null removes it.
     */
    public static synchronized void putSession(String appKey, MtLoginResponseData data) {
        if (data == null) {
            sessions().remove(appKey);
        } else {
            sessions().put(appKey, data);
        }
        SPUtil.setStringValue(KEY, new Gson().toJson(sessions()));
    }

    public static synchronized MtLoginResponseData getSession(String appKey) {
        return sessions().get(appKey);
    }

    /**
     * The meeting token of appKey, or null when that app has no usable session.
     */
    public static synchronized String getToken(String appKey) {
        MtLoginResponseData session = sessions().get(appKey);
        return session == null || TextUtils.isEmpty(session.token) ? null : session.token;
    }

    /**
     * True while no session is stored, so the home screen must log in before it can show anything.
     */
    public static synchronized boolean isLoginRequired() {
        return sessions().isEmpty();
    }

    public static void setCurrentAccount(MtLoginResponseData account) {
        currentAccount = account;
    }

    /**
     * The login in use, or null before the home screen has logged in or restored a session.
     */
    public static MtLoginResponseData getCurrentAccount() {
        return currentAccount;
    }

    /**
     * Same as getCurrentAccount(); used where the login's token and account are meant.
     */
    public static MtLoginResponseData getToken() {
        return currentAccount;
    }

    /**
     * Same as getCurrentAccount(); used where the logged-in user's details are meant.
     */
    public static MtLoginResponseData getLoginInfo() {
        return currentAccount;
    }

    public static boolean isCurrentAccount(String accountId) {
        return currentAccount != null && currentAccount.account != null
                && TextUtils.equals(currentAccount.account.id, accountId);
    }

    /**
     * Debug output in meeting rooms (receive details, network info, sdk number) follows the app's
     * debug flag.
     */
    public static boolean isDebug() {
        return YsCoreSDK.getInstance().isDebug();
    }

    /**
     * Member tiles show their stream id only in debug builds.
     */
    public static boolean showStreamId() {
        return isDebug();
    }

    /**
     * Forgets every session and the current account, e.g. on logout or a company switch.
     */
    public static synchronized void logout() {
        sessions = new HashMap<>();
        currentAccount = null;
        SPUtil.setStringValue(KEY, null);
    }
}
