/*
 * A response with no payload beyond its transfer id.
 */
package com.tormetra.android.pos.connect.spay.dto.result;

import com.tormetra.android.pos.connect.spay.dto.base.SPOSResultBase;

public class CheckRecoveryResult extends SPOSResultBase {
    public CheckRecoveryResult(long transferId) {
        super(transferId);
    }
}
