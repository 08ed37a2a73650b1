/*
 * Supplies the DFKA builders. New data is always built in the V3 format, while summaries of any
 * stored version are read by one SummaryBuilder.
 */
package com.tormetra.android.pos.law.dfka;

import com.tormetra.android.pos.law.CashpointDataByLawBuilder;
import com.tormetra.android.pos.law.v3.DfkaDataBuilderV3;
import com.tormetra.dfka2dsfinvk.summary.SummaryBuilder;

/**
 * Creates the builders of the current DFKA taxonomy version.
 */
public class DfkaFactory {

    public CashpointDataByLawBuilder createDataBuilder() {
        return new DfkaDataBuilderV3();
    }

    /**
     * The summary builder reads data of every format version (1 to 3; 0 is stored data of version 1).
     */
    public SummaryBuilder createSummaryBuilder(int version) {
        // Versions outside 0 to 3 are rejected; within that range the version does not change
        // which builder is returned.
        if (version < 0 || version > 3) {
            throw new IllegalArgumentException("Unknown DFKA version " + version);
        }
        return new SummaryBuilder();
    }
}
