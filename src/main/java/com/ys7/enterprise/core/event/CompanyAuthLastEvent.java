package com.ys7.enterprise.core.event;

/**
 * 企业认证已重新提交
 */
public class CompanyAuthLastEvent {
}
