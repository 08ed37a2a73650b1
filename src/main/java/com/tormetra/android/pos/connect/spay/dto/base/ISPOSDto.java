/*
 * Common contract for SPOS messages: each one exposes a transfer id.
 */
package com.tormetra.android.pos.connect.spay.dto.base;

import com.tormetra.android.pos.connect.base.dto.IConnectDto;

public interface ISPOSDto extends IConnectDto {
    long getTransferId();
}
