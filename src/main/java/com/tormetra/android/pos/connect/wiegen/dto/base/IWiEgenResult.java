/*
 * Marker combining the WiEgen DTO type with the generic connect-result contract.
 */
package com.tormetra.android.pos.connect.wiegen.dto.base;

import com.tormetra.android.pos.connect.base.dto.IConnectResult;

public interface IWiEgenResult extends IWiEgenDto, IConnectResult {
}
