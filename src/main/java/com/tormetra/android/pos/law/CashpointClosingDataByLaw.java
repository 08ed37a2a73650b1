/*
 * Marker type for closing records; it adds nothing to CashpointDataByLaw.
 */
package com.tormetra.android.pos.law;

public interface CashpointClosingDataByLaw extends CashpointDataByLaw{

}
