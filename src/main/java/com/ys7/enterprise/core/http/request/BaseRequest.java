/*
 * Base class for request bodies: every subclass inherits a client type and a SaaS app key with
 * preset values, which callers can overwrite through the setters. It also holds shared paging
 * defaults of page 1 and 15 items per page.
 */
package com.ys7.enterprise.core.http.request;

/**
 * 请求体基类
 */
public class BaseRequest {

    public static final int DEFAULT_PAGE_NO = 1;        //默认页码
    public static final int DEFAULT_PAGE_SIZE = 15;     //默认展示的条目数

    private String clientType = "3";               //客户端类型
    private String saasAppKey = "YOUR_SAAS_APP_KEY";


    public String getClientType() {
        return clientType;
    }

    public String getSaasAppKey() {
        return saasAppKey;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setSaasAppKey(String saasAppKey) {
        this.saasAppKey = saasAppKey;
    }
}
