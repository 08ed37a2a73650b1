/*
 * Marks SPOS request payloads by joining ISPOSDto with IConnectParams.
 */
package com.tormetra.android.pos.connect.spay.dto.base;

import com.tormetra.android.pos.connect.base.dto.IConnectParams;

public interface ISPOSParams extends ISPOSDto, IConnectParams {
}
