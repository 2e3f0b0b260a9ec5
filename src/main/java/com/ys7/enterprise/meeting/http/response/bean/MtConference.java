/*
 * Conference record that is passed as a Parcelable and can also be compared and deep-copied.
 * equals compares members by id and position, along with title, content, type, begin_time,
 * duration and room. clone gives the copy its own room and a rebuilt member list, so changing
 * those on the copy leaves the original untouched. Parceling writes the nested account, room and
 * member list after the plain fields, in one fixed order the constructor repeats.
 */
package com.ys7.enterprise.meeting.http.response.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MtConference implements Parcelable, Cloneable {
    public String id;
    /**
     * 标题
     */
    public String title;
    /**
     * 备注
     */
    public String content;
    public int type;

    public long begin_time;
    public long end_time;
    public long duration;
    public long add_duration;
    /**
     * 1 进行中 2 预约中 3 会议结束
     */
    public int state;
    /**
     * 创建人用户ID
     */
    public String account_id;

    public MtAccount account;
    /**
     * 所属群组ID
     */
    public String corp_id;
    public String room_id;

    public MtRoom room;

    /**
     * 会议成员
     */
    public List<MtMemBean> members;

    public static final int STATE_ING = 1;
    public static final int STATE_PRE = 2;
    public static final int STATE_END = 3;

    /**
     * The comparison leaves out id, end_time, add_duration, state, account_id, account, corp_id,
     * room_id and each member's role. Members must match id by id at the same positions, so [a, b]
     * against [b, a] is unequal. A null list equals only another null list.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if(!(obj instanceof  MtConference)){
            return false;
        }
        MtConference other = (MtConference) obj;

        boolean membersEqual = false;
        boolean roomEqual = false;

        if(members == null && other.members == null){
            membersEqual = true;
        }else if(members != null
                && other.members != null
                && members.size() == other.members.size()){
           membersEqual = true;
           for(int i = 0;i<members.size();i++){
                if(!TextUtils.equals(members.get(i).id,other.members.get(i).id)) {
                    membersEqual = false;
                    break;
                }
           }
        }
        // A non-null room defers to MtRoom.equals, which returns false for a null other.room
        // because instanceof fails on null. A null room matches only a null other.room.
        if(room != null){
            roomEqual =room.equals(other.room);
        }else{
            roomEqual = other.room == null;
        }
        return membersEqual
                && TextUtils.equals(title, other.title)
                && TextUtils.equals(content, other.content)
                && type == other.type
                && begin_time == other.begin_time
                && duration == other.duration
                && roomEqual;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.type);
        dest.writeLong(this.begin_time);
        dest.writeLong(this.end_time);
        dest.writeLong(this.duration);
        dest.writeLong(this.add_duration);
        dest.writeInt(this.state);
        dest.writeString(this.account_id);
        dest.writeParcelable(this.account, flags);
        dest.writeString(this.corp_id);
        dest.writeString(this.room_id);
        dest.writeParcelable(this.room, flags);
        // writeTypedList writes a marker for a null list, and createTypedArrayList turns it back
        // into null, so a null members list survives the round trip.
        dest.writeTypedList(this.members);
    }

    public MtConference() {
    }

    /**
     * Reads in the same order as writeToParcel; the two methods must be edited together.
     */
    protected MtConference(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.type = in.readInt();
        this.begin_time = in.readLong();
        this.end_time = in.readLong();
        this.duration = in.readLong();
        this.add_duration = in.readLong();
        this.state = in.readInt();
        this.account_id = in.readString();
        this.account = in.readParcelable(MtAccount.class.getClassLoader());
        this.corp_id = in.readString();
        this.room_id = in.readString();
        this.room = in.readParcelable(MtRoom.class.getClassLoader());
        this.members = in.createTypedArrayList(MtMemBean.CREATOR);
    }

    public static final Creator<MtConference> CREATOR = new Creator<MtConference>() {
        @Override
        public MtConference createFromParcel(Parcel source) {
            return new MtConference(source);
        }

        @Override
        public MtConference[] newArray(int size) {
            return new MtConference[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MtConference clone() throws CloneNotSupportedException {
        // super.clone copies every field by reference, so account and the strings stay shared with
        // the original. Only room and members are replaced below. Because the class implements
        // Cloneable, Object.clone does not throw here.
        MtConference clone = (MtConference) super.clone();
        // MtRoom.clone is shallow, which is enough because all of its fields are strings or
        // primitives.
        clone.room = room == null ? null : room.clone();
        if(members != null){
            // Each member is rebuilt from id and role only. A field added to MtMemBean is copied
            // only if it is also added here. A null members list stays null from super.clone.
            clone.members = new ArrayList<>();
            for(MtMemBean bean : members){
                MtMemBean newBean = new MtMemBean();
                newBean.id = bean.id;
                newBean.role = bean.role;
                clone.members.add(newBean);
            }

        }
        return clone;
    }
}
