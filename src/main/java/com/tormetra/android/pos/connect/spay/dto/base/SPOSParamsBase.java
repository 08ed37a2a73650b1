/*
 * Base for SPOS requests; its validate never throws, so any check must come from a subclass
 * override.
 */
package com.tormetra.android.pos.connect.spay.dto.base;

public abstract class SPOSParamsBase extends SPOSDtoBase implements ISPOSParams {

    public SPOSParamsBase(long transferId) {
        super(transferId);
    }

    @Override
    public void validate() throws IllegalArgumentException {}

}
