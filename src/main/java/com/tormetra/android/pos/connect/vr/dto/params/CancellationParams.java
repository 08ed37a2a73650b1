/*
 * Request to cancel a VR pay me transaction by its identifier and amount, with the transfer id
 * kept by VRPayMeParamsBase; there are no setters, so the values are fixed at construction.
 */
package com.tormetra.android.pos.connect.vr.dto.params;

import com.tormetra.android.pos.connect.vr.dto.base.VRPayMeParamsBase;

public class CancellationParams extends VRPayMeParamsBase {

    private double amount;
    private String identifier;

    public CancellationParams(long transferId, double amount, String identifier) {
        super(transferId);
        this.amount = amount;
        this.identifier = identifier;
    }

    public double getAmount() {
        return amount;
    }

    public String getIdentifier() {
        return identifier;
    }
}
