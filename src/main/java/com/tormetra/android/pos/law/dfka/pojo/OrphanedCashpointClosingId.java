/*
 * Single-field bean that one row of a query result maps into; it carries nothing but the closing
 * id and has no behaviour.
 */
package com.tormetra.android.pos.law.dfka.pojo;

/**
 * A closing id that has transactions but no stored DFKA document (a row of a raw select).
 */
public class OrphanedCashpointClosingId {
    private long cashpointclosing_id;

    public long getCashpointclosing_id() {
        return cashpointclosing_id;
    }

    public void setCashpointclosing_id(long cashpointclosing_id) {
        this.cashpointclosing_id = cashpointclosing_id;
    }
}
