/*
 * Read-only result of a request; the transaction number is a boxed Long and the serial number is
 * raw bytes.
 */
package com.tormetra.base.poji.tse;

import com.tormetra.base.pojo.TSETransactionData;

/**
 * The TSE's answer to a transaction request, with the data to store for the signed object.
 */
public interface ITransactionResponse {

    Long getTransactionNumber();

    byte[] getSerialNumber();

    TSETransactionData getTransactionData();
}
