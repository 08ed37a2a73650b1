/*
 * Holds one Selfpicker record as plain get/set properties on top of SyncBase, with no logic of its
 * own; every accessor reads or writes one field directly.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Selfpicker extends SyncBase {

    private String barcode;
    private long boxnumber;
    /**
     * defaultPack_id and group_id are boxed Longs and can be null when unset, while boxnumber and
     * location_id are primitives that read 0 until their setters run.
     */
    private Long defaultPack_id;
    private Long group_id;
    /**
     * started is a primitive long and reads 0 when unset, while finished is a nullable Long that
     * stays null until setFinished is called.
     */
    private long started;
    private double tare;
    private boolean inBasket;
    private Long finished;
    private long location_id;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public long getBoxnumber() {
        return boxnumber;
    }

    public void setBoxnumber(long boxnumber) {
        this.boxnumber = boxnumber;
    }

    public Long getDefaultPack_id() {
        return defaultPack_id;
    }

    public void setDefaultPack_id(Long defaultPack_id) {
        this.defaultPack_id = defaultPack_id;
    }

    public Long getGroup_id() {
        return group_id;
    }

    public void setGroup_id(Long group_id) {
        this.group_id = group_id;
    }

    public long getStarted() {
        return started;
    }

    public void setStarted(long started) {
        this.started = started;
    }

    public double getTare() {
        return tare;
    }

    public void setTare(double tare) {
        this.tare = tare;
    }

    public boolean isInBasket() {
        return inBasket;
    }

    public void setInBasket(boolean inBasket) {
        this.inBasket = inBasket;
    }

    public Long getFinished() {
        return finished;
    }

    public void setFinished(Long finished) {
        this.finished = finished;
    }

    public long getLocation_id() {
        return location_id;
    }

    public void setLocation_id(long location_id) {
        this.location_id = location_id;
    }
}
