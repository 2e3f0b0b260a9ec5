/*
 * Describes one product type in a device app catalog: its name, id, edition number, image, and the
 * ids of its apps.
 */
package com.ys7.enterprise.core.http.response.workbench;

/**
 * appIds is one string, not a list, so callers must split it on the half-width semicolon to get
 * each id.
 */
public class DeviceType {
    /**
     * 产品分类列表name排序,看有几个type就显示几个 例如：入门版、标准版、专业版、集团版
     */
    public String name;
    /**
     * 类型id,就是之前appType
     */
    public long id;
    /**
     * 1-体验版、2-正式版-标准版、3-正式版-专业版、4-正式版-企业版、5-正式版-集团版、6-正式版-以租代购
     */
    public int deviceType;
    /**
     * 对应这个type的category中的app的id,以半角分号分割
     */
    public String appIds;
    /**
     * 设备应用分类名称,现在已经取消掉了
     */
    public String category;
    /**
     * 产品图
     */
    public String imageUrl;
}
