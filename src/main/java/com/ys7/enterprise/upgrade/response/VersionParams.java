/*
 * Holds the one required AppInfo child of Params; other children are ignored.
 */
package com.ys7.enterprise.upgrade.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Params", strict = false)
public class VersionParams {
    @Element(name = "AppInfo")
    public VersionAppInfo appInfo;
}
