/*
 * Asks the update library whether an APK update can be installed, and starts the foreground
 * UpdateService when installing is not possible or the user does not confirm. checkUpdate is the
 * entry point. It needs the app's SQLite helper and does nothing when SyncApp returns none.
 */
package com.tormetra.android.pos.helper;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.update.Request;
import com.tormetra.android.update.UpdateService;
import com.tormetra.android.update.strategy.impl.ApkInstallStrategy;
import com.tormetra.android.update.strategy.listener.MaybeInstallListener;
import com.tormetra.base.SyncApp;

public class WicashUpdateHelper {
    /**
     * Synchronized, so that on one helper instance calls from the two fallback callbacks cannot
     * run at the same time.
     */
    public synchronized void initUpdateService(Context context) {
        Intent startServiceIntent = new Intent(context, UpdateService.class);
        ContextCompat.startForegroundService(context, startServiceIntent);
    }

    public void checkUpdate(final Context context) {
        WiSQLiteOpenHelper wiSQLiteOpenHelper = SyncApp.getSqlHelper(context);
        WiLog.d("UPDATE", "checkUpdate");
        if(wiSQLiteOpenHelper != null) {
            WiLog.d("UPDATE", "checkUpdateReq");
            // Both notPossible and notConfirmed fall back to starting the update service, while
            // confirmed leaves everything to the install request.
            Request.maybeInstall(context, wiSQLiteOpenHelper, true, new ApkInstallStrategy(), new MaybeInstallListener() {

                @Override
                public void notPossible() {
                    initUpdateService(context);
                }

                @Override
                public void notConfirmed() {
                    initUpdateService(context);
                }

                @Override
                public void confirmed() {
                    //Nichts tun
                }
            });
        }
    }



}
