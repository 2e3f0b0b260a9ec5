/*
 * Holds the server's reply for entering a room: stream, wb and signalling hosts and ports, role,
 * session, sdk_no, and the nested room, account and conference. It can be passed between
 * components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together. Two checks read the data:
 * isAccountManager matches an id against the account and the conference creator, and isManager
 * tests role.
 */
package com.ys7.enterprise.meeting.http.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ys7.enterprise.meeting.http.response.bean.MtAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;
import com.ys7.enterprise.meeting.http.response.bean.MtRoom;

public class MtEnterRoomResponseData implements Parcelable {

    /**
     * 推流服务器地址
     */
    public String stream_host;
    /**
     * 端口号
     */
    public int stream_port;
    public String wb_host;
    /**
     * 信令服务host
     */
    public String meeting_host;
    /**
     * 信令服务端口
     */
    public int meeting_port;
    /**
     * 角色，大于0为管理员
     */
    public int role;
    /**
     * 通话session
     */
    public String session;

    public String sdk_no;

    public MtRoom room;

    public MtAccount account;

    public MtConference conf;

    /**
     * Reads the same sequence writeToParcel produces. Nested objects come back through their own
     * CREATORs, found with each class's loader, and a null nested value comes back as null.
     */
    protected MtEnterRoomResponseData(Parcel in) {
        stream_host = in.readString();
        stream_port = in.readInt();
        wb_host = in.readString();
        meeting_host = in.readString();
        meeting_port = in.readInt();
        role = in.readInt();
        session = in.readString();
        sdk_no = in.readString();
        room = in.readParcelable(MtRoom.class.getClassLoader());
        account = in.readParcelable(MtAccount.class.getClassLoader());
        conf = in.readParcelable(MtConference.class.getClassLoader());
    }

    public static final Creator<MtEnterRoomResponseData> CREATOR = new Creator<MtEnterRoomResponseData>() {
        @Override
        public MtEnterRoomResponseData createFromParcel(Parcel in) {
            return new MtEnterRoomResponseData(in);
        }

        @Override
        public MtEnterRoomResponseData[] newArray(int size) {
            return new MtEnterRoomResponseData[size];
        }
    };



    /**
     * 是否是群主
     * @param corpId
     */
    public boolean isAccountManager(String corpId){
        // Returns true when corpId equals the account id or the conference's account_id, tested in
        // that order. TextUtils.equals treats two nulls as equal. Example: with account.id "b2",
        // conf.account_id "a1" and corpId "a1", the first test fails and the second returns true.
        if(account != null){
            if(TextUtils.equals(corpId,account.id)){
                return true;
            }
        }
        if(conf != null){
            if(TextUtils.equals(corpId,conf.account_id)){
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是管理员
     */
    public boolean isManager(){
        // Any positive role counts as manager; 0 and negative values do not.
        return role >0;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order defines the Parcel layout that the constructor reads back.
        parcel.writeString(stream_host);
        parcel.writeInt(stream_port);
        parcel.writeString(wb_host);
        parcel.writeString(meeting_host);
        parcel.writeInt(meeting_port);
        parcel.writeInt(role);
        parcel.writeString(session);
        parcel.writeString(sdk_no);
        parcel.writeParcelable(room, i);
        parcel.writeParcelable(account, i);
        parcel.writeParcelable(conf, i);
    }
}
