package com.ys7.enterprise.core.event;

/**
 * 企业列表需要刷新
 */
public class CompanyListRefreshEvent {
}
