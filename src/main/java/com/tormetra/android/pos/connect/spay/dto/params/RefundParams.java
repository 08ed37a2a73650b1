/*
 * A refund request whose currency, amount, reference and receipt numbers are all held by
 * SPOSTransactionParamsBase; it adds no fields or checks.
 */
package com.tormetra.android.pos.connect.spay.dto.params;

import com.tormetra.android.pos.connect.spay.dto.base.SPOSTransactionParamsBase;

public class RefundParams extends SPOSTransactionParamsBase {

    public RefundParams(long transferId, String currency, double amount, String referenceNumber, String receiptNumber) {
        super(transferId, currency, amount, referenceNumber, receiptNumber);
    }

}
