/*
 * Holds a product name, a sign string and a modification time.
 */
package com.ys7.enterprise.core.http.response.app;

/**
 * Describe:终端免费bean
 */
public class TerminalBean {
    public String cname;//产品名
    public String sign;
    public String lastModifytime;//时间
}
