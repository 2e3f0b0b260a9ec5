package com.ys7.enterprise.core.event;

/**
 * 企业转让成功
 */
public class CompanyTransferEvent {
}
