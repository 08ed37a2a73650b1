/*
 * Marks SPOS response payloads by joining ISPOSDto with IConnectResult.
 */
package com.tormetra.android.pos.connect.spay.dto.base;

import com.tormetra.android.pos.connect.base.dto.IConnectResult;

public interface ISPOSResult extends ISPOSDto, IConnectResult {
}
