/*
 * Implements all three reads of DfkaDataReader with one Jackson mapper. A format version only
 * supplies its two model classes through the constructor, as the version 1 reader does.
 */
package com.tormetra.dfka2dsfinvk;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tormetra.dfka2dsfinvk.models.DfkaTaxonomieModel;
import com.tormetra.dfka2dsfinvk.models.DfkaTransactionModel;
import com.tormetra.dfka2dsfinvk.summary.pojo.Summary;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the JSON of one format version into its model classes.
 */
public abstract class DfkaDataReaderBase<D extends DfkaTaxonomieModel<D>, T extends DfkaTransactionModel<T>> implements DfkaDataReader<D, T> {

    /**
     * One mapper per reader instance is shared by all three reads, and DataControl.createMapper
     * sets its configuration.
     */
    private final ObjectMapper mapper = DataControl.createMapper(false);
    private final Class<D> taxonomieType;
    private final Class<T> transactionType;

    /**
     * The class tokens are kept because the generic parameters are erased at runtime, and
     * readValue needs a concrete target type.
     */
    protected DfkaDataReaderBase(Class<D> taxonomieType, Class<T> transactionType) {
        this.taxonomieType = taxonomieType;
        this.transactionType = transactionType;
    }

    @Override
    public D readDfka(InputStream in) throws IOException {
        return mapper.readValue(in, taxonomieType);
    }

    @Override
    public T readTransaction(InputStream in) throws IOException {
        return mapper.readValue(in, transactionType);
    }

    @Override
    public <S extends Summary> S readSummary(InputStream in, Class<S> summaryClass) throws IOException {
        return mapper.readValue(in, summaryClass);
    }
}
