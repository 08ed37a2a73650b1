package com.tormetra.android.pos.law.server;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.law.wicash.WicashDataByLawHelper;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

/**
 * Background WorkManager job that pushes data-by-law records to the server. Hilt supplies the
 * context and parameters through assisted injection.
 */
public class DataByLawWorker extends Worker {

    private static final String TAG = "DataByLawWorker";

    @AssistedInject
    public DataByLawWorker(@Assisted @NonNull Context context,
                           @Assisted @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        WiLog.d(TAG, "doWork: start");
        WicashDataByLawHelper.sendToServerIfActive(getApplicationContext(), false, false);
        return Result.success();
    }
}
