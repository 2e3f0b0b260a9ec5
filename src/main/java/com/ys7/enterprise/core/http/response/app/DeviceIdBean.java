/*
 * Pairs a device id with a channel number and passes them between Android components as a
 * Parcelable. Its only constructor reads from a Parcel, taking the id and then the channel in the
 * same order writeToParcel writes them.
 */
package com.ys7.enterprise.core.http.response.app;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceIdBean implements Parcelable {
    public long id;
    public int channelNo;

    protected DeviceIdBean(Parcel in)
    {
        this.id = in.readLong();
        this.channelNo = in.readInt();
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
        out.writeInt(this.channelNo);
    }

    public static final Creator<DeviceIdBean> CREATOR = new Creator<DeviceIdBean>()
    {
        @Override
        public DeviceIdBean createFromParcel(Parcel source)
        {
            return new DeviceIdBean(source);
        }

        @Override
        public DeviceIdBean[] newArray(int size)
        {
            return new DeviceIdBean[size];
        }
    };
}
