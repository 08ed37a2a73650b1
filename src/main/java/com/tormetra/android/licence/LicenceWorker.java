/*
 * A WorkManager job that requests the stored licence from the server again each time it runs. It
 * saves a successful response through LicenceController and logs failures. Unlike LicenceService,
 * it does not check the one-hour update interval first.
 */
package com.tormetra.android.licence;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tormetra.android.licence.pojo.Licence;
import com.tormetra.android.log.WiLog;

import org.json.JSONObject;

public class LicenceWorker extends Worker {

    private static final String LOGTAG = LicenceWorker.class.getName();

    public LicenceWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {

        WiLog.d(LOGTAG,"doWork");

        // Customer and licence number come from the stored licence, so a licence has to be stored
        // before this job runs.
        Licence licence = LicenceController.getLicence(getApplicationContext());
        final String customer = licence.getCustomer();
        final String licenceNumber = licence.getLicenceNumber();

        LicenceRequestTask.Listener licenceRequestTaskListener = new LicenceRequestTask.Listener() {
            @Override
            public void onSuccess(JSONObject responseJSONObject) {
                if(!LicenceController.saveLicence(getApplicationContext(), customer, licenceNumber, responseJSONObject)) {
                    WiLog.e(LOGTAG, "INVALID LICENCE");
                }
            }

            @Override
            public void onError(int code) {
                // 1 means no network connection
                if(code == 1) {
                    WiLog.e(LOGTAG, "NO CONNECTION");
                } else {
                    WiLog.e(LOGTAG, "INVALID LICENCE");
                }
            }
        };

        LicenceController.requestLicence(getApplicationContext(), customer, licenceNumber, licenceRequestTaskListener, false);

        // Success is returned whatever the listener reports, so this result never asks WorkManager
        // to retry a failed request.
        return Result.success();
    }

}
