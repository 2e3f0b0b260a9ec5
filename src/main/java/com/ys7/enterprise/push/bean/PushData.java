package com.ys7.enterprise.push.bean;

/**
 * What a transmitted push message carries (its ext JSON): the title and text shown, an optional
 * icon URL, and an optional uri opened when the user taps the message.
 */
public class PushData {
    private String title;
    private String content;
    private String icon;
    private String action;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getAction() {
        return action;
    }
}
