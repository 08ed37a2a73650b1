/*
 * Factory type through which Hilt builds LoyaltyWorker from WorkManager's context and parameters.
 */
package com.tormetra.android.pos.loyalty;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LoyaltyWorker_AssistedFactory extends WorkerAssistedFactory<LoyaltyWorker> {
}
