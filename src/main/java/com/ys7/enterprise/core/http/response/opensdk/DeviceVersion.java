/*
 * Version details for one device, Parcelable: latest and current version strings plus two int
 * flags for whether an upgrade is needed and whether one is running. The Parcel constructor must
 * read two strings and then two ints, in exactly the order writeToParcel writes them. The only
 * constructor is protected, so outside this package and its subclasses new instances come from
 * CREATOR.
 */
package com.ys7.enterprise.core.http.response.opensdk;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceVersion implements Parcelable {
    /** ys7.1.0.4 */
    public String latestVersion;//最新版本
    /** ys7.1.0.4 */
    public String currentVersion;//当前版本
    public int isNeedUpgrade;//是否需要升级
    public int isUpgrading;

    protected DeviceVersion(Parcel in) {
        latestVersion = in.readString();
        currentVersion = in.readString();
        isNeedUpgrade = in.readInt();
        isUpgrading = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(latestVersion);
        dest.writeString(currentVersion);
        dest.writeInt(isNeedUpgrade);
        dest.writeInt(isUpgrading);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceVersion> CREATOR = new Creator<DeviceVersion>() {
        @Override
        public DeviceVersion createFromParcel(Parcel in) {
            return new DeviceVersion(in);
        }

        @Override
        public DeviceVersion[] newArray(int size) {
            return new DeviceVersion[size];
        }
    };
}
