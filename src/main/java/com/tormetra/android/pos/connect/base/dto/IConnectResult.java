/*
 * Marker type for connect results; it adds nothing to IConnectDto.
 */
package com.tormetra.android.pos.connect.base.dto;

public interface IConnectResult extends IConnectDto {
}
