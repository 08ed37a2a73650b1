package com.tormetra.android.admin.gateway.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named setting of a cash register licence.
 */
public class AppLicenceSetting implements Parcelable {

    private String name;
    private String value;

    public AppLicenceSetting() {
    }

    public AppLicenceSetting(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** Read order mirrors writeToParcel: name, then value. */
    public AppLicenceSetting(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    public static final Creator<AppLicenceSetting> CREATOR = new Creator<AppLicenceSetting>() {
        @Override
        public AppLicenceSetting createFromParcel(Parcel in) {
            return new AppLicenceSetting(in);
        }

        @Override
        public AppLicenceSetting[] newArray(int size) {
            return new AppLicenceSetting[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(value);
    }
}
