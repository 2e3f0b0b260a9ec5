/*
 * Plain data holder with an id, an environment string, several token and key strings, member org
 * info and an int user type.
 */
package com.ys7.enterprise.core.http.response;

import com.ys7.enterprise.core.http.response.org.MemberOrgInfo;

public class LoginInfo {
    public long id;
    public String ezvizEnv;
    public String token;
    public MemberOrgInfo userOrgInfo;
    public String accessToken;
    public String secretKey;
    public String appKey;
    public String trustAccessToken;
    public String refreshToken;
    public int userType;
}
