/*
 * Supplies the sync service with its HTTP client, the app-wide database helper and a configuration
 * setup step. The helper and the setup step both come from the shared app object.
 */
package com.tormetra.android.login.service;

import com.tormetra.android.http.HttpCommunication;
import com.tormetra.android.http.HttpCommunicationPolicy;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncService;
import com.tormetra.base.SyncApp;

public class BaseSyncService extends SyncService {

    private static final String LOGTAG = BaseSyncService.class.getName();

    public BaseSyncService() {
        super(BaseSyncService.class.getName());
    }

    public BaseSyncService(String name) { super(name); }

    @Override
    protected HttpCommunication getHttpCommunication() {
        HttpCommunicationPolicy httpCommunicationPolicy = new HttpCommunicationPolicy();
        // Requests first wait up to 60000 ms (one minute) and are retried at most once.
        httpCommunicationPolicy.setInitialTimeoutMs(60000);
        httpCommunicationPolicy.setMaxNumRetries(1);
        return new HttpCommunication(this, httpCommunicationPolicy);
    }

    @Override
    protected WiSQLiteOpenHelper getSqlHelper() {
        return SyncApp.getSqlHelper(this);
    }

    @Override
    protected void initSyncConf() {
        WiLog.d(LOGTAG, "init syncconf");
        // Setting up the configuration is handed entirely to the app object's init.
        SyncApp.init(this);
    }

}
