/*
 * Empty interface that DAOs for these records implement as a common type.
 */
package com.tormetra.android.pos.law;

public interface CashpointDataByLawDAO {
}
