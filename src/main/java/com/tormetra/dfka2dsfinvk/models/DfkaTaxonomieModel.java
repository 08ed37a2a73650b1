package com.tormetra.dfka2dsfinvk.models;

import com.tormetra.dfka2dsfinvk.validation.Validatable;

/**
 * A DFKA taxonomy document (one cash point closing with its transactions), in one format version.
 */
public interface DfkaTaxonomieModel<T> extends Validatable<T> {

    /** The number of the cash point closing (Z-Bon), or null. */
    Long fetchCashPointClosingNumber();

    /** The export id of the closing's first transaction, or null. */
    String fetchCashPointClosingHeadFirstId();

    /** The export id of the closing's last transaction, or null. */
    String fetchCashPointClosingHeadLastId();
}
