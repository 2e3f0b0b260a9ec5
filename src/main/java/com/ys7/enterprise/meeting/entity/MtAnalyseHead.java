package com.ys7.enterprise.meeting.entity;

/**
 * Header of the analysis screen: the company's logo and name, its concurrency (count) and when
 * that concurrency expires (expireTime, milliseconds).
 */
public class MtAnalyseHead {
    public String avatar;
    public String name;
    public int count;
    public long expireTime;

    public MtAnalyseHead(String avatar, String name, int count, long expireTime) {
        this.avatar = avatar;
        this.name = name;
        this.count = count;
        this.expireTime = expireTime;
    }
}
