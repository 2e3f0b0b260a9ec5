package com.ys7.enterprise.core.event;

/**
 * 企业认证资料已修改
 */
public class CompanyAuthEditEvent {
}
