/*
 * Marks a VR PayMe DTO that is returned as an operation result.
 */
package com.tormetra.android.pos.connect.vr.dto.base;

import com.tormetra.android.pos.connect.base.dto.IConnectResult;

public interface IVRPayMeResult extends IVRPayMeDto, IConnectResult {
}
