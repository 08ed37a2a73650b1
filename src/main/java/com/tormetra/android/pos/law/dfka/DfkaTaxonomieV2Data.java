/*
 * Closing document record that adds an overwrite flag and an in-memory parsed taxonomy to the
 * closing base class.
 */
package com.tormetra.android.pos.law.dfka;

import com.tormetra.android.pos.law.CashpointClosingDataByLawBase;
import com.tormetra.dfka2dsfinvk.models.DfkaTaxonomieModel;

import lombok.Getter;
import lombok.Setter;

/**
 * One DFKA document (cash point closing) as stored: its JSON in blobdata, the closing's number
 * range, and whether it may overwrite one already on the server. The parsed document is kept
 * beside it and not stored.
 */
@Getter
@Setter
public class DfkaTaxonomieV2Data extends CashpointClosingDataByLawBase {
    private boolean overwrite;
    /**
     * The wildcard type lets any taxonomy model be attached, and transient keeps it out of Java
     * serialization.
     */
    private transient DfkaTaxonomieModel<?> taxonomie;

    public void applyTaxonomie(DfkaTaxonomieModel<?> taxonomie) {
        this.taxonomie = taxonomie;
    }
}
