/*
 * Holds one service reminder: an id, the reminder text and a status code.
 */
package com.ys7.enterprise.core.http.response.app;

/**
 * Describe:ServiceRemind数据bean<br>
 */
public class ServiceRemind {
    public int id;
    public String remindContent;//设备后拼接的信息
    public int serviceType;//服务状态，-2已过期，-1将过期，
}
