/*
 * Request body for profile changes: a nickname, a birth date split into year, month and day ints,
 * a gender and a portrait address. Only setters exist, so unset ints remain 0 and unset strings
 * remain null.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 修改用户信息. Every field is sent, so callers pass the current values
 * of the ones they keep.
 */
public class ModifyUserInfoRequest extends BaseRequest {
    private String nickName;
    /**
     * The birth date is kept as three separate ints rather than one date value, and nothing here
     * checks that they form a real date.
     */
    private int birthYear;
    private int birthMonth;
    private int birthDay;
    private int gender;
    private String headPortraitUrl;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setBirthDay(int birthDay) {
        this.birthDay = birthDay;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }
}
