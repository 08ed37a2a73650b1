/*
 * Parcelable scale status that is passed between processes. The Parcel constructor must read the
 * fields in exactly the order writeToParcel writes them: the boolean as a byte, then the state
 * code, then the paper width. equals and hashCode cover the same three fields, so equal objects
 * hash alike.
 */
package com.tormetra.android.wiegen.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * State the WiEgen scale app reports: whether a scale is attached, its printer's state code and
 * paper width (in mm).
 */
public class Info implements Parcelable {

    private boolean scaleAttached;
    private int printerStateCode;
    private int printerPaperWidth;

    public Info(boolean scaleAttached, int printerStateCode, int printerPaperWidth) {
        this.scaleAttached = scaleAttached;
        this.printerStateCode = printerStateCode;
        this.printerPaperWidth = printerPaperWidth;
    }

    protected Info(Parcel in) {
        // Any nonzero byte counts as true, matching the 1/0 byte that writeToParcel writes.
        scaleAttached = in.readByte() != 0;
        printerStateCode = in.readInt();
        printerPaperWidth = in.readInt();
    }

    public boolean isScaleAttached() {
        return scaleAttached;
    }

    public int getPrinterStateCode() {
        return printerStateCode;
    }

    public int getPrinterPaperWidth() {
        return printerPaperWidth;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no plain boolean writer here, so the flag goes out as byte 1 or 0.
        dest.writeByte((byte) (scaleAttached ? 1 : 0));
        dest.writeInt(printerStateCode);
        dest.writeInt(printerPaperWidth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Info && scaleAttached == ((Info) o).scaleAttached
                && printerStateCode == ((Info) o).printerStateCode && printerPaperWidth == ((Info) o).printerPaperWidth;
    }

    @Override
    public int hashCode() {
        return Objects.hash(scaleAttached, printerStateCode, printerPaperWidth);
    }

    public static final Creator<Info> CREATOR = new Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };
}
