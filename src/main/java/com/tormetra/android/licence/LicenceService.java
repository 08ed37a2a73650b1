/*
 * Runs a background licence refresh. On each handled intent it loads the stored licence. If a
 * licence exists and was last updated at least an hour ago, it asks the server again with the
 * stored customer and licence number. A successful response goes back to LicenceController to be
 * saved, while failures and rejected saves are only logged. Storage and network work stay in
 * LicenceController, and this class only decides when to call it.
 */
package com.tormetra.android.licence;

import android.content.Intent;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.http.HttpCommunication;
import com.tormetra.android.licence.pojo.Licence;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.service.NotificationIntentService;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import org.json.JSONObject;

public class LicenceService extends NotificationIntentService {

    private final static String LOGTAG = LicenceService.class.getName();

    /**
     * 3,600,000 ms. needsUpdate compares with >=, so a licence updated exactly one hour ago is
     * refreshed.
     */
    private static final long UPDATE_INTERVAL = 1000 * 60 * 60; //1h

    private WiSQLiteOpenHelper sqlHelper;

    private HttpCommunication httpCommunication;

    /**
     * Passes the class name straight to the superclass, so the "created" log in the other
     * constructor is not written on this path.
     */
    public LicenceService() {
        super(LicenceService.class.getName());
    }

    public LicenceService(String name) {
        super(name);
        WiLog.d(LOGTAG,"created");
    }

    @Override
    protected String getNotificationChannelName() {
        return "LicenceServiceChannel";
    }

    @Override
    protected String getNotificationContentTitle() {
        return "LicenceService";
    }

    @Override
    protected int getNotificationId() {
        return 3;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        WiLog.d(LOGTAG,"onHandleIntent");
        // Fills the cached helpers only while they are null, so later intents on the same instance
        // reuse them.
        init();
        Licence licence = LicenceController.getLicence(this);
        if(needsUpdate(licence)) {
            String customer = licence.getCustomer();
            String licenceNumber = licence.getLicenceNumber();
            LicenceRequestTask.Listener licenceRequestTaskListener = new LicenceRequestTask.Listener() {
                @Override
                public void onSuccess(JSONObject responseJSONObject) {
                    if(!LicenceController.saveLicence(LicenceService.this, customer, licenceNumber, responseJSONObject)) {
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
            LicenceController.requestLicence(this, customer, licenceNumber, licenceRequestTaskListener, false);
        }
    }

    /**
     * Returns false for a missing licence, so no request is built from null fields. Example: a
     * last update at 10:00:00.000 and now 10:59:59.999 differ by 3,599,999 ms, so there is no
     * update; at 11:00:00.000 the difference is 3,600,000 and the licence updates.
     */
    private boolean needsUpdate(Licence licence) {
        if(licence == null) {
            return false;
        }
        long now = DatetimeUtils.currentTimeMillisUTC();
        return now - licence.getLastupdateutc() >= UPDATE_INTERVAL;
    }

    protected void init() {
        if(httpCommunication == null) {
            httpCommunication = LicenceController.getHttpCommunication(this);
        }
        if(sqlHelper == null) {
            sqlHelper = LicenceController.getSqlHelper(this);
        }
    }
}
