/*
 * Synced cash desk record with its number, number state, serial, description and device id. It
 * also holds the state and error text of its reportToWicloud handling. It pins its system table id
 * by overriding SyncBase's getter to return a class constant.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Cashdesk extends SyncBase {

    /**
     * The value getWisystemtable_id returns for every instance.
     */
    public static final long WISYSTEMTABLEID = 173L;

    private Long cashdesknumber;
    private Cashdesknumberstate cashdesknumberstate;
    private long cashdesknumberstate_id;
    private String cashdeskserial;
    private String description;
    private Long device_id;
    private String reportToWicloudError;
    /**
     * The state is a primitive int that starts at 0, while the error text may be null; this class
     * gives neither value a meaning.
     */
    private int reportToWicloudState;

    /**
     * Returns the constant for every instance, whatever SyncBase's own implementation would
     * return.
     */
    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }

    public Long getCashdesknumber() {
        return cashdesknumber;
    }

    public void setCashdesknumber(Long cashdesknumber) {
        this.cashdesknumber = cashdesknumber;
    }

    public Cashdesknumberstate getCashdesknumberstate() {
        return cashdesknumberstate;
    }

    public void setCashdesknumberstate(Cashdesknumberstate cashdesknumberstate) {
        this.cashdesknumberstate = cashdesknumberstate;
    }

    public long getCashdesknumberstate_id() {
        return cashdesknumberstate_id;
    }

    public void setCashdesknumberstate_id(long cashdesknumberstate_id) {
        this.cashdesknumberstate_id = cashdesknumberstate_id;
    }

    public String getCashdeskserial() {
        return cashdeskserial;
    }

    public void setCashdeskserial(String cashdeskserial) {
        this.cashdeskserial = cashdeskserial;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getDevice_id() {
        return device_id;
    }

    public void setDevice_id(Long device_id) {
        this.device_id = device_id;
    }

    public String getReportToWicloudError() {
        return reportToWicloudError;
    }

    public void setReportToWicloudError(String reportToWicloudError) {
        this.reportToWicloudError = reportToWicloudError;
    }

    public int getReportToWicloudState() {
        return reportToWicloudState;
    }

    public void setReportToWicloudState(int reportToWicloudState) {
        this.reportToWicloudState = reportToWicloudState;
    }
}
