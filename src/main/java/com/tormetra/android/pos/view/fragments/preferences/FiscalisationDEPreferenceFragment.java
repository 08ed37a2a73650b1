/*
 * Builds the German fiscalisation settings screen around a TSE reached through a bound TSEService.
 * When the TSE is enabled, onAttach creates the service connection, pings the TSE and reads its
 * serial. updateTSEPreferences then fills the status, info and open-transaction preferences and
 * enables the TAR export on the UI thread. The shared fields tseServiceConnection, tseSerial and
 * progressDialog carry state between these asynchronous callbacks, which finish off the UI thread
 * and so post their view changes through runOnUiThread. A null connection means the TSE is not in
 * use, and every TSE action checks for that first.
 */
package com.tormetra.android.pos.view.fragments.preferences;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoNeutralDialogListener;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.fiscalisation.de.TSEException;
import com.tormetra.android.pos.fiscalisation.de.TSEExceptionHelper;
import com.tormetra.android.pos.fiscalisation.de.TSEService;
import com.tormetra.android.pos.fiscalisation.de.TSEServiceConnection;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.FiskalyCloudTSE;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.law.wicash.WicashDataByLawHelper;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.base.poji.tse.ITSE;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import dagger.hilt.android.AndroidEntryPoint;
import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionStage;

import javax.inject.Inject;

@AndroidEntryPoint
public class FiscalisationDEPreferenceFragment extends Hilt_FiscalisationDEPreferenceFragment {

    private final static String LOGTAG_TSE = "[TSE]";
    private static final String LOGTAG = FiscalisationDEPreferenceFragment.class.getCanonicalName();

    @Inject
    WicashPreferencesRepository prefRepo;

    @Inject
    ProductorderRepository productorderRepo;

    @Inject
    CashdeskRepository cashdeskRepo;

    @Inject
    FiskalyATRepository fiskalyATRepository;

    @Inject
    ReceiptPrintRepository receiptPrintRepository;

    /**
     * Created only in onAttach when the TSE is in use, and unbound in onDestroy. Every other
     * method treats null as "no TSE configured".
     */
    private TSEServiceConnection tseServiceConnection;
    /**
     * Set from the serial read after a successful ping and cleared in setResetTSEConnection. It is
     * only used to name the export file, so a null value just drops the serial from that name.
     */
    private String tseSerial;
    /**
     * Shared between doTSETarExport and its export callbacks, which update and dismiss this same
     * dialog from the UI thread.
     */
    private ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The setup calls below look preferences up with findPreference, so they run after
        // super.onCreate has let the preference hierarchy be created.
        super.onCreate(savedInstanceState);

        setResetTSEConnection();
        setDSFinVKExport();
        setDataByLawServer();
    }

    @Override
    public void onDestroy() {
        // Unbinds only when onAttach created and bound a connection; this keeps bind and unbind
        // paired.
        if(tseServiceConnection != null){
            getActivity().unbindService(tseServiceConnection);
        }
        super.onDestroy();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences_fiscalisation_de_fragment);
    }

    private void setTSETarExport() {
        Preference preferenceExport = findPreference("pref_tse_export_tar");
        if (preferenceExport != null) {
            // Export is offered only below API level R and only on devices whose manufacturer
            // string matches the one named here, ignoring case. On any other device the summary
            // explains why, and a click shows an info dialog instead of exporting.
            boolean hasSAFPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.R && Build.MANUFACTURER.equalsIgnoreCase("samsung");
            if (!hasSAFPermission) {
                preferenceExport.setSummary(getString(R.string.pref_at_export_not_possible_system_version));
            }
            preferenceExport.setOnPreferenceClickListener(preference -> {
                if (hasSAFPermission) {
                    doTSETarExport();
                } else {
                    Dialog.info(getActivity(), getString(R.string.pref_de_active_not_possible_no_download_allowed_title), getString(R.string.pref_at_export_not_possible_system_version));
                }
                return true;
            });
        }
    }

    private void doTSETarExport() {
        Activity activity = getActivity();
        // Without a connection no export is attempted and the user is told there is no TSE link
        // yet.
        if (tseServiceConnection != null) {
            String newline = System.getProperty("line.separator");
            String baseProgressMessage = "Exportiere TSE-Tar-Archiv. Bitte warten...";
            String progressMessage = newline + baseProgressMessage;
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle("TSE-Export");
            progressDialog.setMessage(progressMessage);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setProgress(0);
            progressDialog.setMax(100);

            progressDialog.setIndeterminate(false);
            progressDialog.show();

            // The archive goes straight into the public Downloads directory. For example, with
            // serial ABC the name becomes tse_export_ABC_ followed by the yyyyMMdd_HHmmss
            // timestamp and .tar.
            File downloaddir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            String datetime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String filename = tseSerial != null ? ("tse_export_" + tseSerial + "_" + datetime + ".tar") : ("tse_export_" + datetime + ".tar");
            File exportTarFile = new File(downloaddir, filename);

            ITSE.ExportCallback exportUpdateListener = (path, exported, total) -> {
                int progress;
                String infoText;
                // Percent is 100 divided by total, times exported. For example, 100 of 250 entries
                // gives 0.4 × 100 = 40. A total of 0 or less would divide by zero, so in that case
                // only the raw exported count is shown and the bar stays at 0.
                if (total > 0) {
                    progress = (int) Math.round(100d / total * exported);
                    infoText = exported + " / " + total + " ("+progress+" %) exportiert.";
                } else {
                    progress = 0;
                    infoText = exported + " exportiert.";
                }

                int finalProgress = progress;
                String finalInfoText = infoText;
                if(activity != null) {
                    activity.runOnUiThread(() -> {
                        // The message is rebuilt on each callback from the fixed base text plus a
                        // blank line and the latest count, so earlier counts are replaced, not
                        // appended.
                        progressDialog.setMessage(progressMessage + newline + newline + finalInfoText);
                        progressDialog.setProgress(finalProgress);
                    });
                }
            };

            // The export result chain is attached inside thenApply and is not returned. Export
            // failures therefore reach the inner exceptionallyAsync, while failures getting the
            // binder or TSE, or a synchronous throw from exportTAR, reach the outer exceptionally.
            // Both paths dismiss the progress dialog.
            tseServiceConnection.getTseServiceBinder().thenCompose(binder -> {
                return binder.getTSE().thenApply(tse -> {
                    CompletionStage<File> doExportResult = tse.exportTAR(exportTarFile, exportUpdateListener);
                    doExportResult.thenApply(file -> {
                                if(activity != null) {
                                    activity.runOnUiThread(() -> {
                                        progressDialog.dismiss();
                                        Dialog.info(activity, "TSE-TAR-Datei-Export abgeschlossen", "Der Export der TSE-TAR-Datei ist erfolgreich abgeschlossen. Die Datei '" + exportTarFile.getName() + "' befindet sich im Downloadverzeichnis: ");
                                    });
                                }
                                return null;
                            })
                            .exceptionallyAsync(throwable -> {
                                WiLog.e("[TSE]", "doTSETarExport", throwable);
                                if(activity != null) {
                                    activity.runOnUiThread(() -> {
                                        progressDialog.dismiss();
                                        Dialog.info(activity, "Fehler beim TSE-TAR-Datei-Export", "Der Export der TSE-TAR-Datei konnte nicht durchgeführt werden.");
                                    });
                                }
                                return null;
                            });
                    return null;
                });
            }).exceptionally(throwable -> {
                WiLog.e("[TSE]", "doTSETarExport", throwable);
                if(activity != null) {
                    activity.runOnUiThread(() -> {
                        progressDialog.dismiss();
                        Dialog.info(activity, "Fehler beim TSE-TAR-Datei-Export", "Der Export der TSE-TAR-Datei konnte nicht durchgeführt werden.");
                    });
                }
                return null;
            });
        } else {
            if(activity != null){
                Dialog.info(activity, "Keine TSE-Verbindung", "Der Export kann nicht durchgeführt werden, da noch keine Verbindung zur TSE besteht.");
            }
        }
    }

    /**
     * Runs from the future that reads the serial, so it first stores the serial and then moves all
     * preference updates to the UI thread. It skips them when the activity is gone or finishing,
     * so a late callback cannot touch a dead screen.
     */
    private void updateTSEPreferences(TSEService.TSEBinder binder, String tseSerial) {
        WiLog.d(LOGTAG, "updateTSEPreferences: serial = " + tseSerial);
        this.tseSerial = tseSerial;
        Activity activity = getActivity();
        if(activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                setTSETarExport();
                setTSEStatus("Die TSE ist verbunden und funktioniert.", null);
                setTSETransactionStatus(binder);
                setTSEInfo(binder);
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // prefRepo is read after super.onAttach, where the Hilt-generated base injects the fields.
        // With the TSE disabled, no connection is created and the status stays "not found".
        if(prefRepo.isTSEUsed()) {
            tseServiceConnection = new TSEServiceConnection(context);
            // Check if a connection to a TSEService is possible and if so, check if a tse is found
            tseServiceConnection.getTseServiceBinder().thenApply(tseBinder -> {
                return tseBinder.ping().thenApply(tse -> {
                    WiLog.d(LOGTAG, "Ping was successful");

                    // Try to get the serial from the tse
                    tse.getSerial()
                    .thenApply(serial -> {
                        updateTSEPreferences(tseBinder, serial);
                        return serial;
                    })
                    .exceptionally(e -> {
                        updateTSEPreferences(tseBinder, null);
                        return null;
                    })
                    .exceptionallyAsync(e -> {
                        updateTSEPreferences(tseBinder, null);
                        return null;
                    });

                    return tse;
                }).exceptionally(throwable -> {
                    WiLog.d(LOGTAG, "Ping was not successful", throwable);

                    if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                        getActivity().runOnUiThread(() -> {
                            setTSEStatus(null, throwable);
                        });
                    }

                    return null;
                });
            }).exceptionallyAsync(throwable -> {
                WiLog.d(LOGTAG, "Ping was not successful", throwable);

                if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                    getActivity().runOnUiThread(() -> {
                        setTSEStatus(null, throwable);
                    });
                }

                return null;
            });
        }

        // The connection object is bound only after the future chain above has been attached to
        // it. BIND_AUTO_CREATE starts TSEService if it is not running.
        if (tseServiceConnection != null) {
            Intent bindTSEServiceIntent = new Intent(getActivity(), TSEService.class);
            getActivity().bindService(bindTSEServiceIntent, tseServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Chooses the summary in a fixed priority. A missing connection shows the "not found" text
     * first. Next, a TSEException anywhere in the throwable's cause chain shows its message and
     * makes the preference clickable to run fixIssue. Any other throwable shows its message. Only
     * without a throwable is the given status text used.
     */
    private void setTSEStatus(String status, Throwable throwable) {
        Preference tsePrefStatus = findPreference("tse_pref_status");
        TSEException tseException = TSEExceptionHelper.findException(TSEException.class, throwable);
        if(tsePrefStatus != null) {
            if(tseServiceConnection == null) {
                tsePrefStatus.setSummary("Es wurde bisher keine TSE gefunden");
            } else if(tseException != null) {
                tsePrefStatus.setSummary(throwable.getMessage());
                tsePrefStatus.setOnPreferenceClickListener(preference -> {
                    tsePrefStatus.setSummary("Warte auf die TSE...");
                    // While fixIssue runs, the summary shows a waiting text. On success the status
                    // is redrawn with the original status text. On failure the new error goes back
                    // through setTSEStatus, which can install a fresh fix listener.
                    tseException.fixIssue(null)
                            .thenApply(o -> {
                                getActivity().runOnUiThread(() -> {
                                    setTSEStatus(status, null);
                                });
                                return null;
                            })
                            .exceptionally(throwable1 -> {
                               getActivity().runOnUiThread(() -> {
                                   setTSEStatus(null, throwable1);
                               });
                                return null;
                            });
                    return true;
                });
            } else if(throwable != null) {
                tsePrefStatus.setSummary(throwable.getMessage());
            } else {
                tsePrefStatus.setSummary(status);
            }

        }
    }

    /**
     * Always lists the maximum and the current number of open transactions. A hint line is added
     * only when some are open. For example, max 10, open 2, no active sale and autoclose false
     * gives three lines, ending with the click-to-close hint. With an active sale in
     * CashpointOrderHolder, the hint asks to finish sales first.
     */
    private String getTransactionCountText(long maxCount, long openedCount, boolean autoclose) {
        StringBuilder tseInfoOutput = new StringBuilder();
        tseInfoOutput.append(String.format(Locale.GERMAN, "Maximale Anzahl offener Transaktionen: %d", maxCount));
        tseInfoOutput.append(String.format(Locale.GERMAN, "\nMomentane Anzahl offener Transaktionen: %d", openedCount));
        if(openedCount > 0){
            if(!CashpointOrderHolder.getInstance().isEmtpy()) {
                tseInfoOutput.append("\nBitte erst alle offenen Verkäufe abschließen!");
            } else {
                if(autoclose) {
                    tseInfoOutput.append("\nDie offenen Transactionen werden geschlossen. Bitte warten!");
                } else {
                    tseInfoOutput.append("\nUm die offenen Transaktionen zu schließe bitte hier klicken");
                }
            }
        }
        return tseInfoOutput.toString();
    }

    /**
     * isClouldTSE true, or any TSE that is not a FiskalyCloudTSE, closes every open transaction
     * ID. Only a FiskalyCloudTSE with false restricts the closing to transactions opened before
     * today.
     */
    private void closeTransactaions(boolean isClouldTSE, TSEService.TSEBinder tseBinder, Preference tsePrefTransactions, ITSE tse, long openedCountOrg, long maxCount) {
        String clientID = prefRepo.getCashdeskSerialnumber();
        CompletionStage<List<String>> openedTransactions;

        if(isClouldTSE || !(tse instanceof FiskalyCloudTSE)) {
            openedTransactions = tse.getOpenedTransactionIDs();
        } else {
            // Only transactions opened before the end of yesterday
            int oldestTimestamp = Math.toIntExact(LocalDate.now(ZoneId.systemDefault()).minusDays(1).atTime(23, 59, 59).atZone(ZoneId.systemDefault()).toEpochSecond());
            openedTransactions = ((FiskalyCloudTSE) tse).getOpenTransactionIDsBefore(oldestTimestamp);
        }

        // The IDs are closed concurrently. Each success decrements a counter that starts at the
        // count shown before the click. For example, 3 open with two successes leaves 1, so the
        // summary still says closing is in progress. With 0 left, the autoclose hint is dropped.
        openedTransactions.thenComposeAsync(transactionIDS -> {
            AtomicLong openedCount = new AtomicLong(openedCountOrg);
            List<CompletableFuture<Void>> futures = transactionIDS.stream().map(transactionID -> {
                return tse.closeOpenedTransactionByID(clientID, transactionID)
                        .thenAcceptAsync((transactionResponse) -> {
                            WiLog.d(LOGTAG, "Successfully closed open Transaction");
                            long finalOpenedCount = openedCount.decrementAndGet();
                            getActivity().runOnUiThread(() -> {
                                tsePrefTransactions.setSummary(getTransactionCountText(maxCount, finalOpenedCount, finalOpenedCount > 0));
                            });
                        })
                        .exceptionallyAsync(throwable -> {
                            WiLog.d(LOGTAG, "Failed to close open Transaction", throwable);
                            return null;
                        });
            }).collect(Collectors.toUnmodifiableList());
            return CompletableFuture.allOf(futures.toArray(new CompletableFuture[]{}));
        }).exceptionallyAsync(throwable -> {
            setTSEStatus(null, throwable);
            setTSETransactionStatus(tseBinder);
            return null;
        });
    }

    /**
     * Always returns true to mark the click as handled. With an active sale nothing is closed.
     * Otherwise the listener is removed first, so repeated clicks cannot start a second close run
     * while one is in progress.
     */
    private boolean handleTSETransactionStatusClick(TSEService.TSEBinder tseBinder, ITSE tse, Preference tsePrefTransactions, long openedCount, long maxCount) {
        if(!CashpointOrderHolder.getInstance().isEmtpy()){
            Dialog.info(getActivity(), "Verkauf abschließen", "Es ist noch mindestens ein Verkauf aktiv. Bitte schließen Sie diesen zunächst ab.");
        } else {
            getActivity().runOnUiThread(() -> {
                tsePrefTransactions.setOnPreferenceClickListener(null);
            });

            // For a FiskalyCloudTSE the user chooses the scope. The yes button, "all", passes
            // true. The no button, "all except today", passes false and so uses the cutoff in
            // closeTransactaions. Neutral does nothing, and the listener stays removed until
            // setTSETransactionStatus runs again.
            if(tse instanceof FiskalyCloudTSE) {
                YesNoNeutralDialogListener listener = new YesNoNeutralDialogListener() {
                    @Override
                    public void onYes() {
                        closeTransactaions(true, tseBinder, tsePrefTransactions, tse, openedCount, maxCount);
                    }

                    @Override
                    public void onNo() {
                        closeTransactaions(false, tseBinder, tsePrefTransactions, tse, openedCount, maxCount);

                    }

                    @Override
                    public void onNeutral() {

                    }
                };
                Dialog.yesNoNeutral(getActivity(), "Transaktionen schließen", "Welche Transaktionen wollen Sie schließen", "Alle", "Alle außer heute", "Abbrechen", listener);
            } else {
                closeTransactaions(true, tseBinder, tsePrefTransactions, tse, openedCount, maxCount);
            }
        }
        return true;
    }

    /**
     * Shows the TSE's info text as the summary of "tse_info". Failures at either step are only
     * logged, so the preference keeps its previous summary.
     */
    private void setTSEInfo(TSEService.TSEBinder tseBinder) {
        tseBinder.getTSE().thenApply(tse -> {

            tse.getInfo().
                    thenApply(tseInfo -> {
                        Preference tsePrefInfo = findPreference("tse_info");
                        getActivity().runOnUiThread(() -> {
                            tsePrefInfo.setSummary(tseInfo);
                        });
                        return null;
                    })
                    .exceptionally(throwable -> {
                        WiLog.e(throwable, false);
                        return null;
                    });
            return null;
        }).exceptionally(throwable -> {
            WiLog.e(throwable, false);
            return null;
        });
    }

    /**
     * Starts both counts and pairs them with thenCombineAsync, so the UI is updated only once both
     * have completed. If either value is null the status is shown as unknown and no click listener
     * is installed.
     */
    private void setTSETransactionStatus(TSEService.TSEBinder tseBinder) {
        tseBinder.getTSE()
                .thenCompose(tse -> {
            // Get information about open transactions
            return tse.maxOpenTransactions().thenCombineAsync(tse.openTransactions(), (maxCount, openedCount) -> {
                WiLog.d("TSE-DEBUG", maxCount + " " + openedCount);
                Activity activity = getActivity();
                Preference tsePrefTransactions = findPreference("tse_open_transactions");
                if (activity != null && tsePrefTransactions != null) {
                    WiLog.d("TSE-DEBUG", "Preference gefunden");

                    if (maxCount != null && openedCount != null) {
                        long finalOpenedCount = openedCount;
                        long finalMaxCount = maxCount;
                        activity.runOnUiThread(() -> {
                            tsePrefTransactions.setSummary(getTransactionCountText(finalMaxCount, finalOpenedCount, false));
                        });
                        activity.runOnUiThread(() -> {
                            // The listener captures the counts at this moment. With no open
                            // transactions the click returns false and nothing is closed.
                            tsePrefTransactions.setOnPreferenceClickListener(preference -> {
                                if (finalOpenedCount > 0) {
                                    return handleTSETransactionStatusClick(tseBinder, tse, tsePrefTransactions, finalOpenedCount, finalMaxCount);
                                } else {
                                    return false;
                                }
                            });
                        });
                    } else {
                        activity.runOnUiThread(() -> {
                            tsePrefTransactions.setSummary("Transaktionsstatus unbekannt");
                        });
                    }
                }
                return null;
            });
        }).exceptionally(throwable -> {
            WiLog.e(throwable, false);
            Activity activity = getActivity();
            Preference tsePrefTransactions = findPreference("tse_open_transactions");
            if (activity != null && tsePrefTransactions != null) {
                activity.runOnUiThread(() -> {
                    tsePrefTransactions.setSummary("Fehler beim Laden der Transaktionen");
                });
            }
            return null;
        });
    }

    /**
     * Clears the cached serial on every onCreate, so an export before the next successful serial
     * read is named without a serial.
     */
    private void setResetTSEConnection() {
        this.tseSerial = null;

        Preference preference = (Preference) findPreference(getString(R.string.pref_de_reset_tse_key));
        if(preference != null) {
            // Asks the binder to invalidate its TSE. Failures getting the binder or invalidating
            // are only logged. Returning false leaves the click unmarked as handled.
            preference.setOnPreferenceClickListener( p -> {
                if(tseServiceConnection != null) {
                    CompletionStage<Object> functionCompletionStage = tseServiceConnection.getTseServiceBinder().thenApply(binder -> {
                        binder.invalidateTSE();
                        return null;
                    });
                    functionCompletionStage.exceptionally(throwable -> {
                        WiLog.e(throwable);
                        return null;
                    });
                }
                return false;
            });
        }
    }


    private boolean signUnsendReceipts(){
        fiskalyATRepository.signUnsendReceipts();
        return true;
    }

    private void setDSFinVKExport(){
        // A click opens the data-by-law dialog from WicashDataByLawHelper. The return value true
        // marks the click as handled.
        findPreference(getResources().getString(R.string.pref_at_dsfinvk_export_key)).setOnPreferenceClickListener(preference -> {
            WicashDataByLawHelper.getInstance().showDialog(getActivity());
            return true;
        });
    }

    private void setDataByLawServer(){
        Preference preference = findPreference(getResources().getString(R.string.wicash_preferences_unlock_by_law_key));
        FragmentActivity activity = getActivity();
        if(preference != null) {
            // The license decides the state. When the service is active, a click sends the data to
            // the server with the flags true and false. Otherwise the preference is disabled, and
            // its summary says the feature is not in the license.
            if (WicashDataByLawHelper.isDataByLawServiceActive(activity)) {
                preference.setOnPreferenceClickListener(preference1 -> {
                    WicashDataByLawHelper.getInstance().sendToServer(getActivity(), true, false);
                    return true;
                });
            } else {
                preference.setSummary("ist nicht in der Lizenz aktiviert");
                preference.setEnabled(false);
            }
        }
    }
}
