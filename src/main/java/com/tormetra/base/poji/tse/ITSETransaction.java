/*
 * Contract for one transaction. start and finish each send an ITransactionRequest and complete
 * with the device's response, while the signature details and the owning ITSE are read
 * synchronously.
 */
package com.tormetra.base.poji.tse;

import java9.util.concurrent.CompletableFuture;

/**
 * One transaction on a TSE, started and finished with a request each.
 */
public interface ITSETransaction {

    CompletableFuture<ITransactionResponse> start(ITransactionRequest request);

    CompletableFuture<ITransactionResponse> finish(ITransactionRequest request);

    CompletableFuture<Long> getTransactionNumber();

    String getSignatureAlgorithm();

    String getPublicKey();

    String getLogtimeFormat();

    ITSE getTSE();
}
