/*
 * Uploads German fiscal cash-register data (TSE transaction errors, summaries and DFKA closings)
 * to a licence-configured server, and exports the same closings to the Downloads folder.
 * sendToServer shows a progress spinner, runs prepare, then starts a chain of steps. Each step's
 * callback or catch block calls the next step: TSE errors, then server cashbook ids and the local
 * resync check, then summaries, then DFKA closings. Failures in the first steps are logged and the
 * chain still goes on. Only the DFKA step ends in onSendToServerSuccess or onSendToServerError,
 * which hide the spinner and clear the static running flag that the summary and DFKA steps set.
 */
package com.tormetra.android.pos.law.wicash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.common.gui.YesNoNeutralDialogListener;
import com.tormetra.android.common.util.ContextUtils;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.licence.LicenceController;
import com.tormetra.android.licence.pojo.LicenceSetting;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.BoothconfigDao;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.PackingunitDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PaymenttypeconfigDao;
import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.ProductorderDaoImpl;
import com.tormetra.android.pos.dao.ProductordercancellationDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.dao.UnitDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.fiscalisation.de.error.TseTransactionErrorHelper;
import com.tormetra.android.pos.helper.CashbookHelper;
import com.tormetra.android.pos.law.CashpointDataByLawManager;
import com.tormetra.android.pos.law.DataByLawHelper;
import com.tormetra.android.pos.law.SummaryDataHelper;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2Data;
import com.tormetra.android.pos.law.server.DataByLawServerAPIController;
import com.tormetra.android.pos.law.v1.DataByLawHelperV1;
import com.tormetra.android.pos.law.v2.DataByLawHelperV2;
import com.tormetra.android.pos.law.v3.DataByLawHelperV3;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WiposDB;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.SyncApp;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.databylaw.dto.v1.AddDataByLawResponse;
import com.tormetra.databylaw.dto.v1.AddSummaryResponse;
import com.tormetra.databylaw.dto.v1.CashbookIdsResponse;
import com.tormetra.databylaw.dto.v1.DataByLawDto;
import com.tormetra.databylaw.dto.v1.SummaryDto;
import com.tormetra.databylaw.dto.v1.TsetransactionerrorAddResponse;
import com.tormetra.sign.exception.SignatureException;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Callers use the shared INSTANCE from getInstance, so the helper cache, the lazy preferences
 * repository and the progress dialog are shared by every caller of that instance.
 */
public class WicashDataByLawHelper {

    private static final String LOGTAG = WicashDataByLawHelper.class.getName();

    /**
     * Batch size for each upload request. For example, 75 unsynced closings go out as requests of
     * 30, 30 and 15, with each next batch started from the previous batch's success callback.
     */
    private static final int CHARGE_LIMIT = 30;

    private static final String DATABYLAW_SERVICE_ACTIVE = "databylaw_service_active";

    private static final String DATABYLAW_SERVICE_URL = "databylaw_service_url";

    private static final String DATABYLAW_SERVICE_TOKEN = "databylaw_service_token";

    private static final String PROGRESS_DIALOG_TITLE = "DFKA-Daten zum Server senden";

    private static final String PROGRESS_DIALOG_MESSAGE = "Verarbeite und sende DFKA-Daten zum Server. Bitte warten...";

    /**
     * Static and only read or written through the synchronized static isRunning and setRunning, so
     * all threads see a consistent value. It is set true when the summary step starts and set
     * false only by onSendToServerSuccess or onSendToServerError.
     */
    private static boolean running;

    /**
     * Cache of version-specific converters keyed by the resolved version number, filled lazily by
     * getDataByLawHelper.
     */
    private final Map<Integer, DataByLawHelper> dataByLawHelpers;

    private final TseTransactionErrorHelper tseTransactionErrorHelper;

    /**
     * Created on first use by getPrefRepo from whatever context is passed at that time and reused
     * afterwards.
     */
    private WicashPreferencesRepository prefRepo;

    private WicashPreferencesRepository getPrefRepo(Context context) {
        if(prefRepo == null) {
            prefRepo = new WicashPreferencesRepository(context);
        }
        return prefRepo;
    }

    /**
     * Holds the spinner currently shown, so the same object can be dismissed later. It is null
     * whenever no spinner is shown.
     */
    private ProgressDialog progressDialog;

    public WicashDataByLawHelper() {
        this.dataByLawHelpers = new HashMap<>();
        this.tseTransactionErrorHelper = new TseTransactionErrorHelper();
    }

    private static final WicashDataByLawHelper INSTANCE = new WicashDataByLawHelper();

    /**
     * Logs the flag on every call before returning it.
     */
    public synchronized static boolean isRunning() {
        WiLog.d(LOGTAG, "isRunning: " + running);
        return running;
    }

    private synchronized static void setRunning(boolean isRunning) {
        running = isRunning;
    }

    public static WicashDataByLawHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the licence setting and compares it case-insensitively after trimming. For example, "
     * TRUE " counts as active. A missing setting counts as inactive.
     */
    public static synchronized boolean isDataByLawServiceActive(Context context) {
        LicenceSetting setting = LicenceController.getLicenceSettingByName(context, DATABYLAW_SERVICE_ACTIVE);
        return setting != null && setting.getValue().trim().equalsIgnoreCase("true");
    }

    /**
     * Returns the service base URL with a trailing slash so that endpoint paths can be appended
     * directly. For example, "abc" becomes "abc/" and "abc/" stays unchanged. It returns null if
     * the setting or its value is missing.
     */
    public static synchronized String getDataByLawServiceUrl(Context context) {
        LicenceSetting setting = LicenceController.getLicenceSettingByName(context, DATABYLAW_SERVICE_URL);

        if(setting != null && setting.getValue() != null) {
            String url = setting.getValue().trim();
            if(! url.endsWith("/")) {
                url = url + "/";
            }
            return url;
        }

        return null;
    }

    /**
     * Returns the raw token value without trimming, or null when the licence has no such setting.
     */
    public static synchronized String getDataByLawServiceToken(Context context) {
        LicenceSetting setting = LicenceController.getLicenceSettingByName(context, DATABYLAW_SERVICE_TOKEN);
        return setting != null ? setting.getValue() : null;
    }

    /**
     * Starts the whole upload chain only when the licence enables the service. It returns whether
     * the chain was started, not whether it succeeded.
     */
    public static boolean sendToServerIfActive(final Context context, boolean showDialog, boolean synchron) {
        if(isDataByLawServiceActive(context)) {
            getInstance().sendToServer(context, showDialog, synchron);
            return true;
        }
        return false;
    }

    /**
     * Resolves a stored version number to a converter instance and caches it. Version 0 falls back
     * to 1. Versions 1, 2 and 3 get their own class, and any other number, for example 7, gets a
     * V1 instance that is cached under key 7.
     */
    private DataByLawHelper getDataByLawHelper(final int version)
    {
        int versionToUse = version;
        if(version == 0) {
            versionToUse = 1; //Als Default Version 1 verwenden
        }
        DataByLawHelper dataByLawHelper = dataByLawHelpers.get(versionToUse);

        if(dataByLawHelper != null) {
            return dataByLawHelper;
        }
        else {
            switch (versionToUse) {
                case 1:
                    dataByLawHelper = new DataByLawHelperV1();
                    break;
                case 2:
                    dataByLawHelper = new DataByLawHelperV2();
                    break;
                case 3:
                    dataByLawHelper = new DataByLawHelperV3();
                    break;
                default:
                    dataByLawHelper = new DataByLawHelperV1();
                    break;
            }
            dataByLawHelpers.put(versionToUse, dataByLawHelper);
        }
        return dataByLawHelper;
    }

    /**
     * 1. tse-transaction-errors hochladen
     * 2. cashbookids im server abrufen
     * 3. mit lokalen cashbooks abgleichen und ggfls. als nicht synchronisiert markieren
     * 4. Summary-Daten hochladen
     * 5. DFKA-Daten hochladen
     */
    public void sendToServer(final Context context, boolean showDialog, boolean synchron) {
        // The spinner appears only if the context is an Activity. It stays visible through all the
        // chained steps until the DFKA step or a final handler hides it.
        handleProgressDialog(context, true);

        // prepare runs before any upload, so that closings it creates for cashbooks with pending
        // transactions are already in the database when the summary and DFKA steps count unsynced
        // rows.
        prepare(context);

        // This call only starts the chain. The remaining steps are reached through callbacks, and
        // whether they finish before this method returns depends on the synchron flag passed down
        // to the API controller.
        sendTseTransactionErrorsToServer(context, showDialog, synchron);
    }

    public String getCustomerNameFromLicence(Context context) {
        return LicenceController.getLicence(context).getCustomer();
    }

    public WiSQLiteOpenHelper getSqlHelper(Context context) {
        return WiposDB.getSqlHelper(context);
    }

    /**
     * Refreshes metadata, removes duplicated taxonomy rows, and then creates and saves one closing
     * record for each cashbook the manager returns.
     */
    public void prepare(final Context context) {
        final CashpointDataByLawManager mgr = CashpointDataByLawManager.getInstance(getSqlHelper(context));
        mgr.updateMetaData();
        mgr.deleteDuplicatedTaxonomieData();
        final List<Cashbook> openCashbooksWithPendingTransactions = mgr.getClosedCashbooksWithOrphanedTransactions();
        if(openCashbooksWithPendingTransactions != null && ! openCashbooksWithPendingTransactions.isEmpty()) {
            String customerName = this.getCustomerNameFromLicence(context);

            // The two repositories are built once and reused for every cashbook. Only setCashbook
            // changes between iterations, so the cashbook must be set before each save.
            final WicashCashpointClosingDataRepository cashpointClosingRepository = createCashpointClosingRepo(context);
            // The product-order repository is built and given the customer name here, but the loop
            // below passes only the closing repository to the manager.
            final WicashProductorderDataRepository productorderRepository = createProductorderRepo(context);

            cashpointClosingRepository.setLicenceCustomerName(customerName);
            productorderRepository.setLicenceCustomerName(customerName);

            for(final Cashbook cashbook : openCashbooksWithPendingTransactions) { //NOSONAR
                WiLog.d(LOGTAG, "create cashpointclosing for cashbook with id " + cashbook.getId() + " and starttime " + cashbook.getStarttime());

                cashpointClosingRepository.setCashbook(cashbook);
                // Each save is wrapped on its own so that one failing cashbook is logged and the
                // remaining cashbooks are still processed.
                try {
                    mgr.save(cashpointClosingRepository); //NOSONAR
                }
                catch(Exception e) {
                    WiLog.e(LOGTAG, "save cashpointclosing failed for cashbook with id " + cashbook.getId() + " and starttime " + cashbook.getStarttime(), e);
                }
            }
        }
    }

    /**
     * Wires a closing-data repository from fresh DAOs that share one SQLite helper, then stamps it
     * with the app version and name.
     */
    private WicashCashpointClosingDataRepository createCashpointClosingRepo(Context context) {
        final WiSQLiteOpenHelper sqlHelper = getSqlHelper(context);

        final CashdeskDao cashdeskDao = new CashdeskDao(sqlHelper);
        final CashbookDao cashbookDao = new CashbookDao(sqlHelper);
        final PrincipalDao principalDao = new PrincipalDao(sqlHelper);
        final CustomerDao customerDao = new CustomerDao(sqlHelper);
        final TseUsageDao tseUsageDao = new TseUsageDao(sqlHelper);
        final BoothDao boothDao = new BoothDao(sqlHelper);
        final PaymenttypeDao paymenttypeDao = new PaymenttypeDao(sqlHelper);
        final VatvalueDao vatvalueDao = new VatvalueDao(sqlHelper);

        final WicashCashpointClosingDataRepository cashpointClosingRepository = new WicashCashpointClosingDataRepository(cashdeskDao, cashbookDao, principalDao, customerDao, tseUsageDao, boothDao, paymenttypeDao, vatvalueDao);
        return appendSoftwareInfos(context, cashpointClosingRepository);
    }

    /**
     * Builds the product-order repository along with the packing-unit and booth-config
     * repositories it depends on. Every DAO is created on the same SQLite helper.
     */
    private WicashProductorderDataRepository createProductorderRepo(Context context) {
        final WiSQLiteOpenHelper sqlHelper = getSqlHelper(context);

        final CashdesknumberstateDao cashdesknumberstateDao = new CashdesknumberstateDao(sqlHelper);
        final ProductorderDaoImpl productorderDao = new ProductorderDaoImpl(sqlHelper, cashdesknumberstateDao);
        final ProductordercancellationDao productordercancellationDao = new ProductordercancellationDao(sqlHelper);
        final CashdeskDao cashdeskDao = new CashdeskDao(sqlHelper);
        final CashbookDao cashbookDao = new CashbookDao(sqlHelper);
        final PrincipalDao principalDao = new PrincipalDao(sqlHelper);
        final CustomerDao customerDao = new CustomerDao(sqlHelper);
        final TseUsageDao tseUsageDao = new TseUsageDao(sqlHelper);
        final BoothDao boothDao = new BoothDao(sqlHelper);
        final PersonDao personDao = new PersonDao(sqlHelper);
        final PaymenttypeDao paymenttypeDao = new PaymenttypeDao(sqlHelper);
        final VatvalueDao vatvalueDao = new VatvalueDao(sqlHelper);

        final PackingunitDao packingunitDao = new PackingunitDao(sqlHelper);
        final SettingsDao settingsDao = new SettingsDao(sqlHelper);
        final BoothconfigDao boothconfigDao = new BoothconfigDao(sqlHelper);
        final PaymenttypeconfigDao paymenttypeconfigDao = new PaymenttypeconfigDao(sqlHelper);
        final BoothconfigRepository boothconfigRepository = new BoothconfigRepository(new WicashPreferencesRepository(context), boothconfigDao, paymenttypeconfigDao, paymenttypeDao, boothDao);
        final UnitDao unitDao = new UnitDao(sqlHelper);
        final PackingunitRepository packingunitRepository = new PackingunitRepository(packingunitDao, settingsDao, boothconfigRepository, unitDao);

        final WicashProductorderDataRepository productorderRepository = new WicashProductorderDataRepository(productorderDao, cashdeskDao, cashbookDao, principalDao, customerDao, tseUsageDao, boothDao, personDao, paymenttypeDao, vatvalueDao, packingunitRepository, productordercancellationDao);
        // The software info is read through the SQLite helper's own context rather than the
        // context parameter.
        return appendSoftwareInfos(sqlHelper.getContext(), productorderRepository);
    }

    /**
     * Copies the package versionName into the repository and, if present, ApplicationInfo.name,
     * which is the manifest's Application class name and may be null. If the package info cannot
     * be read, the repository is returned without these values.
     */
    private <T extends WicashDataByLawRepositoryBase> T appendSoftwareInfos(Context context, T base) {
        final PackageInfo packageInfo = ContextUtils.getPackageInfo(context);
        if(packageInfo != null) {
            base.setSoftwareVersion(packageInfo.versionName);
            if(packageInfo.applicationInfo != null) {
                base.setSoftwareBrand(packageInfo.applicationInfo.name);
            }
        }
        return base;
    }

    /**
     * First step of the chain. It sends every unsynced TSE transaction error in one request, with
     * no batching.
     */
    private void sendTseTransactionErrorsToServer(final Context context, final boolean showDialog, final boolean synchron) {
        try {
            final DataByLawServerAPIController apiController = new DataByLawServerAPIController();
            final String url = getDataByLawServiceUrl(context);
            final String token = getDataByLawServiceToken(context);

            final CashpointDataByLawManager mgr = CashpointDataByLawManager.getInstance(getSqlHelper(context));
            // The same raw list is converted to DTOs below and passed to the success callback, so
            // exactly the rows that were sent are marked synced.
            final List dataList = mgr.getUnsyncedTseTransactionErrors();

            DataByLawServerAPIController.TsetransactionerrorAddCallback callback = new DataByLawServerAPIController.TsetransactionerrorAddCallback() {
                @Override
                public void onSuccess() {
                    mgr.markTseTransactionErrorsAsSyncedOrUnsynced(true, dataList);
                    onSendTseTransactionErrorsToServerDone(context, showDialog, synchron);
                }
                @Override
                public void onError(Long code, TsetransactionerrorAddResponse response, Throwable throwable) {
                    if(response != null && response.hasErrors()) {
                        final List<Long> syncAgainIds = new ArrayList<>();
                        for(final com.tormetra.databylaw.dto.v1.Error error : (List<com.tormetra.databylaw.dto.v1.Error>) (List) response.getErrors()) {
                            if(error.getCode() == 1) {
                                syncAgainIds.add(error.getObjectId());
                            }
                        }
                        if(! syncAgainIds.isEmpty()) {
                            mgr.markTseTransactionErrorsAsSyncedOrUnsyncedByIds(true, syncAgainIds);
                        }
                    }
                    onSendTseTransactionErrorsToServerDone(context, showDialog, synchron);
                }
            };

            final List data = tseTransactionErrorHelper.toDtoList(dataList);
            apiController.tsetransactionerrorAdd(url, token, data, callback, synchron);
        }
        catch(Exception e) {
            // An exception while loading, converting or sending still advances the chain, so one
            // broken step does not block the summary and DFKA uploads.
            WiLog.e(LOGTAG, "sendTseTransactionErrorsToServer", e);
            onSendTseTransactionErrorsToServerDone(context, showDialog, synchron);
        }
    }

    private void onSendTseTransactionErrorsToServerDone(final Context context, final boolean showDialog, final boolean waitForResult) {
        getCashbookIdsFromServer(context, showDialog, waitForResult);
    }

    /**
     * Asks the server which cashbook ids it holds for this cash desk, using the cash-desk id
     * stored in preferences.
     */
    private void getCashbookIdsFromServer(final Context context, final boolean showDialog, final boolean synchron) {
        try {
            new DataByLawServerAPIController().cashbookIds(
                    getDataByLawServiceUrl(context),
                    getDataByLawServiceToken(context),
                    getPrefRepo(context).getCashdeskId(),
                    new DataByLawServerAPIController.CashbookIdsCallback() {
                        @Override
                        public void onSuccess(CashbookIdsResponse responseBody) {
                            // Only a non-null response flagged as successful is compared with
                            // local data. Any other response, an error or an exception skips the
                            // comparison and goes straight on to the summary upload.
                            if(responseBody != null && responseBody.isSuccess()) {
                                compareWithLocal(context, responseBody.getCashbookIds(), responseBody.getSinceUtc(), showDialog, synchron);
                            }
                            else {
                                WiLog.e(LOGTAG, "getCashbookIdsFromServer.onSuccess: success = false");
                                onGetCashbookIdsFromServerDone(context, showDialog, synchron);
                            }
                        }
                        @Override
                        public void onError(final Long code, final Throwable t) {
                            if (code != null) {
                                WiLog.e(LOGTAG, "getCashbookIdsFromServer.onError: code = " + code);
                            }
                            if (t != null) {
                                WiLog.e(LOGTAG, "getCashbookIdsFromServer.onError", t);
                            }
                            onGetCashbookIdsFromServerDone(context, showDialog, synchron);
                        }
                    }, synchron);
        }
        catch(Exception e) {
            WiLog.e(LOGTAG, "getCashbookIdsFromServer", e);
            onGetCashbookIdsFromServerDone(context, showDialog, synchron);
        }
    }

    /**
     * Passes the server's cashbook ids and its since-timestamp to the manager's resync check. A
     * null or empty id list skips the check, and an exception in the check is logged. Either way
     * the summary step follows.
     */
    private void compareWithLocal(final Context context, final List<Long> serverCashbookIds, long sinceUtcFilter, final boolean showDialog, final boolean synchron) {

        if(serverCashbookIds != null && ! serverCashbookIds.isEmpty()) {
            try {
                final CashpointDataByLawManager mgr = CashpointDataByLawManager.getInstance(getSqlHelper(context));
                mgr.checkForResync(serverCashbookIds, sinceUtcFilter);
            }
            catch(Exception e) {
                WiLog.e(LOGTAG, "compareWithLocal", e);
            }
        }
        onGetCashbookIdsFromServerDone(context, showDialog, synchron);
    }

    private void onGetCashbookIdsFromServerDone(final Context context, final boolean showDialog, final boolean synchron) {
        sendSummaryDataToServer(context, showDialog, synchron);
    }

    /**
     * Sets the running flag and counts unsynced summaries (last argument false). A fresh
     * syncAgainIds list is created for each run and shared by all batches of that run.
     */
    private void sendSummaryDataToServer(final Context context, final boolean showDialog, final boolean synchron) {
        WiLog.d(LOGTAG, "sendSummaryDataToServer");
        setRunning(true);
        try {
            final CashpointDataByLawManager mgr = CashpointDataByLawManager.getInstance(getSqlHelper(context));
            final DataByLawServerAPIController apiController = new DataByLawServerAPIController();
            final long unsyncedCnt = mgr.getSummaryCount(null, null, null, false);

            List<Long> syncAgainIds = new ArrayList<>();
            String dataByLawServiceUrl = getDataByLawServiceUrl(context);

            // With nothing to send, the step is skipped and the chain moves on to the DFKA upload.
            if(unsyncedCnt > 0) {
                sendSummaryDataToServerCharged(context, dataByLawServiceUrl, mgr, apiController, showDialog, syncAgainIds, synchron);
            }
            else {
                onSendSummaryDataToServerDone(context, showDialog, synchron);
            }
        }
        catch(Exception e) {
            WiLog.e(LOGTAG, "sendSummaryDataToServer", e);
            onSendSummaryDataToServerDone(context, showDialog, synchron);
        }
    }

    /**
     * Sends one batch of at most CHARGE_LIMIT unsynced summaries. Its success callback then either
     * starts the next batch or, once none are left, moves on to the DFKA step.
     */
    private void sendSummaryDataToServerCharged(final Context context, final String dataByLawServiceUrl, final CashpointDataByLawManager mgr, final DataByLawServerAPIController apiController, final boolean showDialog, final List<Long> syncAgainIds, final boolean synchron) {
        WiLog.d(LOGTAG, "sendSummaryDataToServerCharged");
        try {
            final List data = mgr.loadSummaries(null, null, null, false, CHARGE_LIMIT);
            final List<SummaryDto> dtoData = new SummaryDataHelper().toSummaryDtoList(data, context);

            // Reads the token directly from the licence setting, with the same result as
            // getDataByLawServiceToken.
            final LicenceSetting tokenSetting = LicenceController.getLicenceSettingByName(context, DATABYLAW_SERVICE_TOKEN);
            final String token = tokenSetting != null ? tokenSetting.getValue() : null;

            DataByLawServerAPIController.AddSummaryCallback callback = new DataByLawServerAPIController.AddSummaryCallback() {
                @Override
                public void onSuccess() {
                    try {
                        // The whole batch is marked synced first. This drops it from the unsynced
                        // count, so the recount below shrinks with each round until it reaches
                        // zero.
                        mgr.markAsSyncedOrUnsynced(true, data);

                        final long unsyncedCnt = mgr.getSummaryCount(null, null, null, false);
                        if(unsyncedCnt > 0) {
                            sendSummaryDataToServerCharged(context, dataByLawServiceUrl, mgr, apiController, showDialog, syncAgainIds, synchron);
                        }
                        else {
                            // Ids the server rejected with code 2 are set back to unsynced only
                            // after the last batch. Resetting them earlier would keep them in the
                            // unsynced count and the loop would resend them again and again within
                            // this run. They are resent on the next run.
                            if(syncAgainIds != null && ! syncAgainIds.isEmpty()) {
                                mgr.markAsSyncedOrUnsyncedByIds(false, syncAgainIds);
                            }
                            onSendSummaryDataToServerDone(context, showDialog, synchron);
                        }
                    }
                    catch(Exception e) {
                        WiLog.e(LOGTAG, "sendSummaryDataToServerCharged.onSuccess", e);
                        onSendSummaryDataToServerDone(context, showDialog, synchron);
                    }
                }

                @Override
                public void onError(final Long code, final AddSummaryResponse responseBody, final Throwable t) {
                    WiLog.e(LOGTAG, "sendSummaryDataToServerCharged.onError: code = " + code, t);
                    if(responseBody != null && responseBody.hasErrors()) {
                        addToSyncAgainIds(syncAgainIds, responseBody);
                        onSuccess(); //weitereintragen durchführen, dann am ende weiterfahren
                    }
                    else {
                        onSendSummaryDataToServerDone(context, showDialog, synchron);
                    }
                }
            };

            apiController.addSummary(dataByLawServiceUrl, token, dtoData, callback, synchron);
        }
        catch(Exception e) {
            WiLog.e(LOGTAG, "sendSummaryDataToServerCharged", e);
            onSendSummaryDataToServerDone(context, showDialog, synchron);
        }
    }

    /**
     * Collects the object ids of errors with code 2 from a summary response. Other codes are
     * ignored.
     */
    private void addToSyncAgainIds(List<Long> syncAgainIds, AddSummaryResponse responseBody) {
        for(final com.tormetra.databylaw.dto.v1.Error error : (List<com.tormetra.databylaw.dto.v1.Error>) (List) responseBody.getErrors()) {
            if(error.getCode() == 2) {
                syncAgainIds.add(error.getObjectId());
            }
        }
    }

    private void onSendSummaryDataToServerDone(final Context context, final boolean showDialog, final boolean synchron) {
        sendDFKADataToServer(context, showDialog, synchron);
    }

    /**
     * Final step of the chain. It counts unsynced closings and either asks the user or sends them
     * directly.
     */
    private void sendDFKADataToServer(final Context context, final boolean showDialog, final boolean synchron) {
        WiLog.d(LOGTAG, "sendToServer");
        setRunning(true);
        try {
            final CashpointDataByLawManager mgr = CashpointDataByLawManager.getInstance(getSqlHelper(context));
            final DataByLawServerAPIController apiController = new DataByLawServerAPIController();
            final long unsyncedCnt = mgr.getCashpointClosingCount(null, null, null, false);

            List<Long> syncAgainIds = new ArrayList<>();
            String dataByLawServiceUrl = getDataByLawServiceUrl(context);

            // In dialog mode the spinner is hidden while the question is shown. The question lists
            // the synced and unsynced counts, and the spinner is shown again only if the user
            // chooses to send.
            if(showDialog) {
                handleProgressDialog(context, false);

                final long syncedCnt = mgr.getCashpointClosingCount(null, null, null, true);
                Dialog.yesNo(context, PROGRESS_DIALOG_TITLE, syncedCnt + " übertragene und " + unsyncedCnt + " nicht übertragene Kassenabschlüsse", "Senden", "Abbrechen", new YesNoDialogListener() { //NOSONAR compliant - name is ok
                    @Override
                    public void onYes() {
                        // unsyncedCnt was counted before the dialog opened, so the decision uses
                        // that earlier value. If it is zero, the user only gets an info message.
                        if(unsyncedCnt > 0) {
                            handleProgressDialog(context, true);
                            sendToServerCharged(context, dataByLawServiceUrl, mgr, apiController, showDialog, syncAgainIds, synchron);
                        }
                        else {
                            Dialog.info(context, "Keine sendbaren Daten", "Alle DFKA-Daten sind bereits übertragen!");
                        }
                    }
                    @Override
                    public void onNo() {
                    }
                });
            }
            else {
                // Without a dialog, an empty backlog is reported as success right away, which also
                // clears the running flag.
                if(unsyncedCnt > 0) {
                    sendToServerCharged(context, dataByLawServiceUrl, mgr, apiController, showDialog, syncAgainIds, synchron);
                }
                else {
                    onSendToServerSuccess(context, showDialog);
                }
            }
        }
        catch(Exception e) {
            WiLog.e(LOGTAG, "sendToServer", e);
            onSendToServerError(context, showDialog);
        }
    }

    /**
     * Loads up to CHARGE_LIMIT unsynced closings, converts and signs them, and posts them as one
     * request. Like the summary step, the success callback loops until the unsynced count is zero.
     */
    private void sendToServerCharged(final Context context, final String dataByLawServiceUrl, final CashpointDataByLawManager mgr, final DataByLawServerAPIController apiController, final boolean showDialog, final List<Long> syncAgainIds, final boolean synchron) {
        WiLog.d(LOGTAG, "sendToServerCharged");
        try {
            final List<DfkaTaxonomieV2Data> data = mgr.loadCashpointClosings(null, null, null, false, CHARGE_LIMIT);
            // The conversion can throw while building or signing a DTO. The catch below then
            // treats the whole batch as failed and ends the chain with onSendToServerError.
            final List<DataByLawDto> dtoData = toDataByLawDtoList(data, context);

            final LicenceSetting tokenSetting = LicenceController.getLicenceSettingByName(context, DATABYLAW_SERVICE_TOKEN);
            final String token = tokenSetting != null ? tokenSetting.getValue() : null;

            DataByLawServerAPIController.AddCallback callback = new DataByLawServerAPIController.AddCallback() {
                @Override
                public void onSuccess() {
                    try {
                        // The batch is marked synced before the recount, so the loop makes
                        // progress. The same deferred reset of code-2 ids as in the summary step
                        // follows once nothing unsynced is left.
                        mgr.markAsSyncedOrUnsynced(true, data);

                        final long unsyncedCnt = mgr.getCashpointClosingCount(null, null, null, false);
                        if(unsyncedCnt > 0) {
                            sendToServerCharged(context, dataByLawServiceUrl, mgr, apiController, showDialog, syncAgainIds, synchron);
                        }
                        else {
                            if(syncAgainIds != null && ! syncAgainIds.isEmpty()) {
                                mgr.markAsSyncedOrUnsyncedByIds(false, syncAgainIds);
                            }
                            onSendToServerSuccess(context, showDialog);
                        }
                    }
                    catch(Exception e) {
                        WiLog.e(LOGTAG, "sendToServer.onSuccess", e);
                        onSendToServerError(context, showDialog);
                    }
                }

                @Override
                public void onError(final Long code, final AddDataByLawResponse responseBody, final Throwable t) {
                    WiLog.e(LOGTAG, "sendToServer.onError: code = " + code, t);
                    if(responseBody != null && responseBody.hasErrors()) {
                        addToSyncAgainIds(syncAgainIds, responseBody);
                        onSuccess(); //weitereintragen durchführen, dann am ende weiterfahren
                    }
                    else {
                        onSendToServerError(context, showDialog);
                    }
                }
            };

            apiController.add(dataByLawServiceUrl, token, dtoData, callback, synchron);
        }
        catch(Exception e) {
            WiLog.e(LOGTAG, "sendToServer", e);
            onSendToServerError(context, showDialog);
        }
    }

    /**
     * Same code-2 filter as the summary overload, but for the closing upload response type.
     */
    private void addToSyncAgainIds(List<Long> syncAgainIds, AddDataByLawResponse responseBody) {
        for(final com.tormetra.databylaw.dto.v1.Error error : (List<com.tormetra.databylaw.dto.v1.Error>) (List) responseBody.getErrors()) {
            if(error.getCode() == 2) {
                syncAgainIds.add(error.getObjectId());
            }
        }
    }

    /**
     * Terminal success handler. It hides the spinner, clears the running flag, and shows a message
     * only in dialog mode.
     */
    private void onSendToServerSuccess(final Context context, final boolean showDialog) {
        WiLog.d(LOGTAG, "onSendToServerSuccess");
        handleProgressDialog(context, false);
        setRunning(false);

        if(showDialog) {
            Dialog.info(context, "DFKA-Daten gesendet", "Die DFKA-Daten wurden erfolgreich übertragen.");
        }
    }

    /**
     * Terminal failure handler. It does the same cleanup as the success handler, so the running
     * flag is cleared on failure too.
     */
    private void onSendToServerError(final Context context, final boolean showDialog) {
        WiLog.d(LOGTAG, "onSendToServerError");
        handleProgressDialog(context, false);
        setRunning(false);

        if(showDialog) {
            Dialog.info(context, "DFKA-Daten nicht gesendet", "Fehler: Die DFKA-Daten konnten nicht übertragen werden!");
        }
    }

    /**
     * Converts each closing with the converter for its own stored version and signs every DTO
     * before adding it. One cashbook repository is created per batch and shared by all records in
     * it.
     */
    private List<DataByLawDto> toDataByLawDtoList(List<DfkaTaxonomieV2Data> dataList, final Context context) throws IOException, SignatureException {
        // This obtains the SQLite helper through SyncApp, while the rest of the class uses
        // WiposDB.
        final WiSQLiteOpenHelper sqlHelper = SyncApp.getSqlHelper(context);
        final CashbookRepository cashbookRepository = createCashbookRepository(sqlHelper);

        final List<DataByLawDto> dtoList = new ArrayList<>();
        for(final DfkaTaxonomieV2Data data : dataList) {
            DataByLawHelper dataByLawHelper = getDataByLawHelper(data.getVersion());
            final DataByLawDto dataByLawDto = dataByLawHelper.toDataByLawDto(context, data, cashbookRepository);
            dataByLawHelper.sign(dataByLawDto);
            dtoList.add(dataByLawDto);
        }

        return dtoList;
    }

    /**
     * Shows counts of transactions and closings. A first argument of true is shown as valid and
     * false as invalid. The user can then start a DFKA export, a DSFinV-K export, or cancel.
     */
    public void showDialog(final Context context) {
        final CashpointDataByLawManager mgr = CashpointDataByLawManager.getInstance(getSqlHelper(context));

        final long validTransactionCnt = mgr.getTransactionCount(true, null, null);
        final long invalidTransactionCnt = mgr.getTransactionCount(false, null, null);

        final long validCCnt = mgr.getCashpointClosingCount(true, null, null, null);
        final long invalidCCnt = mgr.getCashpointClosingCount(false, null, null, null);

        final String msg =
                "Transaktionen:\n" +
                " - " + validTransactionCnt + " valide\n" +
                " - " + invalidTransactionCnt + " invalide\n" +
                        "\n" +
                "Kassenabschlüsse:\n" +
                " - " + validCCnt + " valide\n" +
                " - " + invalidCCnt + " invalide\n" +
                "\n";

        // The sum of both closing counts is used only to refuse an export when it is zero.
        final long totalCCnt = validCCnt + invalidCCnt;

        Dialog.yesNoNeutral(context, "DFKA / DSFinV-K", msg, "DFKA - Export", "DSFinV-K - Export", "Abbrechen", new YesNoNeutralDialogListener() {
            @Override
            public void onYes() {
                exportDfka(context, totalCCnt, mgr, null, null, null);
            }
            @Override
            public void onNo() {
                exportDsfinvk(context, totalCCnt, mgr, null, null, null);
            }
            @Override
            public void onNeutral() {
                //nothing to do
            }
        });
    }

    /**
     * Writes each closing's stored blob unchanged as a JSON file into a new timestamped folder
     * under the public Downloads directory. Null filters load every closing regardless of sync
     * state or time.
     */
    private void exportDfka(final Context context, long totalCCnt, final CashpointDataByLawManager mgr, final Boolean syncState, final Long sinceUtcFilter, final Long beforeUtcFilter) {
        if(totalCCnt == 0) {
            Dialog.info(context, "DFKA-Export nicht möglich", "Der DFKA-Export ist nicht möglich, da keine Kassenabschlüsse vorliegen!");
            return;
        }

        try {
            final File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            List<DfkaTaxonomieV2Data> data = mgr.loadCashpointClosings(syncState, sinceUtcFilter, beforeUtcFilter, null, null);

            //eigener ordner für export
            String rootPathName = "dfka-" + DatetimeUtils.currentTimeMillisUTC();
            // The folder name uses the current UTC milliseconds, so each export goes into its own
            // folder. For example, a run at millisecond 1000 writes to dfka-1000.
            File rootPath = new File(path, rootPathName);
            rootPath.mkdir();

            //für jeden kassenabschluss ein datensatz erzeugen
            for(DfkaTaxonomieV2Data dataSet : data) {
                // Each file is named after the closing's created value.
                String fileName = "dfka-cpc-" + dataSet.getCreated() + ".json";
                File file = new File(rootPath, fileName);
                // The stream is wrapped so Sentry can record the file I/O. try-with-resources
                // closes it even when the write throws.
                try(FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file),file)) {
                    byte[] json = dataSet.getBlobdata();
                    fos.write(json);
                }
            }

            Dialog.info(context, "DFKA-Export abgeschlossen", "Der Export der DFKA-Daten ist erfolgreich abgeschlossen. Die JSON-Dateien befinden sich im Downloadverzeichnis im Order '" + rootPathName + "'");
        }
        catch(Exception e) {
            WiLog.e(LOGTAG, "exportDFKA", e);
            WiLog.e(e);
            Dialog.info(context, "DFKA-Export fehlerhaft", "FEHLER beim DFKA-Export!");
        }
    }

    /**
     * Loads all closings with the given filters, groups them by version, and lets each version's
     * converter write its own DSFinV-K export into the Downloads directory.
     */
    private void exportDsfinvk(final Context context, long totalCCnt, final CashpointDataByLawManager mgr, final Boolean syncState, final Long sinceUtcFilter, final Long beforeUtcFilter) {
        if(totalCCnt == 0) {
            Dialog.info(context, "DSFinV-K-Export nicht möglich", "Der DSFinV-K-Export ist nicht möglich, da keine Kassenabschlüsse vorliegen!");
            return;
        }

        try {
            final File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            List<DfkaTaxonomieV2Data> data = mgr.loadCashpointClosings(syncState, sinceUtcFilter, beforeUtcFilter, null, null);

            Map<Integer, List<DfkaTaxonomieV2Data>> groupByVersion = groupByVersion(data);

            // HashMap iteration order is unspecified, so the order in which versions are exported
            // can vary. An exception in one version stops the versions not yet exported.
            for(final Integer version : groupByVersion.keySet()) {
                DataByLawHelper dataByLawHelper = getDataByLawHelper(version);
                List<DfkaTaxonomieV2Data> dataToUse = groupByVersion.get(version);
                dataByLawHelper.exportDsfinvk(path, dataToUse);
            }

            Dialog.info(context, "DSFinV-K-Export abgeschlossen", "Der Export der DSFinV-K-Daten ist erfolgreich abgeschlossen. Die Dateien befinden sich im Downloadverzeichnis");
        }
        catch(Exception e) {
            WiLog.e(LOGTAG, "exportDsfinvk", e);
            WiLog.e(e);
            Dialog.info(context, "DSFinV-K-Export fehlerhaft", "FEHLER beim DSFinV-K-Export !");
        }
    }

    /**
     * Groups closings by version, with 0 mapped to 1 as in getDataByLawHelper. For example,
     * versions [0, 2, 1] give {1: [first, third], 2: [second]}. Order inside each list follows the
     * input.
     */
    private Map<Integer, List<DfkaTaxonomieV2Data>> groupByVersion(List<DfkaTaxonomieV2Data> data) {
        Map<Integer, List<DfkaTaxonomieV2Data>> dataToUse = new HashMap<>();

        for(DfkaTaxonomieV2Data d : data) {
            final int version = d.getVersion() != 0 ? d.getVersion() : 1;

            List<DfkaTaxonomieV2Data> sublist = dataToUse.get(version);

            if(sublist == null) {
                sublist = new ArrayList<>();
                dataToUse.put(version, sublist);
            }

            sublist.add(d);

        }
        return dataToUse;
    }

    /**
     * Joins the raw blobs with commas inside square brackets to form one JSON array and prints it
     * to standard output. The bytes are decoded with the platform default charset.
     */
    private void logJson(List<DfkaTaxonomieV2Data> data) throws IOException {
        boolean first = true;
        StringBuilder sb = new StringBuilder("[");
        for (DfkaTaxonomieV2Data dfkaV2Data : data) { //NOSONAR ignore pmd rule
            byte[] blobData = dfkaV2Data.getBlobdata();
            if (!first) {
                sb.append(",");
            }
            sb.append(new String(blobData));
            first = false;
        }
        sb.append("]");

        System.out.println("json = " + sb);
    }

    /**
     * Wires a CashbookRepository for DTO conversion. Every DAO uses the given helper, except the
     * cash-desk-number-state DAO, which gets its helper from WiposDB through the helper's context.
     */
    private CashbookRepository createCashbookRepository(WiSQLiteOpenHelper sqlHelper) {
        Context context = sqlHelper.getContext();
        CashbookDao cashbookDao = new CashbookDao(sqlHelper);
        CashdesknumberstateDao cashdesknumberstateDao = new CashdesknumberstateDao(getSqlHelper(context));
        CashdeskDao cashdeskDao = new CashdeskDao(sqlHelper);
        ProductorderDaoImpl productorderDao = new ProductorderDaoImpl(sqlHelper, cashdesknumberstateDao);
        WicashPreferencesRepository wicashPreferencesRepository = new WicashPreferencesRepository(context);
        CashbookHelper cashbookHelper = new CashbookHelper();
        PrincipalDao principalDao = new PrincipalDao(sqlHelper);
        SettingsDao settingsDao = new SettingsDao(sqlHelper);
        CashbookRepository cashbookRepository = new CashbookRepository(cashbookDao, wicashPreferencesRepository, cashbookHelper, cashdesknumberstateDao, cashdeskDao, productorderDao, principalDao, settingsDao);
        return cashbookRepository;
    }

    /**
     * Uses the fixed DFKA upload title and message for the spinner.
     */
    private void handleProgressDialog(final Context context, final boolean show) {
        handleProgressDialog(context, show, PROGRESS_DIALOG_TITLE, PROGRESS_DIALOG_MESSAGE);
    }

    private void handleProgressDialog(final Context context, final boolean show, final String title, final String message) { //NOSONAR ignore pmd rule
        // Non-Activity contexts, such as an application context in a background upload, never get
        // a spinner, so show and hide calls are ignored for them.
        if(context instanceof Activity) {
            if(show) {
                // An existing dialog is reused and reconfigured rather than stacked, so repeated
                // show calls still leave a single spinner.
                if(progressDialog == null) progressDialog = new ProgressDialog(context);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setTitle(title);
                progressDialog.setMessage(message);
                // Not cancelable, so the user cannot close the spinner while a batch upload is
                // still running.
                progressDialog.setCancelable(false);
                progressDialog.setIndeterminate(false);
                progressDialog.show();
            }
            else {
                if(progressDialog != null) {
                    progressDialog.dismiss();
                    // Clearing the reference lets the next show call create a fresh dialog, and
                    // makes a repeated hide call do nothing.
                    progressDialog = null;
                }
            }
        }
    }

}
