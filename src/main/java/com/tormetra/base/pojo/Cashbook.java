/*
 * Holds one cash book record as plain mutable state: a status, the cash desk, principal and
 * location it belongs to, a start time, an optional end time, a receipt number range, a
 * zbonnumber, a practisemode flag, and tax and app version details. Each field is read and written
 * only through its own getter and setter, with no checks or derived values. getWisystemtable_id
 * reports the fixed WISYSTEMTABLEID to the SyncBase side instead of any per-instance value.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Cashbook extends SyncBase {

    /**
     * Fixed value returned by getWisystemtable_id; changing it changes the table id that every
     * Cashbook instance reports.
     */
    public static final long WISYSTEMTABLEID = 172L;

    /**
     * Primitive fields such as status, cashdesk_id, starttime, principal_id and location_id
     * default to 0 and can never be null, while the boxed Long fields may stay null until set.
     */
    private long status;
    private long cashdesk_id;
    private long starttime;
    /**
     * Boxed, unlike starttime, so a record can exist with no end time; callers that unbox
     * getEndtime must handle null.
     */
    private Long endtime;
    private String currencyisocode;
    /**
     * Start and end receipt numbers are both nullable and set independently; nothing here checks
     * that the start is not above the end.
     */
    private Long startreceiptnumber;
    private Long endreceiptnumber;
    private long principal_id;
    private long location_id;
    private Long exported_id;
    private Long zbonnumber;
    /**
     * Defaults to false for a new instance.
     */
    private boolean practisemode;
    private Long workflowlog_id;
    private Long tseusing_id;
    private String correctionText;
    private String principalname;
    private String taxregistration;
    private String taxnumber;
    private String appversion;

    /**
     * Returns the class constant rather than instance state, so all Cashbook objects report 172.
     */
    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }


    public Long getWorkflowlog_id() {
        return workflowlog_id;
    }

    public void setWorkflowlog_id(Long workflowlog_id) {
        this.workflowlog_id = workflowlog_id;
    }


    public String getCurrencyisocode() {
        return currencyisocode;
    }

    public void setCurrencyisocode(String currencyisocode) {
        this.currencyisocode = currencyisocode;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public long getCashdesk_id() {
        return cashdesk_id;
    }

    public void setCashdesk_id(long cashdesk_id) {
        this.cashdesk_id = cashdesk_id;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public Long getEndtime() {
        return endtime;
    }

    public void setEndtime(Long endtime) {
        this.endtime = endtime;
    }

    public Long getStartreceiptnumber() {
        return startreceiptnumber;
    }

    public void setStartreceiptnumber(Long startreceiptnumber) {
        this.startreceiptnumber = startreceiptnumber;
    }

    public Long getEndreceiptnumber() {
        return endreceiptnumber;
    }

    public void setEndreceiptnumber(Long endreceiptnumber) {
        this.endreceiptnumber = endreceiptnumber;
    }

    public long getPrincipal_id() {
        return principal_id;
    }

    public void setPrincipal_id(long principal_id) {
        this.principal_id = principal_id;
    }

    public long getLocation_id() {
        return location_id;
    }

    public void setLocation_id(long location_id) {
        this.location_id = location_id;
    }

    public Long getExported_id() {
        return exported_id;
    }

    public void setExported_id(Long exported_id) {
        this.exported_id = exported_id;
    }

    public Long getZbonnumber() {
        return zbonnumber;
    }

    public void setZbonnumber(Long zbonnumber) {
        this.zbonnumber = zbonnumber;
    }

    public boolean isPractisemode() {
        return practisemode;
    }

    public void setPractisemode(boolean practisemode) {
        this.practisemode = practisemode;
    }

    public Long getTseusing_id() {
        return tseusing_id;
    }

    public void setTseusing_id(Long tseusing_id) {
        this.tseusing_id = tseusing_id;
    }

    public String getCorrectionText() {
        return correctionText;
    }

    public void setCorrectionText(String correctionText) {
        this.correctionText = correctionText;
    }

    public String getPrincipalname() {
        return principalname;
    }

    public void setPrincipalname(String principalname) {
        this.principalname = principalname;
    }

    public String getTaxregistration() {
        return taxregistration;
    }

    public void setTaxregistration(String taxregistration) {
        this.taxregistration = taxregistration;
    }

    public String getTaxnumber() {
        return taxnumber;
    }

    public void setTaxnumber(String taxnumber) {
        this.taxnumber = taxnumber;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

}
