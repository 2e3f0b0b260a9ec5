/*
 * Pairs an alarm message with its day, formatted date and verification code for display lists.
 */
package com.ys7.enterprise.core.http.response.app;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Describe:告警信息实体类
 */
public class MessageDateBean implements Serializable {

    public long dateMillis;
    public String dayFormat;
    public String verifyCode;
    public MessageBean messageBean;//为空，则代表无告警图片
    public boolean selected = false;

    /**
     * True when a message exists and either its isEncrypt text is "1" or its picture URL contains
     * the isEncrypted=1 marker.
     */
    public boolean isEncrypted() {
        return messageBean != null && (TextUtils.equals(messageBean.getIsEncrypt(), "1")
                || messageBean.getPicUrl().contains("isEncrypted=1"));
    }
}
