/*
 * Injection factory interface that creates a PostUnsendOnlineReceiptsWorker from a Context and
 * WorkerParameters.
 */
package com.tormetra.android.pos.print.onlinereceipt;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PostUnsendOnlineReceiptsWorker_AssistedFactory extends WorkerAssistedFactory<PostUnsendOnlineReceiptsWorker> {
}
