/*
 * Describes one workbench app as it appears in app lists (AppCategoryDataBean.appDataList,
 * AppManagerBean, AppMsgBean.appInfo) and lets it move between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor form a pair: they must handle the same fields, with the
 * same types, in the same order. That order is not the declaration order. All 26 fields are
 * carried, so a round trip reproduces every value. The CREATOR is what the platform uses to
 * rebuild single instances and arrays.
 */
package com.ys7.enterprise.core.http.response.workbench;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 应用数据列表实体
 */
public class AppDataBean implements Parcelable {

    /**
     * 应用id
     */
    public long appId;
    /**
     * 应用名称
     */
    public String appName;
    /**
     * agentid
     */
    public String agentId;
    /**
     * 应用logo
     */
    public String appLogo;
    /**
     * 应用类型，1=网页应用，2=h5应用，3=原生应用
     */
    public int appType;
    /**
     * 应用类型
     * 1-体验版、2-正式版-标准版、3-正式版-专业版、4-正式版-企业版、5-集团版
     */
    public int devType;
    /**
     * 支持终端，0 电脑端、1 移动端、2 都支持
     */
    public String supportClientType;
    /**
     * 开发者提供的版本号信息
     */
    public String ver;
    /**
     * 跳转地址
     */
    public String routeUrl;
    /**
     * 推送应用消息描述
     */
    public String appBrief;
    /**
     * 显示未读消息数量
     */
    public String msgCount;
    /**
     * 原生客户端地址
     */
    public String downLoadUrl;
    /**
     * 0未授权、1已授权、2已上下架
     */
    public int authorizationType;
    /**
     * 应用类别 0工作台内应用 1其他 2默认应用
     */
    public int categoryId;
    /**
     * 应用类别名称
     */
    public String categoryName;
    /**
     * H5应用入口
     */
    public String appKey;
    /**
     * 支持版本demo:音视频版、应用版、中小企业版、企业版、行业版、集团版标准、集团版省级、集团版市级
     */
    public String mainProcessName;

    /**
     * 应用详情
     */
    public String appDetail;

    /**
     * 咨询url
     */
    public String productAskUrl;

    /**
     * 应用反馈
     */
    public String appFeedbackUrl;

    /**
     * 是否有权限
     */
    public int isPermission;

    //设备应用新加字段---begin
    public String callback;
    /**
     * routeDvcUrl is written right after routeUrl in the parcel, not after callback where it is
     * declared; both sides keep it at that position.
     */
    public String routeDvcUrl;
    //设备应用新加字段---end

    /**
     * 是否开通应用
     * 0未开通、1已开通
     */
    public int isOpenApp;

    /**
     * notification and confirm have no documented meaning here; both are parceled as ints right
     * after ver and ahead of isOpenApp.
     */
    public int notification;
    public int confirm;

    /**
     * Builds an empty bean with every field at its Java default: 0 for numbers and null for
     * strings.
     */
    public AppDataBean() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, so each write here must match the read at the same
        // position in the Parcel constructor. Inserting a field in only one place shifts every
        // later value, for example reading an int where a string was written.
        dest.writeLong(this.appId);
        dest.writeString(this.appName);
        dest.writeString(this.agentId);
        dest.writeString(this.appLogo);
        dest.writeInt(this.appType);
        dest.writeInt(this.devType);
        dest.writeInt(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.routeUrl);
        dest.writeString(this.routeDvcUrl);
        dest.writeString(this.msgCount);
        dest.writeString(this.appKey);
        dest.writeString(this.supportClientType);
        dest.writeString(this.ver);
        dest.writeInt(this.notification);
        dest.writeInt(this.confirm);
        dest.writeInt(this.isOpenApp);
        dest.writeString(this.appBrief);
        dest.writeString(this.downLoadUrl);
        dest.writeString(this.mainProcessName);
        dest.writeInt(this.authorizationType);
        dest.writeString(this.appDetail);
        dest.writeString(this.productAskUrl);
        dest.writeString(this.appFeedbackUrl);
        dest.writeInt(this.isPermission);
        // callback is the last value; a new field has to be appended after it here and read after
        // it in the constructor.
        dest.writeString(this.callback);
    }

    /**
     * Restores the fields in exactly the write order; a string written as null comes back as null,
     * so missing strings survive the round trip.
     */
    public AppDataBean(Parcel in) {
        this.appId = in.readLong();
        this.appName = in.readString();
        this.agentId = in.readString();
        this.appLogo = in.readString();
        this.appType = in.readInt();
        this.devType = in.readInt();
        this.categoryId = in.readInt();
        this.categoryName = in.readString();
        this.routeUrl = in.readString();
        this.routeDvcUrl = in.readString();
        this.msgCount = in.readString();
        this.appKey = in.readString();
        this.supportClientType = in.readString();
        this.ver = in.readString();
        this.notification = in.readInt();
        this.confirm = in.readInt();
        this.isOpenApp = in.readInt();
        this.appBrief = in.readString();
        this.downLoadUrl = in.readString();
        this.mainProcessName = in.readString();
        this.authorizationType = in.readInt();
        this.appDetail = in.readString();
        this.productAskUrl = in.readString();
        this.appFeedbackUrl = in.readString();
        this.isPermission = in.readInt();
        this.callback = in.readString();

    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates an array of nulls.
     */
    public static final Creator<AppDataBean> CREATOR = new Creator<AppDataBean>() {
        @Override
        public AppDataBean createFromParcel(Parcel source) {
            return new AppDataBean(source);
        }

        @Override
        public AppDataBean[] newArray(int size) {
            return new AppDataBean[size];
        }
    };
}
