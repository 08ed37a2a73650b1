/*
 * Supplies the licence base class with the app-wide SQLite helper, fetched through SyncApp for the
 * current context.
 */
package com.tormetra.android.pos.config;

import com.tormetra.android.licence.BaseLicenceConfigurator;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.SyncApp;

public class WiposLicenceConfigurator extends BaseLicenceConfigurator {

    @Override
    public WiSQLiteOpenHelper getSqlHelper() {
        return SyncApp.getSqlHelper(getContext());
    }
}
