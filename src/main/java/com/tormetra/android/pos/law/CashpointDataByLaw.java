/*
 * Identifiable record carrying a sync flag and a long sync timestamp.
 */
package com.tormetra.android.pos.law;

import com.tormetra.android.common.poji.Identifiable;

public interface CashpointDataByLaw extends Identifiable {

    boolean isSynced();

    void setSynced(boolean synced);

    long getSynctimestamp();

    void setSynctimestamp(long synctimestamp);

}
