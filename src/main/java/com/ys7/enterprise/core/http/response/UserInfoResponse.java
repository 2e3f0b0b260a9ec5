/*
 * Standard response whose data holds a user profile: birth date split into year, month and day
 * ints, gender, names, contact and image URL strings, a device count and several int type and
 * status codes.
 */
package com.ys7.enterprise.core.http.response;

public class UserInfoResponse extends BaseResponse<UserInfoResponse.Data> {

    public class Data {
        public int birthDay;
        public int birthMonth;
        public int birthYear;
        public String businessEntity;
        public int deviceNum;
        public int gender;
        public String headPortraitUrl;
        public long id;
        public String loginName;
        public String mobile;
        public String nickName;
        public String personUrl;
        public String userName;
        public int userCertStatus;
        public int accountType;
        public int userType;
    }
}
