/*
 * Declares the write side. Unlike the reader it is not generic, so one writer accepts a taxonomy
 * or transaction of any format version through the wildcard model types.
 */
package com.tormetra.dfka2dsfinvk;

import com.tormetra.dfka2dsfinvk.models.DfkaTaxonomieModel;
import com.tormetra.dfka2dsfinvk.models.DfkaTransactionModel;
import com.tormetra.dfka2dsfinvk.summary.pojo.Summary;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes DFKA documents, transactions and summaries as JSON.
 */
public interface DfkaDataWriter {

    void writeDfka(OutputStream out, DfkaTaxonomieModel<?> taxonomie) throws IOException;

    void writeTransaction(OutputStream out, DfkaTransactionModel<?> transaction) throws IOException;

    void writeSummary(OutputStream out, Summary summary) throws IOException;
}
