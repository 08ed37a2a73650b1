/*
 * A reprint-ticket response; its transfer id and transaction record are both held by
 * SPOSTransactionResultBase.
 */
package com.tormetra.android.pos.connect.spay.dto.result;

import com.tormetra.android.pos.connect.spay.SPOSAppResultTransaction;
import com.tormetra.android.pos.connect.spay.dto.base.SPOSTransactionResultBase;

public class ReprintTicketResult extends SPOSTransactionResultBase {
    public ReprintTicketResult(long transferId, SPOSAppResultTransaction transaction) {
        super(transferId, transaction);
    }
}
