/*
 * Marker combining the WiEgen DTO type with the generic connect-parameter contract.
 */
package com.tormetra.android.pos.connect.wiegen.dto.base;

import com.tormetra.android.pos.connect.base.dto.IConnectParams;

public interface IWiEgenParams extends IWiEgenDto, IConnectParams {
}
