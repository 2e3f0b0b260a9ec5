/*
 * Timed defence plan for one device, made Parcelable so Android can pass it between components.
 * writeToParcel writes deviceSerial, startTime, stopTime and period, then enable, and the Parcel
 * constructor reads them back in that same order. Adding or reordering a field means changing both
 * places together, or values land in the wrong fields. CREATOR is the entry point Android uses to
 * rebuild instances from a Parcel.
 */
package com.ys7.enterprise.core.http.response.opensdk;

import android.os.Parcel;
import android.os.Parcelable;

public class DefencePlanBean implements Parcelable {
    //    { "enable":0, "period":"0,1,2,3,4,5,6", "startTime": "20:06", "stopTime": "20:06" }
    public String deviceSerial;
    /**
     * Start and stop times stay strings in the hour:minute form of the example above and are not
     * parsed or checked here.
     */
    public String startTime;
    public String stopTime;
    /**
     * A comma-separated list of the 0 to 6 day codes below, for example all seven days as
     * "0,1,2,3,4,5,6".
     */
    public String period;
    public int enable;

    // 周一到周日 0~6
    public static final String STR_MON="0";
    public static final String STR_TUE="1";
    public static final String STR_WED="2";
    public static final String STR_THU="3";
    public static final String STR_FRI="4";
    public static final String STR_SAT="5";
    public static final String STR_SUN="6";

    /**
     * Integer twins of the string day codes, so INT_MOM is 0 and matches STR_MON.
     */
    public static final int INT_MOM=0;
    public static final int INT_TUE=1;
    public static final int INT_WED=2;
    public static final int INT_THU=3;
    public static final int INT_FRI=4;
    public static final int INT_SAT=5;
    public static final int INT_SUN=6;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceSerial);
        dest.writeString(this.startTime);
        dest.writeString(this.stopTime);
        dest.writeString(this.period);
        dest.writeInt(this.enable);
    }

    public DefencePlanBean() {
    }

    protected DefencePlanBean(Parcel in) {
        this.deviceSerial = in.readString();
        this.startTime = in.readString();
        this.stopTime = in.readString();
        this.period = in.readString();
        this.enable = in.readInt();
    }

    /**
     * newArray only allocates an array of the requested size whose slots are all null.
     */
    public static final Creator<DefencePlanBean> CREATOR = new Creator<DefencePlanBean>() {
        @Override
        public DefencePlanBean createFromParcel(Parcel source) {
            return new DefencePlanBean(source);
        }

        @Override
        public DefencePlanBean[] newArray(int size) {
            return new DefencePlanBean[size];
        }
    };
}
