/*
 * Text print element that appends its string after the shared layout fields when parceled.
 */
package com.tormetra.android.wiegen.print.dto;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PrintText extends PrintElement {

    private String text;

    public PrintText(String text) {
        this.text = text;
    }

    protected PrintText(Parcel in) {
        super(in);
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null, so an element without text parcels as null.
        dest.writeString(text);
    }

    public static final Parcelable.Creator<PrintText> CREATOR = new Parcelable.Creator<PrintText>() {
        @Override
        public PrintText createFromParcel(Parcel in) {
            return new PrintText(in);
        }

        @Override
        public PrintText[] newArray(int size) {
            return new PrintText[size];
        }
    };
}
