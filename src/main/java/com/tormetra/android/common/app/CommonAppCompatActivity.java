/*
 * AppCompatActivity counterpart of CommonActivity. It wraps the base context with the active
 * locale and, unless disabled, checks the device time settings through a delegate on each resume.
 */
package com.tormetra.android.common.app;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tormetra.android.common.util.LocaleUtils;

public class CommonAppCompatActivity extends AppCompatActivity {

    private boolean checkTimeSettingsOnResume = true;
    private CommonActivitiyDelegate commonActivitiyDelegate;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.setActiveLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only once onCreate runs, so calling checkTimeSettings earlier finds no delegate.
        commonActivitiyDelegate = new CommonActivitiyDelegate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is re-read on every resume, so a change takes effect at the next one.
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
}
