/*
 * Injection factory interface that creates a PostOnlineReceiptWorker from a Context and
 * WorkerParameters.
 */
package com.tormetra.android.pos.print.onlinereceipt;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PostOnlineReceiptWorker_AssistedFactory extends WorkerAssistedFactory<PostOnlineReceiptWorker> {
}
