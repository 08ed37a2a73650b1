/*
 * Holds the terminal's capability flags as eleven independent booleans, each with a getter and a
 * setter, with no logic and no checks between flags. Java starts boolean fields at false, so a new
 * instance reports every feature as unsupported until a setter turns it on. The getters follow the
 * pattern of "is" plus the field name, which gives forms such as isSupportsCredit and
 * isHasCustomParams.
 */
package com.tormetra.android.pos.connect.spay;

public class SPOSAppResultBehaviour {

    private boolean hasCustomParams;
    private boolean supportsCredit;
    private boolean supportsTransactionVoid;
    private boolean supportsTransactionQuery;
    private boolean supportsNegativeSales;
    private boolean supportsPartialRefund;
    private boolean supportsBatchClose;
    private boolean supportsTipAdjustment;
    /**
     * Stored apart from supportsTipAdjustment, and nothing here keeps the two consistent. A true
     * value here is meaningful only together with supportsTipAdjustment, so read both flags.
     */
    private boolean onlyCreditForTipAdjustment;
    /**
     * Credit and debit are separate flags and may both be true or both be false.
     */
    private boolean supportsDebit;
    private boolean supportsEBTFoodstamp;

    public boolean isSupportsTransactionVoid() {
        return supportsTransactionVoid;
    }

    public void setSupportsTransactionVoid(boolean supportsTransactionVoid) {
        this.supportsTransactionVoid = supportsTransactionVoid;
    }

    public boolean isSupportsTransactionQuery() {
        return supportsTransactionQuery;
    }

    public void setSupportsTransactionQuery(boolean supportsTransactionQuery) {
        this.supportsTransactionQuery = supportsTransactionQuery;
    }

    public boolean isSupportsNegativeSales() {
        return supportsNegativeSales;
    }

    public void setSupportsNegativeSales(boolean supportsNegativeSales) {
        this.supportsNegativeSales = supportsNegativeSales;
    }

    public boolean isSupportsPartialRefund() {
        return supportsPartialRefund;
    }

    public void setSupportsPartialRefund(boolean supportsPartialRefund) {
        this.supportsPartialRefund = supportsPartialRefund;
    }

    public boolean isSupportsBatchClose() {
        return supportsBatchClose;
    }

    public void setSupportsBatchClose(boolean supportsBatchClose) {
        this.supportsBatchClose = supportsBatchClose;
    }

    public boolean isSupportsTipAdjustment() {
        return supportsTipAdjustment;
    }

    public void setSupportsTipAdjustment(boolean supportsTipAdjustment) {
        this.supportsTipAdjustment = supportsTipAdjustment;
    }

    public boolean isOnlyCreditForTipAdjustment() {
        return onlyCreditForTipAdjustment;
    }

    /**
     * Changes only this flag and leaves supportsTipAdjustment as it was.
     */
    public void setOnlyCreditForTipAdjustment(boolean onlyCreditForTipAdjustment) {
        this.onlyCreditForTipAdjustment = onlyCreditForTipAdjustment;
    }

    public boolean isSupportsCredit() {
        return supportsCredit;
    }

    public void setSupportsCredit(boolean supportsCredit) {
        this.supportsCredit = supportsCredit;
    }

    public boolean isSupportsDebit() {
        return supportsDebit;
    }

    public void setSupportsDebit(boolean supportsDebit) {
        this.supportsDebit = supportsDebit;
    }

    public boolean isSupportsEBTFoodstamp() {
        return supportsEBTFoodstamp;
    }

    public void setSupportsEBTFoodstamp(boolean supportsEBTFoodstamp) {
        this.supportsEBTFoodstamp = supportsEBTFoodstamp;
    }

    public boolean isHasCustomParams() {
        return hasCustomParams;
    }

    public void setHasCustomParams(boolean hasCustomParams) {
        this.hasCustomParams = hasCustomParams;
    }
}
