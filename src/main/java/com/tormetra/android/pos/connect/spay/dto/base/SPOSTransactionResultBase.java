/*
 * Base for SPOS responses that carry a transaction record alongside the transfer id.
 */
package com.tormetra.android.pos.connect.spay.dto.base;

import com.tormetra.android.pos.connect.spay.SPOSAppResultTransaction;

public abstract class SPOSTransactionResultBase extends SPOSResultBase {

    /**
     * Not null-checked by the constructor or the setter, so readers must allow for null; the
     * setter can replace it after construction.
     */
    private SPOSAppResultTransaction transaction;

    public SPOSTransactionResultBase(long transferId, SPOSAppResultTransaction transaction) {
        super(transferId);
        this.transaction = transaction;
    }

    public SPOSAppResultTransaction getTransaction() { return transaction; }

    public void setTransaction(SPOSAppResultTransaction transaction) {
        this.transaction = transaction;
    }

}
