/*
 * Queries a page of messages, filtered by optional id, message type, alarm time and date. Every
 * filter is boxed or a String and stays null until set, while pageNo and pageSize are ints
 * starting at 0; msgDate is kept as a String and alarmTime as a Long, so any formatting is left to
 * the caller.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 消息列表
 */
public class MessageListRequest extends BaseRequest{

	private Long id;
	private Integer msgType;
	private int pageNo;
	private int pageSize;
	private Long alarmTime;
	private String msgDate;
	
	public Long getAlarmTime() {
		return alarmTime;
	}
	public Long getId() {
		return id;
	}
	public String getMsgDate() {
		return msgDate;
	}
	public Integer getMsgType() {
		return msgType;
	}
	public int getPageNo() {
		return pageNo;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setAlarmTime(Long alarmTime) {
		this.alarmTime = alarmTime;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setMsgDate(String msgDate) {
		this.msgDate = msgDate;
	}
	public void setMsgType(Integer msgType) {
		this.msgType = msgType;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
}
