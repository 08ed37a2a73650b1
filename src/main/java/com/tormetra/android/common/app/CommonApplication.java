/*
 * Application base that applies the active locale from LocaleUtils when its base context is
 * attached.
 */
package com.tormetra.android.common.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.tormetra.android.common.util.LocaleUtils;

public class CommonApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleUtils.setActiveLocale(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calls setActiveLocale again on each configuration change; its returned context is not
        // used here.
        LocaleUtils.setActiveLocale(this);
    }
}
