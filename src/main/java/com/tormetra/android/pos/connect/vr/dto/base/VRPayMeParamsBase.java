/*
 * Base class for VR PayMe request parameters; its validate throws nothing for any transfer
 * identifier.
 */
package com.tormetra.android.pos.connect.vr.dto.base;

public abstract class VRPayMeParamsBase extends VRPayMeDtoBase implements IVRPayMeParams {

    public VRPayMeParamsBase(long transferId) {
        super(transferId);
    }

    @Override
    public void validate() throws IllegalArgumentException {

    }
}
