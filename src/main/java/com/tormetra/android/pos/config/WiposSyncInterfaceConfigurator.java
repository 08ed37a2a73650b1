/*
 * Chooses the id-range interface version from the stored sync profile version, read through the
 * app's SQLite helper.
 */
package com.tormetra.android.pos.config;

import android.content.Context;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncInterfacesConfigurator;
import com.tormetra.android.synclog.SyncService;
import com.tormetra.base.SyncApp;

public class WiposSyncInterfaceConfigurator implements SyncInterfacesConfigurator {

    @Override
    public int getIdrangeInterfaceVersion(Context context) {
        WiSQLiteOpenHelper sqlhelper = SyncApp.getSqlHelper(context);
        int version = SyncService.getProfileVersionInt(sqlhelper);
        // Only profile versions above 12 select interface 2. For example, 13 gives 2, while 12 or
        // lower gives 1.
        if(version > 12){
            return 2;
        }
        return 1;
    }
}
