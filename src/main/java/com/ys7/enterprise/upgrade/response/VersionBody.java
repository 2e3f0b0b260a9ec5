/*
 * Maps the version reply's XML Body: a required Status, optional Params with the app info and an
 * optional Description; other elements are ignored.
 */
package com.ys7.enterprise.upgrade.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body", strict = false)
public class VersionBody {
    @Element(name = "Params", required = false)
    public VersionParams params;
    @Element(name = "Status")
    public int status;
    @Element(name = "Description", required = false)
    public String description;
}
