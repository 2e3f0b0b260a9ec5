/*
 * Plain record of a member join application: ids and names of the applicant, inviter and auditor,
 * company and org data, and long time values.
 */
package com.ys7.enterprise.core.http.response.workbench;

/**
 * applyStatus is a raw int; this class defines no values for it.
 */
public class AuditBean{
    public long id;
    public long userId;
    public long auditDateL;
    public long companyId;
    public long orgId;
    public long createDateL;
    public long inviteUserId;
    public int applyStatus;
    public long auditUserId;
    public String inviteUserName;
    public String auditUserName;
    public String userName;
    public String mobile;
    public String orgName;
    public String companyName;

}
