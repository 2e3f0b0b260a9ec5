/*
 * Describes one node of an organization tree, linked to its parent by parentId, with device counts
 * and a name, and passes it between Android components as a Parcelable. Two families of count
 * fields coexist, onlineDvcCnt/offLineDvcCnt/dvcCnt and onDvcNums/offDvcNums/dvcNums, matching the
 * two sample payloads above, and both are carried. The Parcel constructor and writeToParcel must
 * keep the same field order.
 */
package com.ys7.enterprise.core.http.response.app;

import android.os.Parcel;
import android.os.Parcelable;

public class OrganizationBean implements Parcelable {

    /**
     * dvcCnt : 1
     * dvcNums : 0
     * id : 88555
     * isParent : 1
     * name : 防区
     * offDvcNums : 0
     * onDvcNums : 0
     * parentId : 0
     */
    /**
     * id : 1000008
     * parentId : 0
     * isParent : 0
     * onlineDvcCnt : 1
     * offLineDvcCnt : 0
     * dvcCnt : 1
     * name : 这是一个魔幻一样的名字，请You欣赏一下吧，。。。。。。。。。。。。。。。。
     */

    public int id;
    public int parentId;
    public int isParent;
    public int onlineDvcCnt;
    public int offLineDvcCnt;
    public int dvcCnt;
    public int onDvcNums;
    public int offDvcNums;
    public int dvcNums;
    public String name;

    public OrganizationBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nine ints, then the name as the last value. A new field has to go at the same position in
     * the constructor.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeInt(this.parentId);
        out.writeInt(this.isParent);
        out.writeInt(this.onlineDvcCnt);
        out.writeInt(this.offLineDvcCnt);
        out.writeInt(this.dvcCnt);
        out.writeInt(this.onDvcNums);
        out.writeInt(this.offDvcNums);
        out.writeInt(this.dvcNums);
        out.writeString(this.name);
    }

    /**
     * Reads the values back in write order. One skipped or extra read would shift every later
     * value into the wrong field.
     */
    protected OrganizationBean(Parcel in) {
        this.id = in.readInt();
        this.parentId = in.readInt();
        this.isParent = in.readInt();
        this.onlineDvcCnt = in.readInt();
        this.offLineDvcCnt = in.readInt();
        this.dvcCnt = in.readInt();
        this.onDvcNums = in.readInt();
        this.offDvcNums = in.readInt();
        this.dvcNums = in.readInt();
        this.name = in.readString();
    }

    /**
     * Looked up by name to recreate beans and arrays of them from a Parcel.
     */
    public static final Creator<OrganizationBean> CREATOR = new Creator<OrganizationBean>() {
        @Override
        public OrganizationBean createFromParcel(Parcel source) {
            return new OrganizationBean(source);
        }

        @Override
        public OrganizationBean[] newArray(int size) {
            return new OrganizationBean[size];
        }
    };
}
