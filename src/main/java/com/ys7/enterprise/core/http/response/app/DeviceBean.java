/*
 * Holds one camera channel of a device as the server returns it, plus two flags kept on the
 * client, and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor work as a pair. They must touch the same fields in the same order and width, because
 * a Parcel carries no field names. CREATOR is the hook Android uses to rebuild the bean from that
 * stream.
 */
package com.ys7.enterprise.core.http.response.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class DeviceBean implements Parcelable {

    /**
     * 设备id
     */
    public long id;

    /**
     * 设备序列号
     */
    public String deviceSerial;

    /**
     * 设备验证码
     */
    public String ipcValidateCode;

    /**
     * 通道号
     */
    public int channelNo;

    /**
     * 通道名称
     */
    public String channelName;

    /**
     * 设备在线状态
     * 0:离线，1:在线,2:直连模式
     */
    public int status;

    /**
     * 云存储状态
     * 0:未开通, 1:存储服务即将到期, 2:存储服务过期, 3:正常
     */
    public int cloudStatus;

    /**
     * 到期时间
     */
    public long expireTime;

    /**
     * 封面截图地址
     */
    public String coverUrl;

    /**
     * 封面截图是否已获取
     */
    public boolean coverCaptured = false;

    /**
     * 是否加密
     * 0:表示未加密，1表示已加密
     */
    public int isEncrypt;

    /**
     * 到期状态
     * 0,未过期,1,快到期,2已过期
     */
    public int serviceStatus;

    /**
     * 是否封禁设备
     */
    public int isDelete;

    /**
     * 是否为nvr设备
     */
    public int isNvr;

    /**
     * 是否是信任设备
     */
    public int isTrust;

    /**
     * 设备型号
     */
    public String model;

    /**
     * 离线或者上线时间，离线时代表的是离线时间，上线代表上线时间
     */
    public Date onOfflineDateTime;

    /**
     * 是否为防区状态
     */
    public int defence;

    /**
     * Selection mark stored on the bean. It starts false and is carried through the Parcel.
     */
    public boolean selected = false;

    /**
     * Starts true, unlike the other flag, and is also carried through the Parcel.
     */
    public boolean decrypt = true;

    public DeviceBean() {

    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // The order here is the wire format. Each write needs a matching read at the same position
        // in the Parcel constructor, or every later field is read from the wrong bytes.
        out.writeLong(this.id);
        out.writeString(this.deviceSerial);
        out.writeString(this.ipcValidateCode);
        out.writeInt(this.channelNo);
        out.writeString(this.channelName);
        out.writeInt(this.status);
        out.writeInt(this.cloudStatus);
        out.writeLong(this.expireTime);
        out.writeString(this.coverUrl);
        // Booleans go out as a single byte, 1 or 0; the reader treats any non-zero byte as true.
        out.writeByte(this.coverCaptured ? (byte) 1 : (byte) 0);
        out.writeInt(this.isEncrypt);
        out.writeInt(this.serviceStatus);
        out.writeInt(this.isDelete);
        out.writeInt(this.isNvr);
        out.writeInt(this.isTrust);
        out.writeString(this.model);
        // The Date goes through Java serialization rather than being written as a long.
        out.writeSerializable(this.onOfflineDateTime);
        out.writeInt(this.defence);
        // decrypt is written before selected, the reverse of their declaration order. The reader
        // follows this write order, not the field order.
        out.writeByte(this.decrypt ? (byte) 1 : (byte) 0);
        out.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds the bean by reading the fields in exactly the order writeToParcel wrote them.
     */
    protected DeviceBean(Parcel in)
    {
        this.id = in.readLong();
        this.deviceSerial = in.readString();
        this.ipcValidateCode = in.readString();
        this.channelNo = in.readInt();
        this.channelName = in.readString();
        this.status = in.readInt();
        this.cloudStatus = in.readInt();
        this.expireTime = in.readLong();
        this.coverUrl = in.readString();
        this.coverCaptured = in.readByte() != 0;
        this.isEncrypt = in.readInt();
        this.serviceStatus = in.readInt();
        this.isDelete = in.readInt();
        this.isNvr = in.readInt();
        this.isTrust = in.readInt();
        this.model = in.readString();
        this.onOfflineDateTime = (Date) in.readSerializable();
        this.defence = in.readInt();
        this.decrypt = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to recreate beans and arrays of them.
     */
    public static final Creator<DeviceBean> CREATOR = new Creator<DeviceBean>()
    {
        @Override
        public DeviceBean createFromParcel(Parcel source)
        {
            return new DeviceBean(source);
        }

        @Override
        public DeviceBean[] newArray(int size)
        {
            return new DeviceBean[size];
        }
    };
}
