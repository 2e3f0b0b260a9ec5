/*
 * Shared constants: an integer app id, a URI scheme with native and hybrid host names, hybrid key
 * strings with their string codes, and a package name.
 */
package com.ys7.enterprise.core.constants;

public interface Const {
    Integer APP_ID_VIDEO = 1;

    String HYBRID_SCHEME = "ezvizsaas";
    String HOST_NATIVE = "app";
    String HOST_HYBRID = "web";

    String HYBRID_ORGIN = "hybrid_orgin";
    String HYBRID_RESPONSE = "hybrid_response";
    String HYBRID_DIMENSIONAL_CODE = "1001";
    String HYBRID_ADD_DEVICE = "hybrid_add_device";
    String HYBRID_ADD_DEVICE_SUCCESS = "1000";

    String MAIN_APP_PKG = "com.ys7.saas.scn";

}
