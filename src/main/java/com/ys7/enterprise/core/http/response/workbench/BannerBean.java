/*
 * Serializable banner with an Id, a name, brief text, a logo URL and a redirect URL.
 */
package com.ys7.enterprise.core.http.response.workbench;

import java.io.Serializable;

public class BannerBean implements Serializable {
    public long Id;

    public String bannerName;

    public String bannerBrief;

    public String logoUrl;

    public String redirectUrl;
}
