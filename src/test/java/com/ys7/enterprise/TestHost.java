package com.ys7.enterprise;

import com.ys7.enterprise.core.http.constant.UrlConstants;

import java.io.IOException;

import stubserver.StubServer;

/**
 * The stand-in API server, started once for all tests: the app's factories keep the host they were
 * built with, so every test class must use the same server.
 */
public final class TestHost {

    private static StubServer server;

    /** Starts the server on first use and points the app's host fallback (no stored host) at it. */
    public static synchronized StubServer server() throws IOException {
        if (server == null) {
            server = new StubServer(0).start();
            UrlConstants.HTTP_HOST = server.url();
        }
        return server;
    }
}
