/*
 * Describes one login with an id, a token and the login time kept as a string, and carries it
 * between Android components as a Parcelable. The Parcel constructor reads the fields in the order
 * writeToParcel writes them: id, token, time.
 */
package com.ys7.enterprise.core.http.response.app;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginRecord implements Parcelable {

    private long id;
    private String token;
    private String loginTime;

    /**
     * This constructor is protected and takes a Parcel, so CREATOR is the only way this class
     * itself builds a record.
     */
    protected LoginRecord(Parcel in)
    {
        id = in.readLong();
        token = in.readString();
        loginTime = in.readString();
    }

    public long getId()
    {
        return id;
    }

    public String getLoginTime()
    {
        return loginTime;
    }

    public String getToken()
    {
        return token;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public void setLoginTime(String loginTime)
    {
        this.loginTime = loginTime;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * A long followed by two strings. Keep this order in step with the constructor.
     */
    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeLong(id);
        out.writeString(token);
        out.writeString(loginTime);
    }

    public static final Parcelable.Creator<LoginRecord> CREATOR = new Parcelable.Creator<LoginRecord>() {
        @Override
        public LoginRecord createFromParcel(Parcel source)
        {
            return new LoginRecord(source);
        }

        @Override
        public LoginRecord[] newArray(int size)
        {
            return new LoginRecord[size];
        }
    };
}
