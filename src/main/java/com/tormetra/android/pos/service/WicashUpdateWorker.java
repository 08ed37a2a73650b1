/*
 * Background job that starts the update service through WicashUpdateHelper when
 * Request.isInstallable reports false for the app's shared SQLite helper, and otherwise does
 * nothing.
 */
package com.tormetra.android.pos.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tormetra.android.pos.helper.WicashUpdateHelper;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.update.Request;
import com.tormetra.base.SyncApp;

public class WicashUpdateWorker extends Worker {

    private WicashUpdateHelper updateHelper;

    public WicashUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        updateHelper = new WicashUpdateHelper();
    }

    @NonNull
    @Override
    public Result doWork() {

        WiSQLiteOpenHelper sqlHelper = SyncApp.getSqlHelper(getApplicationContext());

        if(!Request.isInstallable(getApplicationContext(), sqlHelper)){
            updateHelper.initUpdateService(getApplicationContext());
        }
        // Success is reported on both paths, so WorkManager never treats a run as failed or
        // retries it because of the check's outcome.
        return Result.success();

    }
}
