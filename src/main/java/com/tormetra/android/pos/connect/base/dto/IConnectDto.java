/*
 * Marker interface shared by connect parameter and connect result objects; it declares no methods.
 */
package com.tormetra.android.pos.connect.base.dto;

public interface IConnectDto {
}
