/*
 * Read-only view of a request, in which the process data is raw bytes while client id, process
 * type and operation are strings.
 */
package com.tormetra.base.poji.tse;

/**
 * A request to a TSE transaction: the client (cash desk serial), process type and data, and the
 * operation (start, update, finish).
 */
public interface ITransactionRequest {

    String getClientId();

    byte[] getProcessData();

    String getProcessType();

    String getOperation();
}
