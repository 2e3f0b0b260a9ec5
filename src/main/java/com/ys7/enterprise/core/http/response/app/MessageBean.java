/*
 * Holds one alarm message as the server returns it, with device, picture and read-state fields
 * behind getters and setters. It is Serializable, so it can be stored or passed whole between
 * components. available() decides whether the message names a usable device before it is shown or
 * acted on.
 */
package com.ys7.enterprise.core.http.response.app;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Describe:消息信息bean
 */
public class MessageBean implements Serializable {

    private long alarmTime;
    private String alarmType;
    private int channelNo;
    private String deviceName;
    private String deviceSerial;
    private long id;
    private String ipcValidateCode;
    /**
     * isRead and isEncrypt are strings, not booleans. Compare their text, for example "1", rather
     * than parsing them.
     */
    private String isRead;
    /**
     * Boxed, so a missing type stays null. Any caller that unboxes getMsgType must handle null.
     */
    private Integer msgType;
    private String picUrl;
    private long userId;
    private String isEncrypt;
    private long companyId;//新版接口没有这个字段
    private long saasUserId;

    /**
     * True only when both deviceName and deviceSerial are non-empty. TextUtils.isEmpty treats null
     * as empty, so a message with serial "ABC" and a null name returns false.
     */
    public boolean available() {
        return !(TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(deviceSerial));
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public long getId() {
        return id;
    }

    public String getIpcValidateCode() {
        return ipcValidateCode;
    }

    public String getIsEncrypt() {
        return isEncrypt;
    }

    public String getIsRead() {
        return isRead;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getSaasUserId() {
        return saasUserId;
    }

    public long getUserId() {
        return userId;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    // companyId is read-only; the value is ignored
    public void setCompanyId(long companyId) {
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIpcValidateCode(String ipcValidateCode) {
        this.ipcValidateCode = ipcValidateCode;
    }

    public void setIsEncrypt(String isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSaasUserId(long saasUserId) {
        this.saasUserId = saasUserId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
