/*
 * Base for SPOS responses that adds nothing beyond the transfer id.
 */
package com.tormetra.android.pos.connect.spay.dto.base;

public abstract class SPOSResultBase extends SPOSDtoBase implements ISPOSResult {
    public SPOSResultBase(long transferId) {
        super(transferId);
    }
}
