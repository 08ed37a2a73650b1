/*
 * Turns repository data into records. A closing record is built from closing data together with
 * the transactions it covers. Single transactions come from either product-order data or
 * cash-transit data.
 */
package com.tormetra.android.pos.law;

import com.tormetra.android.pos.law.wicash.WicashCashpointClosingDataRepository;
import com.tormetra.android.pos.law.wicash.WicashCashtransitDataRepository;
import com.tormetra.android.pos.law.wicash.WicashProductorderDataRepository;

import java.util.List;

public interface CashpointDataByLawBuilder{
    /**
     * The transactions list accepts any subtype of TransactionDataByLaw.
     */
    CashpointClosingDataByLaw build(WicashCashpointClosingDataRepository data, List<? extends TransactionDataByLaw> transactions);
    TransactionDataByLaw build(WicashProductorderDataRepository data);
    TransactionDataByLaw build(WicashCashtransitDataRepository data);
}
