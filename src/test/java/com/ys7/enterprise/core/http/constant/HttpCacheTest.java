/*
 * Checks HttpCache's choice of host from the stored KEY_SERVER_CONFIG and how it keeps the login.
 * setHost(null) drops the cached host, so the next getHost reads the stored setting again.
 * forgetHost does this after each test. host() starts the shared server before the tests, which do
 * not use it otherwise.
 */
package com.ys7.enterprise.core.http.constant;

import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.response.LoginInfo;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.util.SPUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpCacheTest {

    @BeforeClass
    public static void host() throws Exception {
        TestHost.server();
    }

    @After
    public void forgetHost() {
        HttpCache.getInstance().setHost(null);
    }

    @Test
    public void storedHostIsUsedOnlyWhenItIsAnHttpUrlAndAChangeIsAdoptedOnce() {
        HttpCache cache = HttpCache.getInstance();
        cache.setHost(null);
        SPUtil.setStringValue("KEY_SERVER_CONFIG", "ftp://files.example");
        // An ftp address is not used; getHost falls back to UrlConstants.HTTP_HOST.
        assertEquals(UrlConstants.HTTP_HOST, cache.getHost());

        // Clearing the cached host again makes the next getHost read the new stored value.
        cache.setHost(null);
        SPUtil.setStringValue("KEY_SERVER_CONFIG", "https://a.example");
        assertEquals("https://a.example", cache.getHost());
        // Taking the first stored host does not count as a change.
        assertFalse(cache.isChange());

        SPUtil.setStringValue("KEY_SERVER_CONFIG", "https://b.example");
        // A different stored value is reported as a change once; after getHost adopts it, isChange
        // is false again, so the order of these calls matters.
        assertTrue(cache.isChange());
        assertEquals("https://b.example", cache.getHost());
        assertFalse(cache.isChange());
    }

    @Test
    public void loginDataIsStoredAsJsonAndClearedOnLogout() {
        HttpCache cache = HttpCache.getInstance();
        LoginResponse response = new LoginResponse();
        response.data = new LoginInfo();
        response.data.token = "access";
        response.data.refreshToken = "refresh";
        cache.setUserTokens(response);
        // The login is kept as JSON under KEY_USER_CACHE.
        assertTrue(SPUtil.getStringValue("KEY_USER_CACHE", "").contains("\"refreshToken\":\"refresh\""));

        // a response without data leaves the login as it is
        cache.setUserTokens(new LoginResponse());
        // A response with null data keeps the earlier token.
        assertEquals("access", cache.getToken());

        // clearAll removes both the stored JSON and the token in memory.
        cache.clearAll();
        assertNull(SPUtil.getStringValue("KEY_USER_CACHE", null));
        assertNull(cache.getToken());
    }
}
