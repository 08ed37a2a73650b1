/*
 * A repeat-last-message response; its transfer id and transaction record are both held by
 * SPOSTransactionResultBase.
 */
package com.tormetra.android.pos.connect.spay.dto.result;

import com.tormetra.android.pos.connect.spay.SPOSAppResultTransaction;
import com.tormetra.android.pos.connect.spay.dto.base.SPOSTransactionResultBase;

public class RepeatLastMessageResult extends SPOSTransactionResultBase {
    public RepeatLastMessageResult(long transferId, SPOSAppResultTransaction transaction) {
        super(transferId, transaction);
    }
}
