/*
 * Stored summary record that adds the summary's keys to the common fiscal base. ZbonHelper fills
 * it and attaches the Z-Bon through applySummary.
 */
package com.tormetra.android.pos.law.dfka;

import com.tormetra.android.pos.law.CashpointDataByLawBase;
import com.tormetra.android.pos.law.Summary;

import lombok.Getter;
import lombok.Setter;

/**
 * A summary (e.g. a Z-Bon) as stored: its JSON in blobdata, its type, number, time and receipt
 * range. The summary object is kept beside it and not stored.
 */
@Getter
@Setter
public class DfkaSummaryData extends CashpointDataByLawBase implements Summary {
    private long type_id;
    private long principal_id;
    private boolean practisemode;
    private long starttime;
    private long endtime;
    private Long startnumber;
    private Long endnumber;
    private Long summarynumber;
    private Long cashpointclosing_id;
    /**
     * Being transient, it is skipped by Java serialization; it holds a value only after
     * applySummary.
     */
    private transient com.tormetra.dfka2dsfinvk.summary.pojo.Summary summary;

    public void applySummary(com.tormetra.dfka2dsfinvk.summary.pojo.Summary summary) {
        this.summary = summary;
    }
}
