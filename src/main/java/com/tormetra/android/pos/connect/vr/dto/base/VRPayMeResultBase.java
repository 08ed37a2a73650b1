/*
 * Base class for VR PayMe results; it passes the transfer identifier up to the shared DTO base.
 */
package com.tormetra.android.pos.connect.vr.dto.base;

public abstract class VRPayMeResultBase extends VRPayMeDtoBase implements IVRPayMeResult {
    public VRPayMeResultBase(long transferId) {
        super(transferId);
    }
}
