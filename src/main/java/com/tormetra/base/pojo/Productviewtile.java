/*
 * Holds one tile of a product view as a sync entity: label, grid position, sequence, font, primary
 * and secondary colors, and an active window. It has only plain getters and setters; no window
 * check or color narrowing happens here.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Productviewtile extends SyncBase {

    /**
     * activefrom is primitive and reads 0 when unset, while activetill is boxed and may be null.
     */
    private long activefrom;
    private Long activetill;
    /**
     * Colors stay Long both in and out, unlike Productviewgroup, whose getters narrow them to
     * Integer.
     */
    private Long fontcolor;
    private String label;
    /**
     * Position and sequence are primitives, so an unset tile reads as row 0, column 0, sequence 0.
     */
    private long poscolumn;
    private long posrow;
    private Long primarycolor;
    private Long secondarycolor;
    private long sequence;

    public long getActivefrom() {
        return activefrom;
    }

    public void setActivefrom(long activefrom) {
        this.activefrom = activefrom;
    }

    public Long getActivetill() {
        return activetill;
    }

    public void setActivetill(Long activetill) {
        this.activetill = activetill;
    }

    public Long getFontcolor() {
        return fontcolor;
    }

    public void setFontcolor(Long fontcolor) {
        this.fontcolor = fontcolor;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getPoscolumn() {
        return poscolumn;
    }

    public void setPoscolumn(long poscolumn) {
        this.poscolumn = poscolumn;
    }

    public long getPosrow() {
        return posrow;
    }

    public void setPosrow(long posrow) {
        this.posrow = posrow;
    }

    public Long getPrimarycolor() {
        return primarycolor;
    }

    public void setPrimarycolor(Long primarycolor) {
        this.primarycolor = primarycolor;
    }

    public Long getSecondarycolor() {
        return secondarycolor;
    }

    public void setSecondarycolor(Long secondarycolor) {
        this.secondarycolor = secondarycolor;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }
}
