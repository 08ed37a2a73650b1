/*
 * Binds the shared base reader to the version 2 model: a whole document is read as DfkaTaxonomieV2
 * and single transactions as Transaction.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka;

import com.tormetra.dfka2dsfinvk.DfkaDataReaderBase;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.DfkaTaxonomieV2;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Transaction;

/**
 * Reads DFKA data of format version 2.
 */
public class DataReader extends DfkaDataReaderBase<DfkaTaxonomieV2, Transaction> {
    public DataReader() {
        super(DfkaTaxonomieV2.class, Transaction.class);
    }
}
