package com.ys7.enterprise.core.event;

/**
 * 用户信息修改：type 1 昵称，2 头像，3 性别，4 人脸照片(content 为新地址，可为空)
 */
public class ModifyUserInfoEvent {
    public int type;
    public String content;

    public ModifyUserInfoEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }
}
