/*
 * Barcode print element, defaulting to CODE128 with no text, and a height and width of 0 until
 * set. It extends the shared element layout, so parceling writes the superclass fields first and
 * then code, the enum ordinals, height and width. The Parcel constructor reads back in that same
 * order.
 */
package com.tormetra.android.wiegen.print.dto;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

/**
 * A barcode: its content, symbology, where its digits go, bar height and module width in dots.
 */
@Getter
@Setter
public class PrintBarCode extends PrintElement {

    private String code;
    private BarCodeType type = BarCodeType.CODE128;
    private BarCodeTextPosition textPosition = BarCodeTextPosition.NO_TEXT;
    private int height;
    private int width;

    public PrintBarCode(String code) {
        this.code = code;
    }

    protected PrintBarCode(Parcel in) {
        // Must come first, because writeToParcel writes the superclass fields before the barcode
        // fields.
        super(in);
        code = in.readString();
        // Enums are stored by ordinal, so reordering or inserting constants changes what a parcel
        // decodes to. An unknown ordinal throws ArrayIndexOutOfBoundsException.
        type = BarCodeType.values()[in.readInt()];
        textPosition = BarCodeTextPosition.values()[in.readInt()];
        height = in.readInt();
        width = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(code);
        dest.writeInt(type.ordinal());
        dest.writeInt(textPosition.ordinal());
        dest.writeInt(height);
        dest.writeInt(width);
    }

    public static final Parcelable.Creator<PrintBarCode> CREATOR = new Parcelable.Creator<PrintBarCode>() {
        @Override
        public PrintBarCode createFromParcel(Parcel in) {
            return new PrintBarCode(in);
        }

        @Override
        public PrintBarCode[] newArray(int size) {
            return new PrintBarCode[size];
        }
    };
}
