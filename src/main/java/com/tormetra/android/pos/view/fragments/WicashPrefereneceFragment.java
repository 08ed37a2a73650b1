/*
 * Builds the point-of-sale settings screen from the wicash_preferences XML resource and links
 * single entries to licence data, cloud device registration, fiscal-device usage and installation
 * dates. onCreatePreferences inflates the screen and drops one fiscal section, chosen from the
 * flags in the preferences repository. onCreate then runs a fixed list of setup methods. Each one
 * looks up one preference by key and, if the key is present, sets its summary, enabled state or
 * click listener. Several entries start CompletableFuture chains and post their results back to
 * the preference or to an info dialog. A lazily created TSE service connection serves the
 * TSE-usage entry and is released in onDestroy.
 */
package com.tormetra.android.pos.view.fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.LicenseDetailActivity;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.fiscalisation.de.TSEServiceConnection;
import com.tormetra.android.pos.pojo.AddTseUsingWrapper;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialog;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Productorder;

import dagger.hilt.android.AndroidEntryPoint;

import de.tormetra.kmp.core.license.data.LicenseManagerExtKt;
import de.tormetra.kmp.core.license.domain.LicenseManager;
import de.tormetra.kmp.core.license.domain.model.License;
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore;
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import java9.util.concurrent.CompletableFuture;

import javax.inject.Inject;

import kotlin.time.Clock;
import kotlin.time.Instant;

@AndroidEntryPoint
public class WicashPrefereneceFragment extends Hilt_WicashPrefereneceFragment {

    /**
     * The fully qualified class name serves as the log tag and is also exposed as FRAG_TAG, so the
     * fragment tag and the log tag are the same string.
     */
    private static final String LOGTAG = WicashPrefereneceFragment.class.getName();
    public static final String FRAG_TAG = LOGTAG;
    /**
     * The injector assigns these fields directly, so they cannot be private, and they are set
     * before any setup method in onCreate reads them.
     */
    @Inject WicashPreferencesRepository preferencesRepository;
    @Inject WicloudClientV2 clientV2;
    @Inject LicenceRepository licenceRepository;
    @Inject WicloudApiServiceFactory wicloudApiServiceFactory;
    @Inject CashbookRepository cashbookRepository;
    @Inject ProductorderRepository productorderRepository;
    @Inject CashdeskRepository cashdeskRepository;

    /**
     * Stays null until the TSE-usage entry is first tapped; onDestroy unbinds it and resets it to
     * null.
     */
    private TSEServiceConnection tseServiceConnection;

    /**
     * Built on first use from the application context rather than the activity, so the connection
     * object does not keep the activity itself; requireActivity still throws if the fragment is
     * not attached at that moment.
     */
    private TSEServiceConnection getTseServiceConnection() {
        if (tseServiceConnection == null) {
            tseServiceConnection = new TSEServiceConnection(requireActivity().getApplicationContext());
        }
        return tseServiceConnection;
    }

    @Override
    public void onDestroy() {
        // Unbinding is tried only for a connection that was created. unbindService throws for a
        // connection that was never bound, which is caught and logged so super.onDestroy still
        // runs.
        if (tseServiceConnection != null) {
            try {
                requireActivity().unbindService(tseServiceConnection);
            } catch (Exception e) {
                WiLog.e(LOGTAG, "onDestroy: unbindService to tseServiceConnection failed", e, true);
            }
            // Cleared so that any later getTseServiceConnection call builds a new connection
            // instead of reusing the unbound one.
            tseServiceConnection = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        super.onCreatePreferences(bundle, s);
        addPreferencesFromResource(R.xml.wicash_preferences);
        // The checks chain: with the TSE flag set, pref_fisc_at is removed and the SCU flag is not
        // consulted. Only without it does the SCU flag remove pref_fisc_de. With neither flag set,
        // both entries stay.
        if (preferencesRepository.isTSEUsed()) {
            removePrefByKey("pref_fisc_at");
        } else if(preferencesRepository.isScuUsed()) {
            removePrefByKey("pref_fisc_de");
        }
    }

    /**
     * A key that is not found leaves the screen unchanged.
     */
    private void removePrefByKey(String key) {
        Preference prefToRemove = getPreferenceManager().findPreference(key);
        if (prefToRemove != null) {
            getPreferenceScreen().removePreference(prefToRemove);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each setup method finds its own preference and skips silently when the key is missing,
        // and none reads state written by another, so one missing entry does not affect the rest.
        customizeLicence();
        setLicenceInfo();
        setCashdeskSerial();
        setWicloudStatus();
        setOSSLicences();
        setGeneralInfo();
        setRegisterCashdeskToWicloud();
        setSendTseUsage();
    }

    private void setLicenceInfo() {
        Preference licence = findPreference("pref_licence_detail_info");
        if (licence!= null) {
            // Returning true marks the tap as handled.
            licence.setOnPreferenceClickListener(preference -> {
                startActivity(new Intent(requireContext(), LicenseDetailActivity.class));
                return true;
            });
        }
    }

    private void setOSSLicences() {
        Preference licence = findPreference("pref_oss_licences");
        if(licence != null) {
            licence.setOnPreferenceClickListener(preference -> {
                startActivity(new Intent(getContext(), OssLicensesMenuActivity.class));
                return true;
            });
        }
    }

    /**
     * Without an active cloud licence the entry only gets a static text and is disabled. Otherwise
     * it is disabled with a "checking" text while getDevice runs, and the reply selects one of
     * three states. A device with errors gets an enabled entry whose tap opens the registration
     * dialog. A device without errors keeps it disabled and shows its id. A null device only
     * changes the text, and the entry stays disabled from the checking state.
     */
    private void setWicloudStatus() {

        Preference wicloudStatus = findPreference("pref_wicloud_status");

        if(wicloudStatus != null) {
            if (licenceRepository.isWicloudActive()) {
                wicloudStatus.setSummary("Prüfe Status...");
                wicloudStatus.setEnabled(false);
                // The device query starts from a background task. Every preference update in the
                // callback is posted back through runOnUiThread.
                CompletableFuture.supplyAsync(() -> {
                    // The outer task returns null as soon as getDevice has been started; the
                    // device reply is handled only in the inner thenApply chain.
                    wicloudApiServiceFactory.getWicloudApiService().getDevice()
                            .thenApply(device -> {
                                if (device != null) {
                                    // A device that reports errors is treated as not registered;
                                    // its error text is appended to the summary so the user sees
                                    // why.
                                    if (device.hasErros()) {
                                        getActivity().runOnUiThread(() -> {
                                            wicloudStatus.setEnabled(true);
                                            wicloudStatus.setSummary("Gerät ist nicht registriert. Tippen Sie um die Registrierung durchzuführen.\n Fehler:\n" + device.getErrorsToDisplay());
                                            wicloudStatus.setOnPreferenceClickListener(preference -> {
                                                RegisterDeviceDialog dlg = RegisterDeviceDialog.newInstance();
                                                // The view model is taken from the activity scope,
                                                // and its registration-done flag is observed with
                                                // the activity as owner. On true the dialog is
                                                // dismissed and setWicloudStatus runs again to query
                                                // the device anew.
                                                RegisterDeviceDialogViewModel viewModel = new ViewModelProvider(getActivity()).get(RegisterDeviceDialogViewModel.class);
                                                viewModel.getOnRegistrationDone().observe(getActivity(), isDone -> {
                                                    if (isDone) {
                                                        Dialog.info(getActivity(), "Das Gerät wurde erfolgreich registiert.", "");
                                                        dlg.dismiss();
                                                        setWicloudStatus();
                                                    }
                                                });
                                                dlg.show(getChildFragmentManager(), dlg.getTag());
                                                // Returning false leaves the tap unconsumed after
                                                // the dialog has been shown.
                                                return false;
                                            });
                                        });
                                    } else {
                                        getActivity().runOnUiThread(() -> {
                                            wicloudStatus.setEnabled(false);
                                            wicloudStatus.setOnPreferenceClickListener(null);
                                            wicloudStatus.setSummary(String.format("Gerät ist verbunden. Session-ID:  %s ", device.getId()));
                                        });
                                    }
                                } else {
                                    getActivity().runOnUiThread(() -> {
                                        wicloudStatus.setSummary("Unerwarteter Fehler. Prüfen Sie die Verbindung zur wicloud (Internet, Lizenzdaten)");
                                    });
                                }
                                return null;
                            })
                            .exceptionally(e -> {
                                WiLog.e(e);
                                return null;
                            });
                    return null;
                });
            } else {
                wicloudStatus.setSummary("Wicloud in Lizenz nicht aktiviert");
                wicloudStatus.setEnabled(false);
            }
        }
    }

    private void customizeLicence() {
        Preference licence = findPreference("pref_licence");
        // The licence manager comes from the shared WiKMPUiCore singleton, not from the injected
        // licenceRepository; the repository is only written to after a successful refresh.
        LicenseManager licenseManager = WiKMPUiCore.INSTANCE.getLicenseManager();

        if(licence != null) {
            licence.setEnabled(true);
            licence.setSelectable(true);
            licence.setOnPreferenceClickListener(preference -> {
               return handleLicenseClick(preference, licenseManager);
            });

            LicenseManagerExtKt.fetchLicense(licenseManager);
            // If no licence can be read, the summary from the XML resource is kept.
            License cachedlicense = LicenseManagerExtKt.readLicense(licenseManager);
            if(cachedlicense != null) {
                licence.setSummary(buildLicenseSummary(cachedlicense));
            }
        }
    }

    /**
     * Every tap fetches and reads the licence again. A null result shows an error dialog and
     * returns false. A result that shouldSkipLicenseUpdate rejects ends silently with false.
     * Otherwise the licence is stored, the summary gets the current time, a success dialog appears
     * and the tap is reported as handled.
     */
    private boolean handleLicenseClick(Preference licence, LicenseManager licenseManager) {
        LicenseManagerExtKt.fetchLicense(licenseManager);
        License newlicense = LicenseManagerExtKt.readLicense(licenseManager);
        if (newlicense == null) {
            showLicenseError();
            return false;
        }

        if (shouldSkipLicenseUpdate(newlicense)) {
            return false;
        }

        updateLicenseAndShowSuccess(licence, newlicense);
        return true;
    }

    @NonNull
    private String buildLicenseSummary(License cachedlicense) {
        // Callers must pass a licence whose cache age is set, because the formatter reads its
        // seconds and nanoseconds directly.
        return String.format("\n\nZuletzt aktualisiert: %s\n(Klicken zur Aktualisierung)", formatLicenseCacheAge(cachedlicense.getCacheAge()));
    }

    /**
     * One immutable formatter is shared by the stored cache age and the fresh refresh time, giving
     * day.month.year and a 24-hour hour:minute.
     */
    private static final DateTimeFormatter LICENSE_DATE_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");

    @NonNull
    private String formatLicenseCacheAge(kotlin.time.Instant cacheAge) {
        // The kotlin Instant is rebuilt as a java.time Instant from its epoch seconds and
        // nanoseconds, then shown in the device's default time zone.
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(cacheAge.getEpochSeconds(), cacheAge.getNanosecondsOfSecond()), ZoneId.systemDefault()).format(LICENSE_DATE_FORMATTER);
    }

    private void showLicenseError() {
        Dialog.info(getActivity(), getActivity().getString(R.string.error_cannot_load_license), "Lizenz nicht geladen").show();
    }

    // Skips when the license was read from a cache that is older than ten seconds
    private boolean shouldSkipLicenseUpdate(License newlicense) {
        // Integer division of the millisecond gap: 10,999 ms gives 10, which is not greater than
        // 10, so the update goes ahead; 11,000 ms gives 11, so it is skipped. A licence that is
        // not from the cache, or that has no cache age, is never skipped.
        return newlicense.isFromCache() &&
                newlicense.getCacheAge() != null &&
                ((Clock.System.INSTANCE.now().toEpochMilliseconds() -
                        newlicense.getCacheAge().toEpochMilliseconds()) / 1000 > 10);
    }

    private void updateLicenseAndShowSuccess(Preference licence, License newlicense) {
        licenceRepository.updateLicence(newlicense);
        // Here the time shown is the moment of the tap, taken from LocalDateTime.now(), not the
        // licence's cache age as in buildLicenseSummary.
        licence.setSummary(
                String.format("\n\nZuletzt aktualisiert: %s\n(Klicken zur Aktualisierung)", LocalDateTime.now().format(LICENSE_DATE_FORMATTER))
        );
        Dialog.info(getActivity(), getActivity().getString(R.string.title_licence_updated), getActivity().getString(R.string.message_licence_updated)).show();
    }

    private void setCashdeskSerial() {
        Preference cashdeskserial = findPreference("pref_cashdeskserial");
        if(cashdeskserial != null) {
            cashdeskserial.setSummary(preferencesRepository.getCashdeskSerialnumber());
        }
    }

    /**
     * Summary of three lines. The install date comes from the cashdesk sync-log insert time and
     * stays empty when no cashdesk exists. The start of the first cashbook and the delivery date
     * of the first order come next. German placeholder texts appear when either is missing.
     */
    private void setGeneralInfo() {
        Preference generalInfo = findPreference("pref_general_info");
        if(generalInfo != null) {
            Cashbook cashbook = cashbookRepository.getFirstCashbook();
            // getCashdesk only decides whether a date is shown; the date itself comes from
            // getCashdeskSyncLogInserted.
            String installedAt = cashdeskRepository.getCashdesk() != null?
                    WicashDatetimeUtils.formatInOurTimeZone(cashdeskRepository.getCashdeskSyncLogInserted(),"dd.MM.yyyy") : "";
            String firstCashbook = cashbook != null? WicashDatetimeUtils.formatInOurTimeZone(cashbook.getStarttime(),"dd.MM.yyyy") :"Es gab noch kein Kassenbuch";

            Productorder firstProductorder = productorderRepository.getFirstProductorder();
            String firstProductorderDate = firstProductorder != null? WicashDatetimeUtils.formatInOurTimeZone(firstProductorder.getDeliverydate(), "dd.MM.yyyy") : "Es gab noch keinen Verkauf";

            String installationInfo = String.join("\n",
                    "Installiert: " + installedAt,
                    "Erstes Kassenbuch: " + firstCashbook,
                    "Erster Verkauf: " + firstProductorderDate);

            generalInfo.setSummary(installationInfo);
        }
    }

    /**
     * Maps the report state to a label: -1 gives an error label, 0 gives not registered, and any
     * other value gives reported. A non-empty error is added after a separator, so state -1 with
     * error "X" yields "Meldestatus: Fehler bei Anmeldung | Fehler: X".
     */
    private String buildSummaryString(Cashdesk localCashdesk) {
        if(localCashdesk== null) {
            return "Meldestatus: Unbekannt";
        }
        String reportStatus;
        switch(localCashdesk.getReportToWicloudState()) {
            case -1: reportStatus = "Fehler bei Anmeldung"; break;
            case 0: reportStatus = "nicht angemeldet"; break;
            default: reportStatus = "An wicloud gemeldet"; break;
        }
        StringBuilder summary = new StringBuilder("Meldestatus: ").append(reportStatus);
        String wicloudError = localCashdesk.getReportToWicloudError();
        if(wicloudError != null && !wicloudError.isEmpty()) {
            summary.append(" | Fehler: ");
            summary.append(wicloudError);
        }
        return summary.toString();
    }

    private void setRegisterCashdeskToWicloud() {
        Preference cashdeskRegistration = findPreference("pref_register_cashdesk");
        if(cashdeskRegistration != null) {
            Cashdesk localCashdesk = cashdeskRepository.getCashdesk();
            // Registration is offered only when a local cashdesk exists and its state is not 1, so
            // states -1 and 0 enable the entry, and a missing cashdesk disables it.
            boolean allowRegistration = localCashdesk != null && localCashdesk.getReportToWicloudState() != 1;
            // runOnUiThread runs the block at once when already on the main thread, so the enabled
            // state and summary are set before the listener below is attached.
            getActivity().runOnUiThread(() -> {
                cashdeskRegistration.setEnabled(allowRegistration);
                cashdeskRegistration.setSummary(buildSummaryString(localCashdesk));
            });
            if(allowRegistration) {
                // On a tap the cashdesk is reported. A wicloud error in the reply shows a dialog
                // and leaves the entry tappable for another try. Success disables the entry,
                // rebuilds the summary from the cashdesk object read at setup, and removes the
                // listener so it cannot be sent twice.
                cashdeskRegistration.setOnPreferenceClickListener(preference -> {
                    cashdeskRepository.reportCashdeskForSubmission()
                            .thenCompose(registerCashdeskResponse -> {
                                if(registerCashdeskResponse.getWicloudError() != null) {
                                    Dialog.info(getActivity(), "Fehler bei Kassenanmeldung.", registerCashdeskResponse.getWicloudError().getErrMsg()).show();
                                } else {
                                    cashdeskRegistration.setEnabled(false);
                                    cashdeskRegistration.setSummary(buildSummaryString(localCashdesk));
                                    cashdeskRegistration.setOnPreferenceClickListener(null);
                                }
                                return null;
                            });
                    return false;
                });
            }
        }
    }

    /**
     * A null map gives a fixed no-data message. Otherwise there is one line per key in the map's
     * iteration order, starting on the same line as the prefix. Each wrapper shows its TSE-using
     * id followed by any error in parentheses, so ids 3 and 5, with "timeout" on 5, read "3,
     * 5(timeout)". An empty map yields only the prefix.
     */
    private String createResultText(Map<Boolean, List<AddTseUsingWrapper>> resultToShow) {
        if (resultToShow == null) {
            return "Es wurden keine Daten zum Senden gefunden";
        }

        StringBuilder resultToShowInDialog = new StringBuilder();
        resultToShowInDialog.append("Erfolgreich gesendet?: ");

        for (Map.Entry<Boolean, List<AddTseUsingWrapper>> entry : resultToShow.entrySet()) {
            Boolean success = entry.getKey();
            String ids = entry.getValue()
                    .stream()
                    .map(addTseUsingWrapper -> {
                        StringBuilder sb = new StringBuilder();
                        sb.append(addTseUsingWrapper.getTseusing().getId());
                        if(addTseUsingWrapper.getErrorMsg() != null) {
                            sb.append("(");
                            sb.append(addTseUsingWrapper.getErrorMsg());
                            sb.append(")");
                        }
                        return sb.toString();
                    })
                    .collect(Collectors.joining(", "));

            resultToShowInDialog.append("Key = ")
                    .append(success)
                    .append(" → IDs = [")
                    .append(ids)
                    .append("]\n");
        }

        return resultToShowInDialog.toString();
    }

    /**
     * A tap first pings the TSE service and logs success. A failed ping is logged and turned into
     * null, so the chain still goes on to send the active external TSS data. Its result is shown
     * in a dialog on the main thread. The outer try catches exceptions thrown while building the
     * connection or starting the ping.
     */
    private void setSendTseUsage() {
        Preference sendTseUsage = findPreference("pref_send_tse_usage");
        if (sendTseUsage != null) {
            sendTseUsage.setOnPreferenceClickListener(preference -> {
                try {
                    getTseServiceConnection().ping().thenApplyAsync(resultTse -> {
                                WiLog.d(LOGTAG, "sendActiveExternalTSSData: tse ping success");
                                return resultTse;
                            })
                            .exceptionallyAsync((e) -> {
                                WiLog.e(LOGTAG, "sendActiveExternalTSSData", e, true);
                                return null;
                            })
                            .thenApplyAsync(resultTse -> {
                                WiLog.d(LOGTAG, "sendActiveExternalTSSData: try sending data");
                                try {
                                    // The false argument is passed to sendActiveExternalTSSData as
                                    // given; exceptions thrown while starting the send are caught
                                    // here and logged, and the step returns null.
                                    this.cashdeskRepository.sendActiveExternalTSSData(false)
                                            .thenApply(result -> {
                                                // requireActivity throws if the fragment is no
                                                // longer attached when the send finishes.
                                                FragmentActivity activity = requireActivity();
                                                activity.runOnUiThread(() -> Dialog.info(activity, "Ergebnisübersicht", createResultText(result)).show());
                                                return null;
                                            });
                                } catch (Exception e) {
                                    WiLog.e(LOGTAG, "sendActiveExternalTSSData", e, true);
                                }
                                return null;
                            });
                } catch (Exception e) {
                    WiLog.e(LOGTAG, "sendActiveExternalTSSData", e, true);
                }
                return false;
            });
        }
    }
}
