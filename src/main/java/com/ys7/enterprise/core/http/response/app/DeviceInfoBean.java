/*
 * Carries a device's summary fields without any per-camera data and passes them between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must list the fields in the
 * same order, because values are matched by position alone. CREATOR lets Android rebuild single
 * beans and arrays.
 */
package com.ys7.enterprise.core.http.response.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe:设备对象（不含摄像头信息）
 */
public class DeviceInfoBean implements Parcelable {

    /**
     * defence : 0: 无效   1：撤防  2:  布防
     */

    public long id;
    public String deviceSerial;
    public String deviceName;
    public String model;
    public int status;
    public int defence;
    public int isEncrypt;
    public int isNvr;
    public int serviceStatus;

    /**
     * Reads the id first, then the three strings, then the five ints, mirroring writeToParcel. A
     * new field has to be inserted at the same position in both methods.
     */
    protected DeviceInfoBean(Parcel in) {
        this.id = in.readLong();
        this.deviceSerial = in.readString();
        this.deviceName = in.readString();
        this.model = in.readString();
        this.status = in.readInt();
        this.defence = in.readInt();
        this.isEncrypt = in.readInt();
        this.isNvr = in.readInt();
        this.serviceStatus = in.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeLong(this.id);
        out.writeString(this.deviceSerial);
        out.writeString(this.deviceName);
        out.writeString(this.model);
        out.writeInt(this.status);
        out.writeInt(this.defence);
        out.writeInt(this.isEncrypt);
        out.writeInt(this.isNvr);
        out.writeInt(this.serviceStatus);
    }

    /**
     * Looked up by name whenever a DeviceInfoBean is unparcelled.
     */
    public static final Creator<DeviceInfoBean> CREATOR = new Creator<DeviceInfoBean>()
    {
        @Override
        public DeviceInfoBean createFromParcel(Parcel source)
        {
            return new DeviceInfoBean(source);
        }

        @Override
        public DeviceInfoBean[] newArray(int size)
        {
            return new DeviceInfoBean[size];
        }
    };
}
