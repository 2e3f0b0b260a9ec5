package com.ys7.enterprise.message.util;

import com.ys7.enterprise.core.http.response.app.MessageDateBean;

import java.util.List;

/**
 * Hands the list screen's rows (headers included) to the detail screen, which reads them when it
 * is opened without a message or an id.
 */
public class MessageDataHolder {

    private static List<MessageDateBean> messageList;

    public static void setData(List<MessageDateBean> list) {
        messageList = list;
    }

    public static void setMessageList(List<MessageDateBean> list) {
        messageList = list;
    }

    public static List<MessageDateBean> getMessageList() {
        return messageList;
    }
}
