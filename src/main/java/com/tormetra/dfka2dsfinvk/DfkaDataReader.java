/*
 * Declares the read side for one format version. D and T are bound to that version's model
 * classes, while readSummary takes its target class on each call, so one reader serves any Summary
 * subclass.
 */
package com.tormetra.dfka2dsfinvk;

import com.tormetra.dfka2dsfinvk.models.DfkaTaxonomieModel;
import com.tormetra.dfka2dsfinvk.models.DfkaTransactionModel;
import com.tormetra.dfka2dsfinvk.summary.pojo.Summary;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads DFKA documents, transactions and summaries from their stored JSON, in one format version.
 */
public interface DfkaDataReader<D extends DfkaTaxonomieModel<D>, T extends DfkaTransactionModel<T>> {

    D readDfka(InputStream in) throws IOException;

    T readTransaction(InputStream in) throws IOException;

    <S extends Summary> S readSummary(InputStream in, Class<S> summaryClass) throws IOException;
}
