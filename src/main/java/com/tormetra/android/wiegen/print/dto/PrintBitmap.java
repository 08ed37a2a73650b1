/*
 * Print element carrying a Bitmap. Bitmap is itself Parcelable, so it is written after the shared
 * layout fields and read back in that order.
 */
package com.tormetra.android.wiegen.print.dto;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PrintBitmap extends PrintElement {

    private Bitmap bitmap;

    public PrintBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    protected PrintBitmap(Parcel in) {
        super(in);
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flags are forwarded so the Bitmap can apply them to its own parceling.
        dest.writeParcelable(bitmap, flags);
    }

    public static final Parcelable.Creator<PrintBitmap> CREATOR = new Parcelable.Creator<PrintBitmap>() {
        @Override
        public PrintBitmap createFromParcel(Parcel in) {
            return new PrintBitmap(in);
        }

        @Override
        public PrintBitmap[] newArray(int size) {
            return new PrintBitmap[size];
        }
    };
}
