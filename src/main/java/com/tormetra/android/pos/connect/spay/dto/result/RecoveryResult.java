/*
 * A recovery response carrying a transaction record through SPOSTransactionResultBase plus its own
 * recovery record, and both can be replaced through setters.
 */
package com.tormetra.android.pos.connect.spay.dto.result;

import com.tormetra.android.pos.connect.spay.SPOSAppResultRecovery;
import com.tormetra.android.pos.connect.spay.SPOSAppResultTransaction;
import com.tormetra.android.pos.connect.spay.dto.base.SPOSTransactionResultBase;

public class RecoveryResult extends SPOSTransactionResultBase {

    /**
     * Held separately from the inherited transaction and not null-checked, so either one may be
     * null independently of the other.
     */
    private SPOSAppResultRecovery recovery;

    public RecoveryResult(long transferId, SPOSAppResultTransaction transaction, SPOSAppResultRecovery recovery) {
        super(transferId, transaction);
        this.recovery = recovery;
    }

    public SPOSAppResultRecovery getRecovery() { return recovery; }

    public void setRecovery(SPOSAppResultRecovery recovery) {
        this.recovery = recovery;
    }

}
