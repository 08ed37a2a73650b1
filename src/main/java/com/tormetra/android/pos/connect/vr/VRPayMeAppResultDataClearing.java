/*
 * Data-clearing outcome that adds the receipt text and the identifiers reported as cleared to the
 * status kept by the base class.
 */
package com.tormetra.android.pos.connect.vr;

public class VRPayMeAppResultDataClearing extends VRPayMeAppResultStatusBase {

    private String receipt;
    /**
     * The array is stored by reference and not copied, so later changes to the caller's array show
     * through here.
     */
    private String[] clearedIdentifiers;

    public VRPayMeAppResultDataClearing(int statusCode, String statusName, String receipt, String[] clearedIdentifiers) {
        super(statusCode, statusName);
        this.receipt = receipt;
        this.clearedIdentifiers = clearedIdentifiers;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String[] getClearedIdentifiers() {
        return clearedIdentifiers;
    }

    public void setClearedIdentifiers(String[] clearedIdentifiers) {
        this.clearedIdentifiers = clearedIdentifiers;
    }
}
