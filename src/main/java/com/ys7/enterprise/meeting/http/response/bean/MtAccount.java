/*
 * Account record that travels between components as a Parcelable and includes its default room as
 * a nested MtRoom. The Parcel constructor and writeToParcel walk the same twelve fields in the
 * same order. Each string, int and long uses its matching read and write call, so adding or
 * reordering a field means editing both methods.
 */
package com.ys7.enterprise.meeting.http.response.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MtAccount implements Parcelable {
    public String id;
    /**
     * 企业名称 子账号默认不填
     */
    public String name;
    /**
     * 昵称 子账号默认不填
     */
    public String nickname;
    /**
     * 账号类型 0 无  1 正式用户 2 体验用户
     */
    public int type;
    /**
     * 账号头像 子账号默认不填
     */
    public String portrait;
    /**
     * 手机号码 子账号默认不填
     */
    public String mobile;
    /**
     * 设备序列号
     */
    public String serial_no;
    /**
     * 创建时间
     */
    public long created_at;
    /**
     * 更新时间
     */
    public long updated_at;
    /**
     * 状态 0 无状态  1 使用中 2 禁用
     */
    public int state;
    /**
     * 账户关联的默认会议室ID
     */
    public String room_id;

    /**
     * Nested room. It may be null, and writeParcelable and readParcelable carry null through
     * unchanged.
     */
    public MtRoom room;

    protected MtAccount(Parcel in) {
        id = in.readString();
        name = in.readString();
        nickname = in.readString();
        type = in.readInt();
        portrait = in.readString();
        mobile = in.readString();
        serial_no = in.readString();
        created_at = in.readLong();
        updated_at = in.readLong();
        state = in.readInt();
        room_id = in.readString();
        // The room is read with MtRoom's class loader so that its CREATOR can be found.
        room = in.readParcelable(MtRoom.class.getClassLoader());
    }

    public static final Creator<MtAccount> CREATOR = new Creator<MtAccount>() {
        @Override
        public MtAccount createFromParcel(Parcel in) {
            return new MtAccount(in);
        }

        @Override
        public MtAccount[] newArray(int size) {
            return new MtAccount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the constructor's reads field for field.
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(nickname);
        parcel.writeInt(type);
        parcel.writeString(portrait);
        parcel.writeString(mobile);
        parcel.writeString(serial_no);
        parcel.writeLong(created_at);
        parcel.writeLong(updated_at);
        parcel.writeInt(state);
        parcel.writeString(room_id);
        parcel.writeParcelable(room, i);
    }
}
