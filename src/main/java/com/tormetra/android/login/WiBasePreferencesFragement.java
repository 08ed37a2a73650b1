/*
 * Shows read-only settings entries for the app version, the licence name and the device id, and
 * fills their summaries when the fragment is created. The summaries are set in onCreate after the
 * superclass call, which in the androidx preference fragment inflates the preference XML through
 * onCreatePreferences, so findPreference can see the entries. When an update is installable, the
 * version entry also gets a click handler. It opens a three-way dialog to install the pending
 * update, discard it, or cancel.
 */
package com.tormetra.android.login;

import android.os.Bundle;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoNeutralDialogListener;
import com.tormetra.android.common.util.ContextUtils;
import com.tormetra.android.core.wibase.R;
import com.tormetra.android.licence.LicenceController;
import com.tormetra.android.licence.pojo.Licence;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncConf;
import com.tormetra.android.update.DatabaseController;
import com.tormetra.android.update.Request;
import com.tormetra.android.update.pojo.UpdateLifecyleStatus;
import com.tormetra.android.update.strategy.impl.ApkInstallStrategy;
import com.tormetra.android.update.strategy.listener.MaybeInstallListener;
import com.tormetra.base.SyncApp;

import java.io.File;

public class WiBasePreferencesFragement extends PreferenceFragmentCompat {

    public static final String KEY_PREF_VERSION = "pref_version";
    public static final String KEY_PREF_LICENCE = "pref_licence";
    public static final String KEY_PREF_DEVICEUID = "pref_deviceuid";

    /**
     * Shared app database helper. The device-id step and the update step are skipped when it is
     * null.
     */
    private WiSQLiteOpenHelper sqlHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sqlHelper = SyncApp.getSqlHelper(getActivity());
        setVersion();
        setLicence();
        setDeviceuid();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.base_preferences_fragment, rootKey);
    }

    private void setDeviceuid() {
        if(sqlHelper != null) {
            // Configuration is read from the row with id 1. A missing row or a blank id (only
            // whitespace) leaves the summary as the XML defines it.
            SyncConf syncConf = sqlHelper.select(SyncConf.class, 1L);
            if(syncConf != null) {
                String deviceuid = syncConf.getDeviceuid();
                if(deviceuid != null && deviceuid.trim().length() > 0) {
                    EditTextPreference preference = findPreference(KEY_PREF_DEVICEUID);
                    preference.setSummary(deviceuid);
                }
            }
        }
    }

    private void setLicence() {
        Licence licence = LicenceController.getLicence(getActivity());
        if(licence != null) {
            String licenceName = licence.getName();
            // Only a null name is skipped; an empty name still replaces the summary.
            if(licenceName != null) {
                Preference preference = findPreference(KEY_PREF_LICENCE);
                preference.setSummary(licenceName);
            }
        }
    }

    private void setVersion() {
        String version = ContextUtils.getVersionName(getActivity());
        if(version != null) {
            final Preference pref = findPreference(KEY_PREF_VERSION);
            pref.setSummary(version);
            // Update text is added only when a helper exists and the request reports an
            // installable update. Otherwise the summary is just the version.
            if(sqlHelper != null && Request.isInstallable(getActivity(), sqlHelper)) {
                UpdateLifecyleStatus updateLifecyleStatus = DatabaseController.getUpdatelifecycleStatus(sqlHelper);
                StringBuilder builder = new StringBuilder(" (");
                builder.append(getString(R.string.pref_version_update).toUpperCase());
                builder.append("!");
                if(updateLifecyleStatus.getNewVersion() != null) {
                    builder.append(" Version: ");
                    builder.append(updateLifecyleStatus.getNewVersion());
                }
                // Example: version 1.2 with new version 1.3 gives 1.2 (UPDATE! Version: 1.3),
                // where UPDATE is the upper-cased pref_version_update string. Without a new
                // version, the part from Version onward is left out.
                final String text = version + builder.append(")").toString();
                pref.setSummary(text);
                pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // The dialog body repeats the summary text. The three buttons map to
                        // install, discard and cancel, in that order.
                        Dialog.yesNoNeutral(getActivity(),
                                text,
                                null,
                                "Update installieren",
                                "Update verwerfen",
                                "Abbrechen",
                                new YesNoNeutralDialogListener() {
                                    @Override
                                    public void onYes() {
                                        // Hands installation to the install request with the APK
                                        // strategy. The listener callbacks are empty, so the
                                        // summary is not changed here whatever the outcome.
                                        Request.maybeInstall(getActivity(), sqlHelper,
                                                false, new ApkInstallStrategy(), new MaybeInstallListener() {
                                                    @Override
                                                    public void confirmed() {

                                                    }

                                                    @Override
                                                    public void notConfirmed() {

                                                    }

                                                    @Override
                                                    public void notPossible() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onNo() {
                                        // The status is read again at click time, so the file path
                                        // deleted is the one stored now.
                                        UpdateLifecyleStatus updateLifecyleStatus = DatabaseController.getUpdatelifecycleStatus(sqlHelper);
                                        File apkFile = new File(updateLifecyleStatus.getFilepath());
                                        if(apkFile.exists()) {
                                            apkFile.delete();
                                        }
                                        // Clears the stored path and both version fields and saves
                                        // the row, so the discarded update's data is removed from
                                        // the status.
                                        updateLifecyleStatus.setFilepath(null);
                                        updateLifecyleStatus.setNewVersionCode(null);
                                        updateLifecyleStatus.setNewVersion(null);
                                        sqlHelper.update(updateLifecyleStatus);

                                        // The entry goes back to the plain version and loses its
                                        // click handler, so the dialog cannot be opened again
                                        // until the fragment is recreated.
                                        pref.setSummary(version);
                                        pref.setOnPreferenceClickListener(null);
                                    }

                                    @Override
                                    public void onNeutral() {

                                    }
                                });
                        return true;
                    }
                });
            }
        }
    }
}
