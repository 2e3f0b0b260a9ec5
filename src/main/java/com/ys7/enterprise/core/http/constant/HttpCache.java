/*
 * Process-wide store for login credentials and the server host, kept in SPUtil preferences. Login
 * data is read lazily from the KEY_USER_CACHE JSON on first access and then held in memory. Every
 * setter changes that object and rewrites the whole JSON, so memory and storage stay in step. The
 * host comes from KEY_SERVER_CONFIG or falls back to UrlConstants.HTTP_HOST, and isChange lets
 * RetrofitFactory notice a newly saved host.
 */
package com.ys7.enterprise.core.http.constant;

import android.text.TextUtils;

import com.ys7.enterprise.core.http.response.LoginInfo;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.org.MemberOrgInfo;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.core.util.SPUtil;

public class HttpCache {

    private static HttpCache instance;

    private LoginInfo mData;

    private String host = null;
    private boolean bindHost = false;

    public static HttpCache getInstance() {
        if (instance == null) {
            instance = new HttpCache();
        }
        return instance;
    }

    /**
     * Never returns null: a missing or unparseable cache yields an empty LoginInfo, which stays
     * only in memory until a setter writes it back.
     */
    private LoginInfo getData() {
        if (mData == null) {
            String userCache = SPUtil.getStringValue("KEY_USER_CACHE", null);
            if (!TextUtils.isEmpty(userCache)) {
                try {
                    mData = JSONUtil.parseModel(userCache, LoginInfo.class);
                } catch (Exception e) {
                }
            }
        }

        if (mData == null) {
            mData = new LoginInfo();
        }
        return mData;
    }

    private void setData(LoginInfo loginData) {
        mData = loginData;
        // After a null loginData, mData is null, so the next getData reads storage again and ends
        // with a fresh LoginInfo if nothing usable is there.
        SPUtil.setStringValue("KEY_USER_CACHE", mData == null ? null : JSONUtil.objectToJson(mData));
    }

    public String getEzAccessToken() {
        return getData().accessToken;
    }

    public String getEzAppKey() {
        return getData().appKey;
    }

    public String getSecretKey() {
        return getData().secretKey;
    }

    public String getToken() {
        return getData().token;
    }

    public String getRefreshToken() {
        return getData().refreshToken;
    }

    public MemberOrgInfo getMemberOrgInfo() {
        return getData().userOrgInfo;
    }

    public String getUserType() {
        return "enterprise";
    }

    /**
     * Replaces the whole login record with the response data; null data leaves the cache as it is.
     * The data object must be a LoginInfo or the cast throws.
     */
    public void setUserTokens(LoginResponse responseMessage) {
        Object data = responseMessage.data;
        if (data != null) {
            setData((LoginInfo) data);
        }
    }

    public void setTrustAccessToken(String accessToken) {
        getData().trustAccessToken = accessToken;
        setData(getData());
    }

    public void setEzAccessToken(String accessToken) {
        getData().accessToken = accessToken;
        setData(getData());
    }

    public void setEzAppKey(String appKey) {
        getData().appKey = appKey;
        setData(getData());
    }

    public void setSecretKey(String secretKey) {
        getData().secretKey = secretKey;
        setData(getData());
    }

    public void setMemberOrgInfo(MemberOrgInfo userOrgInfo) {
        getData().userOrgInfo = userOrgInfo;
        setData(getData());
    }

    public String getTrustAccessToken() {
        return getData().trustAccessToken;
    }

    public String getHost() {
        // The first call resolves the host through bindHost(); later calls return the cached value
        // without reading preferences.
        if (host == null) {
            bindHost = bindHost();
        }
        return host;
    }

    /**
     * Takes KEY_SERVER_CONFIG only when it is non-empty and starts with "http", otherwise
     * UrlConstants.HTTP_HOST. Once host is set, it returns the bindHost field instead.
     */
    public boolean bindHost() {
        if (host == null) {
            String host = SPUtil.getStringValue("KEY_SERVER_CONFIG", null);
            if (!TextUtils.isEmpty(host) && host.startsWith("http")) {
                this.host = host;
                return false;
            } else {
                this.host = UrlConstants.HTTP_HOST;
                return false;
            }
        }
        return bindHost;
    }

    /**
     * Adopts a non-empty stored value that differs from the in-memory host and returns true, so a
     * second call returns false. Before host is first resolved it returns false.
     */
    public boolean isChange() {
        if (host != null) {
            String res = SPUtil.getStringValue("KEY_SERVER_CONFIG", null);
            if (!TextUtils.isEmpty(res) && !TextUtils.equals(host, res)) {
                this.host = res;
                return true;
            }
        }

        return false;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void clearAll() {
        // Drops only the login record; the host is kept.
        setData(null);
    }
}
