/*
 * Adds the TSE serial number to the common fiscal record contract.
 */
package com.tormetra.android.pos.law;

/**
 * The fiscal data of one transaction (receipt or cash transit), with the TSE that signed it.
 */
public interface TransactionDataByLaw extends CashpointDataByLaw {

    String getTseserialnumber();
}
