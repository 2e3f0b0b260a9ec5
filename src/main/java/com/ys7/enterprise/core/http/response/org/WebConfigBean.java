package com.ys7.enterprise.core.http.response.org;

/**
 * 前端配置, parsed from the JSON string returned by the web config query.
 */
public class WebConfigBean {
    /**
     * App 下载页地址
     */
    public String web_downloadpage_url;
}
