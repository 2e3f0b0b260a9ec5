/*
 * Holds one account's profile as returned in a response: identity, contact, audit and
 * certification state, WeChat-user extras and a birth date. Every field is public and has a getter
 * and setter that read or write it unchanged, with no checks. Direct field access and accessor
 * calls therefore see the same value, and renaming a field means renaming its accessors too. Unset
 * numbers stay at Java's default of 0 and unset strings stay null.
 */
package com.ys7.enterprise.core.http.response.app;

public class UserBean {
    /**
     * Held as a long, so its getter and setter use long too; narrowing it to int would cut off
     * large identifiers.
     */
    public long id;
    public int userType;	//账号类型，0微信用户，1授权用户，2个人用户
    /**
     * userCertStatus is separate from certStatus below, and nothing here links the two, so the 0
     * to 3 codes documented on certStatus describe only that field.
     */
    public int userCertStatus;
    public String mobile;
    public String loginName;
    public String businessEntity;
    public String headPortraitUrl;
    public String cityName;
    public String nickName;
    /**
     * Neither audit field has codes defined in this class, and both read 0 until something sets
     * them.
     */
    public int lastAuditId;
    public int lastAuditStatus;
    /** 证件状态，0：未审核，1：审核中，2：未通过，3：通过 */
    public int certStatus;
    // 微信用户信息 userType = 0
    public String personUrl;
    public String logoUrl;
    /**
     * gender is an int code whose values this class does not define.
     */
    public int gender;

    /**
     * The birth date is kept as three independent ints with no cross-check, so a day of 31 with a
     * month of 2 is stored as given; code that builds a date from them has to check it.
     */
    public int birthDay;
    public int birthMonth;
    public int birthYear;
    /**
     * An int flag rather than a boolean, and its values carry no meaning in this class.
     */
    public int isInviteConfirm;

    public int getBirthDay() {
        return birthDay;
    }

    public int getBirthMonth() {
        return birthMonth;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public String getBusinessEntity() {
        return businessEntity;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public String getCityName() {
        return cityName;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public long getId() {
        return id;
    }

    public int getIsInviteConfirm() {
        return isInviteConfirm;
    }

    public int getLastAuditId() {
        return lastAuditId;
    }

    public int getLastAuditStatus() {
        return lastAuditStatus;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPersonUrl() {
        return personUrl;
    }

    public int getUserCertStatus() {
        return userCertStatus;
    }

    public int getUserType() {
        return userType;
    }

    public void setBirthDay(int birthDay) {
        this.birthDay = birthDay;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public void setBusinessEntity(String businessEntity) {
        this.businessEntity = businessEntity;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsInviteConfirm(int isInviteConfirm) {
        this.isInviteConfirm = isInviteConfirm;
    }

    public void setLastAuditId(int lastAuditId) {
        this.lastAuditId = lastAuditId;
    }

    public void setLastAuditStatus(int lastAuditStatus) {
        this.lastAuditStatus = lastAuditStatus;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPersonUrl(String personUrl) {
        this.personUrl = personUrl;
    }

    public void setUserCertStatus(int userCertStatus) {
        this.userCertStatus = userCertStatus;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
