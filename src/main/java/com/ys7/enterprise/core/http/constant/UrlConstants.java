/*
 * Server addresses and path fragments for requests and web pages. HTTP_HOST is a mutable static
 * and is the fallback base URL in HttpCache, and OpenSdkFactory picks one of the three OPEN_SDK
 * hosts from the active host. Values that start with "/" are paths without a host; the others are
 * full URLs.
 */
package com.ys7.enterprise.core.http.constant;

public class UrlConstants {

    /**
     * Package-private; holds the same text that HttpCache.getUserType returns.
     */
    static final String HEADER_USER_TYPE = "enterprise";

    public static String HTTP_HOST = "https://es.vendor.example";

    public static final String OPEN_SDK_HTTP_HOST = "https://open.vendor.example";
    public static final String OPEN_SDK_HTTP_HOST_PB = "https://pbopen.vendor.example";
    public static final String OPEN_SDK_HTTP_HOST_TEST = "https://test12open.vendor.example";

    /**
     * Query parameter name that OpenSdkInterceptor sets on each open-SDK request.
     */
    public static final String OPEN_SDK_ACCESS_TOKEN = "accessToken";

    public static final String URL_HELP = "/h5/help.html";
    public static final String URL_IDENTITY_DES = "/h5/roleintro";
    public static final String URL_IFTTT = "/ifttt";

    public static final String URL_APP_MARKET = "/appstore/h5";
    public static final String URL_APP_MARKET_OPEN = "/appstore/h5/open";

    public static final String URL_APP_SCENER = "/appstore/h5/scener";
    public static final String URL_LIVE = "/h5/live/list";
    public static final String URL_FUNCTION_INTRODUCE = "/portal/EnterpriseCloud";

    public static final String URL_YS_SERVICE_PROTOCOL = "https://es.vendor.example/mainframe/license_scrt_server.html";
    public static final String URL_YS_PRIVATE_POLICY = "https://es.vendor.example/mainframe/license_scrt_mobileapp.html";
    public static final String URL_YS_CLOUD_POLICY = "https://sports.vendor.example/cloudstatic/serviceTerms.html";
    public static final String URL_DELETE_ACCOUNT = "https://i.vendor.example/statich5/accountUnregister/view/home/unRegister.html";

    /**
     * Ends with "=", so the index code value is appended directly after it.
     */
    public static final String URL_OPENAUTH_CAPTCHA = "/openauth/captcha?indexcode=";

    public static final String URL_SHARE_QR_CODE = "/h5/web/wx/invite";

    public static final String URL_TEMPLATE_PATH = "https://img.vendor.example/group13/M00/0A/DF/CmGCP10_8_qANCinAABAPhfRlYo430.png";
    public static final String URL_YS_ENTERPRISE_PROTOCOL = "/mainframe/license_scrt_server.html";


}
