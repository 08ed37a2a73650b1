/*
 * Deletes price change events already shown, using the first millisecond of today as the cutoff,
 * and reports success.
 */
package com.tormetra.android.pos.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.ChangePriceEventDao;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.pos.util.WiposDB;

public class PriceUpdateCleaner extends Worker {

    private static final String TAG = "PriceUpdateCleaner";

    public PriceUpdateCleaner(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        WiLog.d(TAG, "onHandleIntent: Start");
        ChangePriceEventRepository changePriceEventRepository = new ChangePriceEventRepository(
                new ChangePriceEventDao(WiposDB.getSqlHelper(getApplicationContext())));
        // The cutoff is worked out again on every run from the current day, so a run on a later
        // day passes a later bound.
        changePriceEventRepository.deleteShowEvents(
                WicashDatetimeUtils.firstMsOfToday());

        return Result.success();
    }
}
