/*
 * Stored transaction record holding its lookup keys and TSE signing data. The parsed model is
 * attached through applyTransaction.
 */
package com.tormetra.android.pos.law.dfka;

import com.tormetra.android.pos.law.CashpointDataByLawBase;
import com.tormetra.android.pos.law.TransactionDataByLaw;
import com.tormetra.dfka2dsfinvk.models.DfkaTransactionModel;

import lombok.Getter;
import lombok.Setter;

/**
 * One DFKA transaction as stored: its JSON in blobdata, the keys it is looked up by (closing,
 * receipt number, cash transit, transaction type) and the TSE transaction that signed it. The
 * parsed transaction is kept beside it and not stored.
 */
@Getter
@Setter
public class DfkaTransactionData extends CashpointDataByLawBase implements TransactionDataByLaw {
    /**
     * The keys are boxed, so an unset key is null rather than 0.
     */
    private Long cashpointclosing_id;
    private Long productorder_id;
    private Long cashtransit_id;
    private Long receiptnumber;
    private Long transactiontype_id;
    private Long orderbegin;
    private Long tseid;
    private Long tsetransactionnumber;
    private String tseserialnumber;
    private transient DfkaTransactionModel<?> transaction;

    public void applyTransaction(DfkaLawTransaction transaction) {
        // The cast throws ClassCastException unless the argument is a DfkaTransactionModel; a null
        // argument passes and clears the field.
        this.transaction = (DfkaTransactionModel<?>) transaction;
    }
}
