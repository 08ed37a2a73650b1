/*
 * ListActivity base with the same locale wrapping and resume-time time-settings check as
 * CommonActivity, plus an abort handler that closes the screen.
 */
package com.tormetra.android.common.app;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tormetra.android.common.util.LocaleUtils;

public abstract class CommonListActivity extends ListActivity {

    private boolean checkTimeSettingsOnResume = true;
    private CommonActivitiyDelegate commonActivitiyDelegate;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.setActiveLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only assigned here, so checkTimeSettings depends on onCreate having run.
        commonActivitiyDelegate = new CommonActivitiyDelegate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subclasses can skip the check by clearing the flag through setCheckTimeSettingsOnResume
        // before this runs.
        if (isCheckTimeSettingsOnResume()) checkTimeSettings();
    }

    public void checkTimeSettings() {
        commonActivitiyDelegate.checkTimeSettings();
    }

    public boolean isCheckTimeSettingsOnResume() {
        return checkTimeSettingsOnResume;
    }

    public void setCheckTimeSettingsOnResume(boolean checkTimeSettings) {
        this.checkTimeSettingsOnResume = checkTimeSettings;
    }

    /**
     * Takes a View so it fits a click-handler signature, such as the footer button in
     * ProtocolListActivity; the view itself is ignored.
     */
    public void abort(View view) {
        finish();
    }
}
