/*
 * Holds a TSE's numeric id and its serial string as plain fields with getters and setters. Neither
 * value is checked or normalised.
 */
package com.tormetra.android.pos.pojo;

/**
 * A TSE (technical security device) this device has used, known by its serial; its id is the
 * module id in the data-by-law export.
 */
public class Tse {

    private long id;
    private String serial;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
