/*
 * A request with no payload beyond its transfer id, using the inherited no-op validation.
 */
package com.tormetra.android.pos.connect.spay.dto.params;

import com.tormetra.android.pos.connect.spay.dto.base.SPOSParamsBase;

public class DisconnectParams extends SPOSParamsBase {
    public DisconnectParams(long transferId) {
        super(transferId);
    }
}
