/*
 * Maps the AppInfo element of a version-check XML reply onto public fields. With strict=false,
 * Simple XML skips unknown elements, and elements marked required=false may be absent, leaving
 * their defaults.
 */
package com.ys7.enterprise.upgrade.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AppInfo", strict = false)
public class VersionAppInfo {
    @Element(name = "ID")
    public int appId;
    @Element(name = "PackageName", required = false)
    public String packageName;
    @Element(name = "DisplayName", required = false)
    public String displayName;
    @Element(name = "VersionCode")
    public int versionCode;
    /**
     * When minVersionCode is absent, the field keeps the int default 0.
     */
    @Element(name = "minVersionCode", required = false)
    public int minVersionCode;
    @Element(name = "VersionName")
    public String versionName;
    @Element(name = "Address")
    public String address;
    @Element(name = "UpdateInfo")
    public String updateInfo;
    @Element(name = "Desc", required = false)
    public String description;
}
