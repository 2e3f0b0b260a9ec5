package com.ys7.enterprise.core.event;

/**
 * 当前企业已切换，CompanyData 已更新
 */
public class CurrentCompanyRefreshEvent {
}
