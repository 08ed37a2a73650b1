/*
 * Creates, repairs and reports the local cashdesk record, and sends the active TSE usage to the
 * wicloud API. Creation starts in initCashDesk and runs through createNewCashdeskAndValidate. A
 * new number state is saved first. A cashdesk is then built from the device registration, saved,
 * checked and written to preferences. Any step that fails after the state exists calls
 * rollbackCashDeskInit, which deletes the state and zeroes the stored ids. The wicloud calls take
 * ids, serial and number from preferences, and their futures write the outcome back onto the
 * Cashdesk or Tseusing row.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.WicashDatetimeUtilsKt;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.model.CashdeskCreationResult;
import com.tormetra.android.pos.pojo.AddTseUsingWrapper;
import com.tormetra.android.pos.util.SerialnumberHelper;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.synclog.pojo.DeviceRegistration;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Cashdesknumberstate;
import com.tormetra.base.pojo.TSEType;
import com.tormetra.base.pojo.Tseusing;

import de.tormetra.mobile.wicloud.client.v2.models.ExternalTSSInput;
import de.tormetra.mobile.wicloud.client.v2.models.SubmissionClientType;
import de.tormetra.mobile.wicloud.client.v2.models.TSSType;
import de.tormetra.mobile.wicloud.client.v2.models.cashdesk.RegisterCashdeskResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlinx.datetime.LocalDateTime;

/**
 * Repository for managing cashdesk data and operations.
 *
 * This repository handles:
 * - Cashdesk CRUD operations
 * - Cashdesk initialization and configuration
 * - WiCloud synchronization for cashdesk registration
 * - TSE submission to WiCloud backend
 * - Cashdesk serial number management
 */
@Singleton
public class CashdeskRepository {

    private static final String LOGTAG = CashdeskRepository.class.getName();

    private final CashdeskDao cashdeskDao;
    private final CashbookDao cashbookDao;
    private final WicloudApiServiceFactory wicloudApiServiceFactory;
    private final WicashPreferencesRepository preferencesRepository;
    private final LicenceRepository licenceRepository;
    private final TseUsageRepository tseUsageRepository;
    private final SerialnumberHelper serialnumberHelper;

    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor;
     * rollbackCashDeskInit and createNewCashdeskAndValidate depend on it being set.
     */
    @Inject
    CashdesknumberstateRepository cashdesknumberstateRepository;

    @Inject
    public CashdeskRepository(
        CashdeskDao cashdeskDao,
        CashbookDao cashbookDao,
        WicloudApiServiceFactory wicloudApiServiceFactory,
        WicashPreferencesRepository preferencesRepository,
        LicenceRepository licenceRepository,
        TseUsageRepository tseUsageRepository,
        SerialnumberHelper serialnumberHelper) {
        this.cashdeskDao = cashdeskDao;
        this.cashbookDao = cashbookDao;
        this.preferencesRepository = preferencesRepository;
        this.licenceRepository = licenceRepository;
        this.wicloudApiServiceFactory = wicloudApiServiceFactory;
        this.tseUsageRepository = tseUsageRepository;
        this.serialnumberHelper = serialnumberHelper;
    }

    public Cashdesk getById(long id) {
        return cashdeskDao.getObjectById(id);
    }

    public Long getCashdesknumber(long id) {
        Cashdesk cashdesk = getById(id);
        // Null when no cashdesk has this id, so callers must handle a missing number rather than
        // expect zero.
        return cashdesk != null ? cashdesk.getCashdesknumber() : null;
    }

    /**
     * Links the cashdesk to the given number state, uses the registration uid as description and
     * its numerical order as cashdesk number. The serial is built before saving, so an
     * IllegalArgumentException leaves no cashdesk row, but the state row still exists and the
     * caller must roll it back. Returns null after rolling back itself when the save leaves the id
     * at 0. A save exception is only logged and the object is returned, and
     * createNewCashdeskAndValidate then checks it with isCashdeskValid.
     */
    public Cashdesk createCashdesk(
        Cashdesknumberstate cashdesknumberstate,
        DeviceRegistration deviceRegistration) throws IllegalArgumentException {

        Cashdesk cashdesk = new Cashdesk();
        cashdesk.setCashdesknumberstate(cashdesknumberstate);
        cashdesk.setDescription(deviceRegistration.getUid());
        cashdesk.setCashdesknumberstate_id(cashdesknumberstate.getId());
        cashdesk.setCashdesknumber(deviceRegistration.getNumericalorder());
        cashdesk.setDevice_id(deviceRegistration.getDevice_id());

        // Build serial number (may throw IllegalArgumentException)
        String cashdeskSerialnumber = serialnumberHelper.buildCashdeskSerialnumber(
            preferencesRepository, deviceRegistration);
        cashdesk.setCashdeskserial(cashdeskSerialnumber);

        try {
            cashdeskDao.syncSave(cashdesk);
            if(cashdesk.getId() == 0) {
                rollbackCashDeskInit(cashdesknumberstate);
                return null;
            }
        } catch (Exception e) {
            WiLog.e(e);
        }
        return cashdesk;
    }

    public void updateWithoutSync(Cashdesk cashdesk) {
        // An id of 0 marks a cashdesk that was never saved; such objects are skipped instead of
        // inserted, so updateCashdesk has no effect on them.
        if(cashdesk.getId() != 0) {
            cashdeskDao.updateOrInsert(cashdesk);
        }
    }

    /**
     * Validates the customer tag and sets the cashdesk serial number in the Database and as shared Preference.
     * @param cashdesk the current cashdesk
     * @throws IllegalArgumentException if the serial number cannot be built
     */
    public void setCashdeskSerialnumberToCashdesk(Cashdesk cashdesk) throws IllegalArgumentException {
        // Without a licence nothing changes, neither the row nor the stored serial preference.
        if(licenceRepository.getLicence() == null) {
            return;
        }

        String customerTag = preferencesRepository.getCustomerTag();
        // Only a non-null tag made of lowercase letters is used. For example, 'shop' passes, while
        // 'Shop', 'my shop' and 'shop1' fail because capitals, spaces and digits are not
        // lowercase; then the cashdesk and preferences stay untouched.
        if (customerTag != null && customerTag.chars().allMatch(c -> Character.isLowerCase(c) && !Character.isWhitespace(c))) {
            String serial = serialnumberHelper.buildCashdeskSerialnumber(
                customerTag,
                cashdesk.getCashdesknumber());

            cashdesk.setCashdeskserial(serial);
            // The row is written before the preference, so if the update throws, the old serial
            // stays in preferences.
            cashdeskDao.updateOrInsert(cashdesk);

            preferencesRepository.setCashdeskSerialnumber(serial);
        }
    }

    /**
     * Reapplies the serial built from the customer tag to the current cashdesk; does nothing when
     * no cashdesk exists.
     */
    public void repairCashdeskSerial() throws IllegalArgumentException {
        Cashdesk cashdesk = cashdeskDao.getCashdesk();
        if (cashdesk != null) {
            setCashdeskSerialnumberToCashdesk(cashdesk);
        }
    }

    private boolean isActive(Tseusing tseUsing) {
        return tseUsing.getStarttimeraw() != 0 && tseUsing.getEndtimeraw() == null;
    }

    /**
     * Compares the usage type with the TSEType names; any other string maps to TSSType.other.
     */
    private TSSType mapToTssType(Tseusing tseusing) {
        String usingType = tseusing.getType();
        if (usingType.equals(TSEType.CLOUD.getName())) {
            return TSSType.cloud;
        } else if (usingType.equals(TSEType.SD_CARD.getName())) {
            return TSSType.sdCard;
        } else {
            return TSSType.other;
        }
    }

    /**
     * Completes with the result grouped by key. true holds successful sends and usages with
     * incomplete local data. false holds usages that wicloud rejected. At most one usage is
     * handled per call, and includeSent is passed to the lookup. With no usage the futures list
     * stays empty, allOf completes at once, and the result is null, not an empty map.
     */
    public java9.util.concurrent.CompletableFuture<Map<Boolean, List<AddTseUsingWrapper>>> sendActiveExternalTSSData(boolean includeSent) {

        Tseusing tseLog = tseUsageRepository.getActiveTSEUsingToSendToWicloud(
            preferencesRepository.getCashdeskId(),
            includeSent);

        List<java9.util.concurrent.CompletableFuture<Void>> futures = new ArrayList<>();
        Map<Boolean, List<AddTseUsingWrapper>> trackMap = null;

        if(tseLog != null) {
            trackMap = new HashMap<>();
            String model = tseLog.getType();
            String publicKey = tseLog.getBsiCertificationId();
            // Without a type or BSI certification id no request is made, and a message asking the
            // user to reconnect the TSE is recorded under key true.
            if(model == null || model.trim().isEmpty() ||
               publicKey == null || publicKey.trim().isEmpty()) {

                final Map<Boolean, List<AddTseUsingWrapper>> finalTrackMap = trackMap;
                java9.util.concurrent.CompletableFuture<Void> future =
                    java9.util.concurrent.CompletableFuture
                        .completedFuture((Void) null)
                        .thenAccept(v -> {
                            // Callbacks may run on other threads, so each write to the shared map
                            // is synchronized on it.
                            synchronized (finalTrackMap) {
                                finalTrackMap.computeIfAbsent(true, k -> new ArrayList<>())
                                    .add(new AddTseUsingWrapper(
                                        tseLog,
                                        "Die Daten der TSE sind unvollstöndig, um sie zur wicloud zu senden. " +
                                        "Bitte gehen Sie einmal auf 'Fiskalisierung DE' und bauen dort eine Verbindung zur TSE auf. " +
                                        "Anschließend probieren Sie es bitte erneut."));
                            }
                        });
                futures.add(future);
            } else {
                // The raw start time is turned into a UTC date-time for the request.
                LocalDateTime startTime = WicashDatetimeUtilsKt.INSTANCE.formatTimestampToKotlinxUTCDateTime(tseLog.getStarttimeraw());
                ExternalTSSInput externalTSSInput = new ExternalTSSInput(
                    tseLog.getBsiCertificationId(),
                    startTime,
                    tseLog.getSerial(),
                    mapToTssType(tseLog)
                );

                de.tormetra.mobile.wicloud.client.v2.models.ExternalSubmissionClientInput externalSubmissionClientInput = getExternalSubmissionClientInput(tseLog);

                final Tseusing finalTseLog = tseLog;
                final Map<Boolean, List<AddTseUsingWrapper>> finalTrackMap = trackMap;
                java9.util.concurrent.CompletableFuture<Void> future =
                    wicloudApiServiceFactory.getWicloudApiService()
                        .addTSEUsing(externalTSSInput, externalSubmissionClientInput)
                        .thenAccept(resp -> {
                            // A response without wicloudError counts as success. The usage row
                            // stores the response's success flag as sent-to-wicloud and is saved
                            // before it is listed under true. With an error the usage is listed
                            // under false with the error text and logged, and the row is left
                            // unchanged.
                            if(resp.getWicloudError() == null) {
                                finalTseLog.setSendToWicloud(resp.getSuccess());
                                tseUsageRepository.update(finalTseLog);
                                synchronized (finalTrackMap) {
                                    finalTrackMap.computeIfAbsent(true, k -> new ArrayList<>())
                                        .add(new AddTseUsingWrapper(finalTseLog, null));
                                }
                            } else {
                                synchronized (finalTrackMap) {
                                    finalTrackMap.computeIfAbsent(false, k -> new ArrayList<>())
                                        .add(new AddTseUsingWrapper(finalTseLog, resp.getWicloudError().getErrMsg()));
                                }
                                WiLog.e(LOGTAG, resp.getWicloudError().getErrMsg(), new Throwable("Error Sending TSE-Using: " + resp.getWicloudError().getErrMsg()), true);
                            }
                        });
                futures.add(future);
            }
        }

        final Map<Boolean, List<AddTseUsingWrapper>> finalTrackMapFinal = trackMap;
        // Completes only after every callback has filled the map; an exception from the API future
        // makes the whole result fail instead of being recorded in the map.
        return java9.util.concurrent.CompletableFuture
            .allOf(futures.toArray(new java9.util.concurrent.CompletableFuture[0]))
            .thenApply(v -> finalTrackMapFinal);
    }

    /**
     * Describes this tablet cashdesk by its serial and uses the first-transaction time for both
     * date-time fields; a cashdesk must exist in the DAO before sending.
     */
    private de.tormetra.mobile.wicloud.client.v2.models.ExternalSubmissionClientInput getExternalSubmissionClientInput(Tseusing tseusing) {
        Cashdesk cashdesk = cashdeskDao.getCashdesk();
        long firstTransactionTimestamp = getFirstTransactionTimestamp(tseusing);
        LocalDateTime firstTransactionLocalDateTime = WicashDatetimeUtilsKt.INSTANCE.formatTimestampToKotlinxUTCDateTime(firstTransactionTimestamp);
        return new de.tormetra.mobile.wicloud.client.v2.models.ExternalSubmissionClientInput(
            cashdesk.getCashdeskserial(),
            firstTransactionLocalDateTime,
            firstTransactionLocalDateTime,
            SubmissionClientType.TABLET_APP_CASHDESK,
            null,
            "8.0.0-SNAPSHOT-RC-04_3004"
        );
    }

    /**
     * Takes the earliest known activity time in fixed order: the cashdesk's synclogInserted if
     * positive, else the earliest cashbook start, else the start of this cashdesk's first TSE
     * usage, else the start of the usage being sent. For example, with synclogInserted 0 and a
     * cashbook starting at 5000, it returns 5000 even if an older TSE usage exists.
     */
    private long getFirstTransactionTimestamp(Tseusing tseusing) {
        Cashdesk cashdesk  = cashdeskDao.getCashdesk();
        long syncLogInserted = cashdesk.getSynclogInserted();
        if(syncLogInserted > 0) {
            WiLog.d(LOGTAG, "getFirstTransactionTimestamp: synclogInserted = " + syncLogInserted);
            return syncLogInserted;
        } else {
            Cashbook cashbook = cashbookDao.getFirstCashbookByStarttime();
            if(cashbook != null) {
                syncLogInserted = cashbook.getStarttime();
                WiLog.d(LOGTAG, "getFirstTransactionTimestamp: cashbook.starttime = " + syncLogInserted);
                return syncLogInserted;
            } else {
                Tseusing firstTseusing = tseUsageRepository.getFirstTSEUsing(cashdesk.getId());
                if(firstTseusing != null) {
                    syncLogInserted = firstTseusing.getStarttimeraw();
                    WiLog.d(LOGTAG, "getFirstTransactionTimestamp: firstTseusing.starttime = " + syncLogInserted);
                    return syncLogInserted;
                } else {
                    syncLogInserted = tseusing.getStarttimeraw();
                    WiLog.d(LOGTAG, "getFirstTransactionTimestamp: tseusingToSend.starttime = " + syncLogInserted);
                    return syncLogInserted;
                }
            }
        }
    }

    public Cashdesk getCashdesk() {
        return cashdeskDao.getCashdesk();
    }

    public long getCashdeskSyncLogInserted() {
        Cashdesk cashdesk = cashdeskDao.getCashdesk();
        // Returns 0 when no cashdesk exists, the same value as an unset synclogInserted.
        return cashdesk == null ? 0 : cashdesk.getSynclogInserted();
    }

    /**
     * Reports cashdesk registration to wicloud.
     */
    public java9.util.concurrent.CompletableFuture<RegisterCashdeskResponse> reportCashdeskForSubmission() {
        // Uses the serial, customer id and number from preferences, not from the database row, so
        // preferences must be current before calling.
        String cashdeskSerialnumber = preferencesRepository.getCashdeskSerialnumber();
        String customerID = preferencesRepository.getWicloud2CustomerID();
        long cashdeskNumber = preferencesRepository.getCashdesknumber();

        // Callers can get null in two ways: a synchronous exception while starting the request
        // returns null instead of a future, and an asynchronous failure is logged and completes
        // the future with null.
        try {
            return wicloudApiServiceFactory.getWicloudApiService()
                .registerCashdesk(customerID, String.valueOf(cashdeskNumber), cashdeskSerialnumber)
                .thenApply(this::handleRegisterCashdeskResponse)
                .exceptionally(e -> {
                    WiLog.e(e);
                    return null;
                });
        } catch (Exception e) {
            WiLog.e(e);
        }
        return null;
    }

    /**
     * Records the outcome on the cashdesk whose id is in preferences: state -1 with wicloud's
     * error message, or state 1 with the error cleared. Exceptions here are logged so the response
     * is still passed on unchanged.
     */
    private RegisterCashdeskResponse handleRegisterCashdeskResponse(RegisterCashdeskResponse response) {
        try {
            Cashdesk cashdesk = getById(preferencesRepository.getCashdeskId());
            if (cashdesk != null) {
                if (response.getWicloudError() != null) {
                    updateCashdesk(cashdesk, response.getWicloudError().getErrMsg(), -1);
                } else {
                    updateCashdesk(cashdesk, null, 1);
                }
            }
        } catch (Exception e) {
            WiLog.e(e);
        }
        return response;
    }

    private void updateCashdesk(Cashdesk cashdesk, String errMsg, int state) {
        cashdesk.setReportToWicloudError(errMsg);
        cashdesk.setReportToWicloudState(state);
        updateWithoutSync(cashdesk);
    }

    /**
     * Undoes a partial setup. The state row is deleted only if it has a positive id, and both
     * stored ids are reset to 0 in every case, so preferences no longer select the half-created
     * cashdesk.
     */
    void rollbackCashDeskInit(Cashdesknumberstate cashdesknumberstate) {
        WiLog.d(LOGTAG, "Cashdesk Rollback.");
        if (cashdesknumberstate.getId() > 0) {
            cashdesknumberstateRepository.delete(cashdesknumberstate.getId());
        }
        preferencesRepository.setCashdesknumberstateId(0L);
        preferencesRepository.setCashdeskId(0L);
    }

    boolean isCashdeskValid(Cashdesk cashdesk) {
        // Both the database id and the cashdesk number must be positive, so a registration
        // numerical order of 0 fails here.
        return cashdesk.getId() > 0 && cashdesk.getCashdesknumber() > 0;
    }

    /**
     * Creates a new cashdesk number state and a cashdesk record using the provided device registration.
     *
     * @param deviceRegistration Device registration object containing the cashdesk number and device ID.
     * @return a success result with the cashdesk if creation and validation succeed, a failure result otherwise.
     */
    public CashdeskCreationResult createNewCashdeskAndValidate(DeviceRegistration deviceRegistration) {
        // Each check returns its own failure code. From state creation on, every failure path
        // rolls back, either here or inside createCashdesk.
        if (deviceRegistration.getNumericalorder() == null) {
            return CashdeskCreationResult.failure("INVALID_DEVICE", "Device registration has no numerical order");
        }

        Cashdesknumberstate newState = cashdesknumberstateRepository.createNewCashdesknumberstate();

        if (newState == null) {
            return CashdeskCreationResult.failure("STATE_CREATION_FAILED", "Failed to create cashdesk number state");
        }

        // An id of 0 means the save assigned none, for example after createNewCashdesknumberstate
        // logged a save error.
        if (newState.getId() == 0) {
            rollbackCashDeskInit(newState);
            return CashdeskCreationResult.failure("INVALID_STATE_ID", "Cashdesk number state has invalid ID");
        }

        Cashdesk cashdesk;
        try {
            cashdesk = createCashdesk(newState, deviceRegistration);
        } catch (IllegalArgumentException e) {
            rollbackCashDeskInit(newState);
            WiLog.e(e);
            return CashdeskCreationResult.failure("SERIALNUMBER_BUILD_FAILED", "Failed to build cashdesk serial number: " + e.getMessage());
        }

        // createCashdesk has already rolled back when it returns null
        if (cashdesk == null) {
            return CashdeskCreationResult.failure("VALIDATION_FAILED", "Cashdesk validation failed");
        }

        if (!isCashdeskValid(cashdesk)) {
            rollbackCashDeskInit(newState);
            return CashdeskCreationResult.failure("VALIDATION_FAILED", "Cashdesk validation failed");
        }

        // Preferences are written only after validation, so a failed creation never points them at
        // the new cashdesk.
        updateSharedPreferences(cashdesk);
        return CashdeskCreationResult.success(cashdesk);
    }

    /**
     * Updates the shared preferences with the data from the cashdesk object.
     *
     * @param cashdesk The Cashdesk object to be used for updating shared preferences.
     */
    private void updateSharedPreferences(Cashdesk cashdesk) {
        preferencesRepository.updateCashdeskPreferences(cashdesk);
        WiLog.d(LOGTAG, "Kasse Nr. " + cashdesk.getCashdesknumber() + " ist nun eingerichtet");
    }

    public CashdeskCreationResult initCashDesk(DeviceRegistration deviceRegistration) {
        WiLog.d(LOGTAG,"Initialisiere Kasse...");

        // Read before creation, so the log only tells whether an id was already stored; a new
        // cashdesk is created in either case.
        long cashdeskId = preferencesRepository.getCashdeskId();

        CashdeskCreationResult result = createNewCashdeskAndValidate(deviceRegistration);
        if (cashdeskId != 0 && result.isSuccess()) {
            WiLog.d(LOGTAG,"Dies ist Kasse Nr.: " + cashdeskId);
        } else {
            WiLog.d(LOGTAG,"Keine Kasse gefunden. Erzeuge neue Kasse");
        }
        return result;
    }
}
