/*
 * Carries one piece of user feedback with its record type and app id; values are only stored and
 * returned.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 意见反馈
 */
public class FeedbackRequest extends BaseRequest{

	private int recordType;
	private long appId;
	private String feedBack;
	
	public long getAppId() {
		return appId;
	}
	public int getRecordType() {
		return recordType;
	}
	/**
	 * Pairs with setFeedback below; both accessors read and write the same feedBack field.
	 */
	public String getfeedBack() {
		return feedBack;
	}
	public void setAppId(long appId) {
		this.appId = appId;
	}
	public void setFeedback(String feedBack) {
		this.feedBack = feedBack;
	}
	public void setRecordType(int recordType) {
		this.recordType = recordType;
	}
	
}
