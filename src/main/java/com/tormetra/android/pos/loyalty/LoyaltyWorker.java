/*
 * Background WorkManager job that sends unfinished loyalty records through the loyalty card
 * repository. WorkManager supplies the context and parameters when the worker is created, while
 * the repository is injected beside them. Each run of doWork makes exactly one repository call.
 */
package com.tormetra.android.pos.loyalty;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.repository.LoyaltyCardRepository;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

public class LoyaltyWorker extends Worker {

    private final static String TAG = "LoyaltyWorker";

    private final LoyaltyCardRepository loyaltyCardRepository;

    @AssistedInject
    public LoyaltyWorker(
                @Assisted @NonNull Context context,
                @Assisted @NonNull WorkerParameters params,
                LoyaltyCardRepository loyaltyCardRepository) {
        super(context, params);
        this.loyaltyCardRepository = loyaltyCardRepository;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        WiLog.d(TAG, "doWork");
        loyaltyCardRepository.sendUnfinishedLoyalties();
        // Success is returned whenever sendUnfinishedLoyalties returns normally, so WorkManager
        // does not schedule a retry of this run.
        return ListenableWorker.Result.success();
    }
}
