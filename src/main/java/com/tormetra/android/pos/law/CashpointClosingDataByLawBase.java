/*
 * Adds four nullable Long values to the shared base: a closing id, a zbonnumber and a start and
 * end receipt number. Any value not set stays null. Plain getters and setters expose them; nothing
 * checks that the start number is at most the end number.
 */
package com.tormetra.android.pos.law;

public abstract class CashpointClosingDataByLawBase extends CashpointDataByLawBase implements CashpointClosingDataByLaw {

    private Long cashpointclosing_id;

    private Long zbonnumber;

    /**
     * With endreceiptnumber, bounds a range of receipt numbers; both are simple boxed values that
     * the caller must fill in.
     */
    private Long startreceiptnumber;

    private Long endreceiptnumber;

    public Long getCashpointclosing_id() {
        return cashpointclosing_id;
    }

    public void setCashpointclosing_id(Long cashpointclosing_id) {
        this.cashpointclosing_id = cashpointclosing_id;
    }

    public Long getZbonnumber() {
        return zbonnumber;
    }

    public void setZbonnumber(Long zbonnumber) {
        this.zbonnumber = zbonnumber;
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
}
