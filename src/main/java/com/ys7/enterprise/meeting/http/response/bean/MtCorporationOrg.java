/*
 * Org record: its group, name, parent org id in pid, and a member count that is filled only in
 * some responses.
 */
package com.ys7.enterprise.meeting.http.response.bean;

public class MtCorporationOrg {
    public String id;
    /**
     * 群组ID
     */
    public String corp_id;
    /**
     * 部门名称
     */
    public String name;
    /**
     * 上级部门ID
     */
    public String pid;
    /**
     * 成员数 只有获取群组时才获团队成员数，查看团队成员列表时 该数组中无数据
     */
    public int mem_count;
}
