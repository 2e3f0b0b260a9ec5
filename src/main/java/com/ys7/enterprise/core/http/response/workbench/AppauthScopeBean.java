/*
 * Carries the settings for choosing organizations or members within an app's authorization scope,
 * plus the ids and full records already in that scope, and moves them between Android components
 * as a Parcelable. The write method and the protected Parcel constructor mirror each other field
 * by field. The id lists use the generic list calls with Long's class loader. The org and member
 * lists use typed lists, rebuilt through OrgBean.CREATOR and OrgMemberBean.CREATOR.
 */
package com.ys7.enterprise.core.http.response.workbench;

import android.os.Parcel;
import android.os.Parcelable;

import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;

import java.util.List;

public class AppauthScopeBean implements Parcelable {
    //应用授权范围选人
    public int chooseBusiness;//0组织架构1客户通讯录
    public int chooseType;//选人样式（chooseIndurance=0）#0树形1列表
    public int chooseForm;//选择类型:0机构和成员 1机构 2成员
    public int orgType;//机构list中成员是否都可点击 #0都不可点击1都可点击2分情况具体看后端返回数据描述（list中会有disEnable字段）
    public long appId;

    public int authorizationType;// 授权状态: 0未授权 1已授权 2已上下架
    public long companyId;//公司uId
    /**
     * userIds and orgIds hold boxed Long values; writeList records each value with a type tag, and
     * readArrayList restores them using Long's class loader.
     */
    public List<Long> userIds;//应用所有人员id传给H5的时候用这个
    public List<Long> orgIds;// 应用所有机构部门id传给H5的时候用这个
    public List<OrgBean> orgData;//应用所有机构部门
    public List<OrgMemberBean> userData;// 应用所有人员数据

    public AppauthScopeBean() {
    }

    /**
     * Order is positional: companyId is written before authorizationType, unlike the declaration
     * order, and the constructor reads them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.chooseBusiness);
        dest.writeInt(this.chooseType);
        dest.writeInt(this.chooseForm);
        dest.writeInt(this.orgType);
        dest.writeLong(this.appId);
        dest.writeLong(this.companyId);
        dest.writeInt(this.authorizationType);
        dest.writeList(this.userIds);
        dest.writeList(this.orgIds);
        // Typed lists store only the element data, not the class, so reading them back needs the
        // matching CREATOR; a null list is written as a length of -1 and comes back as null.
        dest.writeTypedList(this.orgData);
        dest.writeTypedList(this.userData);
    }

    /**
     * Because this constructor is protected, code outside this package and its subclasses rebuilds
     * instances only through CREATOR.
     */
    protected AppauthScopeBean(Parcel in) {
        this.chooseBusiness = in.readInt();
        this.chooseType = in.readInt();
        this.chooseForm = in.readInt();
        this.orgType = in.readInt();
        this.appId = in.readLong();
        this.companyId = in.readLong();
        this.authorizationType = in.readInt();
        this.userIds = in.readArrayList(Long.class.getClassLoader());
        this.orgIds = in.readArrayList(Long.class.getClassLoader());
        this.orgData = in.createTypedArrayList(OrgBean.CREATOR);
        this.userData = in.createTypedArrayList(OrgMemberBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppauthScopeBean> CREATOR = new Creator<AppauthScopeBean>() {
        @Override
        public AppauthScopeBean createFromParcel(Parcel source) {
            return new AppauthScopeBean(source);
        }

        @Override
        public AppauthScopeBean[] newArray(int size) {
            return new AppauthScopeBean[size];
        }
    };
}
