/*
 * Contract for a TSE device whose calls mostly run asynchronously, returning a java9.util
 * CompletableFuture. Each future completes with the device itself, a value read from it, or a new
 * transaction. Start and end requests for an order, a cash transit or neither are built
 * synchronously and then passed to an ITSETransaction from createTransaction. The interface also
 * covers the handling of open transactions and a TAR export that hands blocks to an ExportCallback
 * and completes with a File.
 */
package com.tormetra.base.poji.tse;

import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.TSEType;

import java.io.File;
import java.util.List;

import java9.util.concurrent.CompletableFuture;

/**
 * A technical security device (TSE) that signs the cash register's transactions.
 */
public interface ITSE {

    /** Receives the blocks of a TAR export as they are read. */
    interface ExportCallback {
        /**
         * The two counts let a caller show progress: 30 remaining out of 120 total means 90 blocks
         * have been delivered.
         */
        void onNextData(byte[] data, long remainingBlocks, long totalBlocks);
    }

    TSEType getType();

    CompletableFuture<ITSE> setup();

    CompletableFuture<ITSE> ping();

    CompletableFuture<ITSE> updateTime();

    CompletableFuture<ITSETransaction> createTransaction();

    ITransactionRequest createStartTransactionRequest(boolean trainingmode);

    ITransactionRequest createStartTransactionRequest(boolean trainingmode, Productorder productorder);

    ITransactionRequest createEndTransactionRequest(boolean trainingmode, Productorder productorder);

    ITransactionRequest createEndTransactionRequest(boolean trainingmode, Cashtransit cashtransit);

    String getCashdeskSerial();

    CompletableFuture<String> getSerial();

    CompletableFuture<String> getPublicKey();

    CompletableFuture<String> getSignatureAlgorithm();

    CompletableFuture<String> getLogtimeFormat();

    CompletableFuture<String> getCertificate();

    CompletableFuture<String> getBSICertificationId();

    CompletableFuture<String> getInfo();

    CompletableFuture<Long> getUpdateSyncTimeInterval();

    CompletableFuture<List<String>> getOpenedTransactionIDs();

    CompletableFuture<Long> openTransactions();

    CompletableFuture<Long> maxOpenTransactions();

    CompletableFuture<ITransactionResponse> closeOpenedTransactionByID(String clientId, String openedTransactionId);

    CompletableFuture<File> exportTAR(File file, ExportCallback callback);
}
