/*
 * Carries a login result: the token, the user's account, the user's role in the group, the group
 * itself and the user's org. It has public fields only and no behaviour.
 */
package com.ys7.enterprise.meeting.http.response;

import com.ys7.enterprise.meeting.http.response.bean.MtAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporation;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporationOrg;

public class MtLoginResponseData {
    /**
     * 登录token
     */
    public String token;
    /**
     * 用户信息
     */
    public MtAccount account;
    /**
     * 该用户群角色
     */
    public int corp_role;
    /**
     * 群组信息
     */
    public MtCorporation corp;
    /**
     * 该用户部门信息
     */
    public MtCorporationOrg org;

}
