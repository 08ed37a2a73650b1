package com.tormetra.android.pos.law.server;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.repository.FiskalyATRepository;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

/**
 * Background WorkManager job that asks the Austrian fiscal repository to sign receipts that were
 * not yet sent. The repository comes from normal injection; the context and parameters come from
 * assisted injection.
 */
public class FiskalyATWorker extends Worker {

    private final FiskalyATRepository fiskalyATRepository;

    private static final String TAG = "FiskalyATWorker";

    @AssistedInject
    public FiskalyATWorker(@Assisted @NonNull Context context,
                           @Assisted @NonNull WorkerParameters params,
                           FiskalyATRepository fiskalyATRepository) {
        super(context, params);
        this.fiskalyATRepository = fiskalyATRepository;
    }

    @NonNull
    @Override
    public Result doWork() {
        WiLog.d(TAG, "doWork: start");
        fiskalyATRepository.signUnsendReceipts();
        return Result.success();
    }
}
