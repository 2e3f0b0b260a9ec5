package com.ys7.enterprise.core.event;

/**
 * 企业信息需要刷新
 */
public class CompanyInfoRefreshEvent {
}
