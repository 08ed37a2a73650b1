/*
 * Looks for price change events not yet shown for the configured location and price category. When
 * at least one exists, it sends a publish_price_event_to_activity broadcast so an activity can
 * present them. The broadcast carries no data, so the receiver must query the events itself.
 */
package com.tormetra.android.pos.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.ChangePriceEventDao;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WiposDB;

public class PriceUpdateWorker extends Worker {

    private static final String TAG = "PriceUpdateWorker";


    public PriceUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        WiLog.d(TAG, "onHandleIntent: Start");
        // query the local database for new price change events
        ChangePriceEventRepository changePriceEventRepository = new ChangePriceEventRepository(
                new ChangePriceEventDao(WiposDB.getSqlHelper(getApplicationContext())));
        WicashPreferencesRepository prefRepo = new WicashPreferencesRepository(getApplicationContext());

        // Only whether the list is empty matters here. This worker does not change the events'
        // shown state, so later runs broadcast again while they stay unshown.
        if (!changePriceEventRepository
                .getNotShownChangePriceEvents(prefRepo.getLocationId(), prefRepo.getPricecategoryId()).isEmpty()) {
            Intent intent = new Intent();
            intent.setAction("publish_price_event_to_activity");
            getApplicationContext().sendBroadcast(intent);
        }
        return Result.success();
    }
}
