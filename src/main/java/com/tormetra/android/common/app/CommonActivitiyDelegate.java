/*
 * Decides whether the device's automatic date and time settings need the user's attention and, if
 * so, shows an information dialog that can open the system date settings. Each activity base class
 * in this package creates one delegate in onCreate and calls checkTimeSettings from onResume. A
 * boolean resource can switch the check off. Devices of the brand tested by
 * isValidTimeZoneOnSunmiDevice are exempt from the warning when set to one of three Central
 * European zones.
 */
package com.tormetra.android.common.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.util.SettingUtils;
import com.tormetra.android.core.R;
import com.tormetra.android.log.WiLog;

import java.util.TimeZone;

public class CommonActivitiyDelegate<T extends Activity> {

    private static final String LOGTAG = CommonActivitiyDelegate.class.getName();

    /**
     * Activity that supplies the resources, the settings access and the context for both the
     * dialog and the settings intent.
     */
    private T activity;

    public CommonActivitiyDelegate(T activity) {
        this.activity = activity;
    }

    public void checkTimeSettings() {
        if (isCheckTimeSettings()) {
            boolean autoTimeEnabled = SettingUtils.isAutoTimeEnabled(activity);
            boolean autoTimezoneEnabled = SettingUtils.isAutoTimezoneEnabled(activity);
            TimeZone timeZone = TimeZone.getDefault();
            String logMessage = "checkTimeSettings: autoTimeEnabled = " + autoTimeEnabled + ", autoTimezoneEnabled = " + autoTimezoneEnabled + ", timeZoneID = " + timeZone.getID();
            // Warns when either automatic time or automatic time zone is off. Example: with auto
            // time on and auto zone off, any other brand gets the dialog; the same settings on the
            // exempt brand in Europe/Amsterdam are only logged.
            if ((!autoTimeEnabled || !autoTimezoneEnabled) && !isValidTimeZoneOnSunmiDevice(timeZone)) {
                String lineSeparator = System.lineSeparator();
                String title = activity.getString(R.string.time_settings_not_auto_dialog_title);
                String message = activity.getString(R.string.time_settings_not_auto_dialog_message) + lineSeparator + lineSeparator
                        + "Wenn die Zeitzone nicht auf automatisch gestellt werden kann, so stellen Sie diese bitte auf Berlin, Amsterdam oder Brüssel ein." + lineSeparator + lineSeparator
                        + "(Log: " + logMessage + ")";
                String buttonlabel = activity.getString(R.string.time_settings_not_auto_dialog_button_label);
                Dialog.info(activity, title, message,
                        buttonlabel,
                        () -> activity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS)));
            } else {
                WiLog.d(LOGTAG, logMessage);
            }
        }
    }


    /**
     * Returns true if the device is of brand SUNMI and the timezone is Europe/Berlin,
     * Europe/Amsterdam or Europe/Brussels.
     */
    private boolean isValidTimeZoneOnSunmiDevice(TimeZone timeZone) {
        boolean validTimeZoneOnSunmi = false;
        if (Build.BRAND.equalsIgnoreCase("SUNMI")) {
            String timeZoneID = timeZone.getID();
            validTimeZoneOnSunmi = timeZoneID.equalsIgnoreCase(TimeZone.getTimeZone("Europe/Berlin").getID())
                    || timeZoneID.equalsIgnoreCase(TimeZone.getTimeZone("Europe/Amsterdam").getID())
                    || timeZoneID.equalsIgnoreCase(TimeZone.getTimeZone("Europe/Brussels").getID());
        }
        return validTimeZoneOnSunmi;
    }

    public boolean isCheckTimeSettings() {
        // A missing resource counts as enabled, so the check runs by default.
        try {
            return activity.getResources().getBoolean(R.bool.common_check_timesettings);
        }
        catch (Resources.NotFoundException ex) {
        }
        return true;
    }
}
