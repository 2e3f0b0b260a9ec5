/*
 * Event carrying a MessageDateBean in a public field that the constructor sets once but that stays
 * reassignable.
 */
package com.ys7.enterprise.core.event;

import com.ys7.enterprise.core.http.response.app.MessageDateBean;

public class MessagePushEvent {
    public MessageDateBean messageDateBean;

    public MessagePushEvent(MessageDateBean messageDateBean) {
        this.messageDateBean = messageDateBean;
    }
}
