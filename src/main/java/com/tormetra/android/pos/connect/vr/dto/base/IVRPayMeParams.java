/*
 * Marks a VR PayMe DTO that is sent as request parameters.
 */
package com.tormetra.android.pos.connect.vr.dto.base;

import com.tormetra.android.pos.connect.base.dto.IConnectParams;

public interface IVRPayMeParams extends IVRPayMeDto, IConnectParams {
}
