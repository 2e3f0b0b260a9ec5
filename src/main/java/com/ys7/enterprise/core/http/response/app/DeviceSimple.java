/*
 * Holds a device's serial, verification code and type behind getters and setters, and passes them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor both use
 * the order serial, verification code, type. Changing one without the other would swap the values
 * silently, since all three are strings.
 */
package com.ys7.enterprise.core.http.response.app;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceSimple implements Parcelable
{
    private String deviceSerial;
    private String deviceVerifyCode;
    private String deviceType;

    public DeviceSimple()
    {

    }

    public String getDeviceSerial()
    {
        return this.deviceSerial;
    }

    public String getDeviceType()
    {
        return this.deviceType;
    }

    public String getDeviceVerifyCode()
    {
        return this.deviceVerifyCode;
    }

    public int describeContents()
    {
        return 0;
    }

    public void setDeviceSerial(String deviceSerial)
    {
        this.deviceSerial = deviceSerial;
    }

    public void setDeviceType(String deviceType)
    {
        this.deviceType = deviceType;
    }

    public void setDeviceVerifyCode(String deviceVerifyCode)
    {
        this.deviceVerifyCode = deviceVerifyCode;
    }

    /**
     * Writes three strings in the order the protected constructor reads them back.
     */
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeString(this.deviceSerial);
        out.writeString(this.deviceVerifyCode);
        out.writeString(this.deviceType);
    }

    public static final Creator<DeviceSimple> CREATOR = new Creator<DeviceSimple>()
    {
        @Override
        public DeviceSimple createFromParcel(Parcel source)
        {
            return new DeviceSimple(source);
        }

        @Override
        public DeviceSimple[] newArray(int size)
        {
            return new DeviceSimple[size];
        }
    };

    protected DeviceSimple(Parcel in)
    {
        this.deviceSerial = in.readString();
        this.deviceVerifyCode = in.readString();
        this.deviceType = in.readString();
    }
}
