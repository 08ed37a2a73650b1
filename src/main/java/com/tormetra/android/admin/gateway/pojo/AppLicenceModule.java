/*
 * Describes one licensed module: a name, a description, a checked-out flag and a
 * usable-from/usable-till window, parcelable for passing between Android components. isUsable
 * combines the flag with that window, measured against the current time from Utils.nowUTC. The
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package com.tormetra.android.admin.gateway.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.tormetra.android.admin.gateway.Utils;

/**
 * Class to  represent a cassa license module
 *
 */
public class AppLicenceModule implements Parcelable {

    private String name;
    private String description;
    private boolean checkedout;
    private long usablefrom;
    private long usabletill;

    public AppLicenceModule() {
    }

    public AppLicenceModule(String name, String description, boolean checkedout, long usablefrom, long usabletill) {
        this.name = name;
        this.description = description;
        this.checkedout = checkedout;
        this.usablefrom = usablefrom;
        this.usabletill = usabletill;
    }

    public AppLicenceModule(Parcel in) {
        name = in.readString();
        description = in.readString();
        // The flag travels as a single byte, written as 1 or 0; any non-zero byte reads back as
        // true.
        checkedout = in.readByte() != 0;
        usablefrom = in.readLong();
        usabletill = in.readLong();
    }

    public static final Creator<AppLicenceModule> CREATOR = new Creator<AppLicenceModule>() {
        @Override
        public AppLicenceModule createFromParcel(Parcel in) {
            return new AppLicenceModule(in);
        }

        @Override
        public AppLicenceModule[] newArray(int size) {
            return new AppLicenceModule[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isCheckedout() {
        return checkedout;
    }

    public void setCheckedout(boolean checkedout) {
        this.checkedout = checkedout;
    }

    public long getUsablefrom() {
        return usablefrom;
    }

    public void setUsablefrom(long usablefrom) {
        this.usablefrom = usablefrom;
    }

    public long getUsabletill() {
        return usabletill;
    }

    public void setUsabletill(long usabletill) {
        this.usabletill = usabletill;
    }

    /**
     * Only checked-out modules can be usable. usablefrom must be positive and no later than now,
     * and a usabletill of 0 means no end date. Both bounds are inclusive. With now = 1000 and from
     * = 500: till 0 gives true, till 900 gives false, and from 0 always gives false.
     */
    public boolean isUsable() {
        if (isCheckedout()) {
            long nowUTC = Utils.nowUTC();
            long usablefrom = getUsablefrom();
            long usabletill = getUsabletill();
            return (usablefrom > 0 && usablefrom <= nowUTC && (usabletill == 0 || usabletill >= nowUTC));
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeByte((byte) (checkedout ? 1 : 0));
        parcel.writeLong(usablefrom);
        parcel.writeLong(usabletill);
    }
}
