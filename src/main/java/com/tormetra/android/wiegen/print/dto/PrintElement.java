/*
 * Abstract base holding the layout every print element shares, with LEFT_ALIGN as the default
 * alignment. It parcels those fields in a fixed order that subclasses extend by calling super
 * first in both directions.
 */
package com.tormetra.android.wiegen.print.dto;

import android.os.Parcel;

import lombok.Getter;
import lombok.Setter;

/**
 * The layout every element of a print-out carries: alignment, blank lines before and after, bold
 * type, font size and whether the paper is cut after it.
 */
@Getter
@Setter
public abstract class PrintElement extends Printable {

    private Alignment alignment = Alignment.LEFT_ALIGN;
    private int linefeedsBefore;
    private int linefeedsAfter;
    private boolean bold;
    private float fontSize;
    private boolean cutPaper;

    protected PrintElement() {
    }

    protected PrintElement(Parcel in) {
        // Read order must mirror writeToParcel: alignment ordinal, linefeeds before and after,
        // bold, font size, cut flag.
        alignment = Alignment.values()[in.readInt()];
        linefeedsBefore = in.readInt();
        linefeedsAfter = in.readInt();
        // Booleans travel as ints, so any value other than 1 reads as false.
        bold = in.readInt() == 1;
        fontSize = in.readFloat();
        cutPaper = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(alignment.ordinal());
        dest.writeInt(linefeedsBefore);
        dest.writeInt(linefeedsAfter);
        dest.writeInt(bold ? 1 : 0);
        dest.writeFloat(fontSize);
        dest.writeInt(cutPaper ? 1 : 0);
    }
}
