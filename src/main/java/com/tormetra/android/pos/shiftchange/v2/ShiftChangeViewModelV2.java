/*
 * Runs a shift handover on a point-of-sale device between the person ending a shift and the person
 * starting one, keeping one ShiftChangeV2 record in the shiftChange field as the shared working
 * state. init loads that record or creates it, and it must run before any handler, because every
 * handler dereferences the field. Each UI handler sets a step status, sometimes creates a cash
 * transit or switches cashbooks, and then persists through updateShiftChange, which also marks the
 * whole exchange DONE once transfer, counting and cashdesk exchange each are DONE or NOT_NEEDED.
 * Observers of the MutableLiveData fields open dialogs, toasts and fragments. Finishing books the
 * cash transits in the TSE one after another, releases records for sync, writes a workflow log,
 * and proceedFinishShiftChange then logs out the ending person or deletes the record.
 */
package com.tormetra.android.pos.shiftchange.v2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sumup.base.common.util.SingleLiveEvent;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.fiscalisation.de.TSEServiceConnection;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.SafebagprotocolRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.WorkflowRepository;
import com.tormetra.android.pos.service.ProcessService;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashdeskcountingprotocol;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Workflowlog;
import com.tormetra.base.pojo.simple.workflow.ShiftChangeV2;
import com.tormetra.pos.calc.PosCalculator;

import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import java9.util.concurrent.CompletableFuture;

import javax.inject.Inject;

public class ShiftChangeViewModelV2 extends AndroidViewModel {

    private final WicashPreferencesRepository preferencesRepository;
    /**
     * Stays null unless the TSE preference was on at construction; bookCashtransit passes it
     * through to the repository either way.
     */
    private TSEServiceConnection tseConnection;

    @Inject
    WorkflowRepository workflowRepository;

    @Inject
    CashbookRepository cashbookRepository;

    @Inject
    ShiftChangeRepository shiftChangeRepository;

    @Inject
    CashtransitRepository cashtransitRepository;

    @Inject
    PersonMobileRepository personRepository;

    @Inject
    TransferRepository transferRepository;

    @Inject
    SettingsDao settingsDao;

    @Inject
    CashdeskCountingProtocolRepository cashdeskCountingProtocolRepository;

    @Inject
    PrincipalRepository principalRepository;

    /**
     * Same repository type as the field above; only startShiftChange reads this field, the other
     * methods use cashdeskCountingProtocolRepository.
     */
    @Inject
    CashdeskCountingProtocolRepository ccpRepository;

    @Inject
    LocationStockRepository locationStockRepository;

    @Inject
    SafebagprotocolRepository safebagprotocolRepository;

    /**
     * The in-memory working record that every handler changes; it is null until init runs, and it
     * is written back only through updateShiftChange or the repository calls in startShiftChange.
     */
    private ShiftChangeV2 shiftChange;
    /**
     * Receives the record after each persisted update, so screens re-render from the latest
     * statuses.
     */
    private final MutableLiveData<ShiftChangeV2> shiftChangeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showAddExchangeMoneyDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showWithdrawlExchangeMoneyDialog = new MutableLiveData<>();
    private final MutableLiveData<String> showToast = new MutableLiveData<>();
    private final MutableLiveData<Transfer> showTransferFragment = new MutableLiveData<>();
    private final MutableLiveData<ShiftChangeV2> showCashcounting = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLoginDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> removeCashcountingFragment = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showCashWithdrawlDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showShiftChangeTimeExceededDialog = new MutableLiveData<>();
    /**
     * Carries the person id to log out; proceedFinishShiftChange sets it with setValue, which
     * LiveData only allows on the main thread.
     */
    private final MutableLiveData<Long> logoutUser = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showStartExchangeContainer = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showCashdeskExchange = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showSaveSpinner = new MutableLiveData<>();
    private final SingleLiveEvent<Boolean> goToCashpointActivity = new SingleLiveEvent<>();

    private final DataManager dataManager;

    /**
     * Injected fields are filled only after this constructor returns, so the constructor may use
     * only its parameters and not the repositories.
     */
    @Inject
    public ShiftChangeViewModelV2(Application application, WicashPreferencesRepository preferencesRepository, DataManager dataManager) {
        super(application);
        this.preferencesRepository = preferencesRepository;
        // The TSE preference is read once here; turning it on later does not create a connection
        // for this view model.
        if(preferencesRepository.isTSEUsed()) {
            tseConnection = new TSEServiceConnection(application);
        }
        this.dataManager = dataManager;
    }

    public void init() {
        // startShiftChange returns nothing, so the record is read back from the repository; when
        // it stored nothing because no transfer could be created, the field stays null and null is
        // posted.
        shiftChange = shiftChangeRepository.getShiftChangeV2();

        if (shiftChange == null) {
            startShiftChange(
                    CashpointOrderHolder.getInstance().getActiveUserId(), null);

            shiftChange = shiftChangeRepository.getShiftChangeV2();
        }

        shiftChangeLiveData.postValue(shiftChange);
    }

    public LiveData<ShiftChangeV2> getShiftChangeLiveData() {
        return shiftChangeLiveData;
    }

    /**
     * The two trailing false flags are fixed for every transit this view model creates.
     */
    public Cashtransit createCashtransit(double money, long cashbookId, Long mainPersonId, String currencyIsoCode, Cashtransit.Transittype transittype) {
        return cashtransitRepository.createCashtransit(money, cashbookId, mainPersonId, currencyIsoCode, transittype, false, false);
    }

    public MutableLiveData<Boolean> getShowLoginDialog() {
        return showLoginDialog;
    }

    /**
     * Builds the label from the string resource and, when the person is found, appends a second
     * line; label "L" with first name F and last name G gives "L\n (F G)". A null id or an unknown
     * person yields only the resource text.
     */
    public String getButtonLabel(int defaultLabelId, Long personId) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(this.getApplication().getResources().getString(defaultLabelId));

        if(personId != null) {
            PersonMobile personMobile = personRepository.getPersonById(personId);
            if(personMobile != null) {
                stringBuilder.append("\n (");
                stringBuilder.append(personMobile.getFirstname());
                stringBuilder.append(" ");
                stringBuilder.append(personMobile.getLastname());
                stringBuilder.append(")");
            }
        }
        return stringBuilder.toString();
    }

    public void showAddExchangeMoneyDialog() {
        showAddExchangeMoneyDialog.postValue(true);
    }

    public void showExchangeMoneyWithdrawlDialog() {
        showWithdrawlExchangeMoneyDialog.postValue(true);
    }


    public MutableLiveData<Boolean> getShowAddExchangeMoneyDialog() {
        return showAddExchangeMoneyDialog;
    }

    public MutableLiveData<String> getShowToast() {
        return showToast;
    }

    public void onTransferBtnClicked() {
        // A finished transfer only shows a toast; otherwise the stored transfer is opened, and
        // nothing happens when it cannot be found.
        if(shiftChange.getTransfer_status() == ShiftChangeV2.Status.DONE.getId()) {
            showToast.postValue("Die Warenübergabe haben sie bereits erfolgreich Abgeschlossen.");
        } else {
            Transfer transfer = transferRepository.getTransferById(shiftChange.getTransfer_id());
            if(transfer != null) {
                showTransferFragment.postValue(transfer);
            }

        }
    }

    public MutableLiveData<Transfer> getShowTransferFragment() {
        return showTransferFragment;
    }

    public void onCashCountingBtnClicked() {
        // Posts the working record itself, so the counting screen sees the same object the
        // handlers change.
        showCashcounting.postValue(shiftChange);
    }

    public MutableLiveData<ShiftChangeV2> getShowCashcounting() {
        return showCashcounting;
    }

    public void onExchangeMoneyStartPersonBtnClicked() {
        // Statuses are compared as ids from ShiftChangeV2.Status, so only exactly DONE blocks the
        // dialog; NOT_DONE or NOT_NEEDED open it.
        if(shiftChange.getExchangeMoney_startPerson_status() == ShiftChangeV2.Status.DONE.getId()) {
            showToast.postValue("Sie haben ihr Wechselgeld bereits erfolgreich eingebucht.");
        } else {
            showAddExchangeMoneyDialog();
        }
    }

    public void onExchangeMoneyEndPersonBtnClicked() {
        if(shiftChange.getExchangeMoney_endPerson_status() == ShiftChangeV2.Status.DONE.getId()) {
            showToast.postValue("Sie haben ihr Wechselgeld bereits erfolgreich ausgebucht.");
        } else {
            showExchangeMoneyWithdrawlDialog();
        }
    }

    /**
     * Summe des Wechselgeldes der Person, die die Schicht beendet, im aktuellen Kassenbuch.
     */
    public double getExchangeMoneySum() {
        // Sums the EXCHANGE_MONEY transits of the ending person in the current cashbook; amounts
        // 50.0 and 25.5 give 75.5, and a null or empty list gives 0.
        List<Cashtransit> exchangeMoneyList = cashtransitRepository.getExchangeMoneyByPersonId(
                shiftChange.getEndShiftPersonId(), preferencesRepository.getCurrentCashbookId());
        PosCalculator posCalculator = new PosCalculator();
        double summe = 0;
        try {
            if (exchangeMoneyList != null && !exchangeMoneyList.isEmpty()) {
                for (Cashtransit cashtransit : exchangeMoneyList) {
                    summe = posCalculator.addDoubles(summe, cashtransit.getAmount());
                }
            }
        } catch (Exception e) {
            // An exception is logged and the sum built up to that point is returned.
            WiLog.e(e, true);
        }
        return  summe;

    }

    public void onCashWithdrawlBtnClicked() {
        if(shiftChange.getCash_withdrawl_status() == ShiftChangeV2.Status.DONE.getId()) {
            showToast.postValue("Sie haben die Umsatzentnahme bereits erfolgreich Abgeschlossen.");
        } else {
            showCashWithdrawlDialog.postValue(true);
        }
    }

    public MutableLiveData<Boolean> getShowCashWithdrawlDialog() {
        return showCashWithdrawlDialog;
    }

    /**
     * Clamps the stored end time to created_at plus the maximum duration; with a 480 minute limit
     * (28,800,000 ms) and an end 30,000,000 ms after creation, it returns created_at + 28,800,000
     * and sets the timelimitExceeded flag. A null limit means no clamp.
     */
    public long getEndtime() {
        long endtime = shiftChange.getEndtimeAsLong();
        Long maxWorkTimeMinutes = settingsDao.getMaxShiftChangeDuration();
        if(maxWorkTimeMinutes != null) {
            Long maxWorkTimeMilliseconds = convertMinutesToMiliSeconds(maxWorkTimeMinutes);
            if (endtime - shiftChange.getCreated_at() > maxWorkTimeMilliseconds) {
                // A side effect of a getter; the flag is only ever set to true here, never reset.
                shiftChange.setTimelimitExceeded(true);
                endtime = shiftChange.getCreated_at() + maxWorkTimeMilliseconds;
            }
        }
        return endtime;

    }

    /**
     * Returns true only when timekeeping is active, the dialog setting is on and the duration
     * exceeds the limit; getEndtime is called for its flag side effect and its value is dropped.
     */
    public boolean checkTimelimitExceeded() {
        ProcessService processService = new ProcessService();
        if(processService.isTimekeepingActive(getApplication()) && settingsDao.showShiftChangeTimeExceededDialog()) {
            getEndtime();
            return shiftChange.isTimelimitExceeded();
        }
        return false;
    }

    /**
     * 90 minutes gives 90 * 60 * 1000 = 5,400,000 ms.
     */
    private long convertMinutesToMiliSeconds(long minutes) {
        return  minutes * 60 * 1000;
    }

    public long getCurrentTimeMillisUTC() {
        return DatetimeUtils.currentTimeMillisUTC();
    }

    public void deleteShiftChange() {
            // Removes the stored record only; the field keeps the same object.
            shiftChangeRepository.deleteShiftChangeV2(shiftChange);
    }

    private CompletableFuture<Cashtransit> bookCashtransit(Cashtransit cashtransit) {
        // The connection is null when TSE is off, and the repository call receives it that way.
        return cashtransitRepository.bookCashtransitInTSE(
                cashtransit,
                tseConnection,
                getApplication()
        );
    }

    /**
     * Books the end-person exchange money, then the start-person exchange money, then the cash
     * withdrawal, each stage waiting for the previous one; a missing id skips that booking with a
     * completed null future.
     */
    private CompletableFuture<ShiftChangeV2> bookCashtransits(ShiftChangeV2 shiftChangeV2) {
        CompletableFuture<ShiftChangeV2> shiftChangeFuture = CompletableFuture.completedFuture(shiftChangeV2);

        return shiftChangeFuture
                .thenCompose(
                        ignored -> {
                            if(shiftChangeV2.getExchangeMoneyEndPersonCashtransitId() != null) {
                                return bookCashtransit(cashtransitRepository.getCashtransitById(shiftChange.getExchangeMoneyEndPersonCashtransitId()));
                            } else {
                                return CompletableFuture.completedFuture(null);
                            }
                        }
                )
                .thenCompose(
                        ignored -> {
                            if(shiftChangeV2.getExchangeMoneyStartPersonCashtransitId() != null) {
                                return bookCashtransit(cashtransitRepository.getCashtransitById(shiftChange.getExchangeMoneyStartPersonCashtransitId()));
                            } else {
                                return CompletableFuture.completedFuture(null);
                            }
                        }
                )
                .thenCompose(
                        ignored -> {
                            if(shiftChangeV2.getCashWithdrawlCashtransitId() != null) {
                                return bookCashtransit(cashtransitRepository.getCashtransitById(shiftChange.getCashWithdrawlCashtransitId()));
                            } else {
                                return CompletableFuture.completedFuture(null);
                            }
                        }
                )
                .thenApply( ignored -> shiftChangeV2 )
                .exceptionally (
                        e -> {
                            WiLog.i("ShiftChangeViewmOdelV2", "ShiftChangeViewmOdelV2.bookCashtransits");
                            WiLog.e(e);
                            return shiftChangeV2;
                        }
                );
    }

    public void onFinishShiftChangeBtnClicked() {
        // The spinner is hidden again at the end of the success stage or in exceptionally, so both
        // exits clear it.
        showSaveSpinner.postValue(true);
        // Starting from a completed future runs the first stage at once on the calling thread;
        // later stages may run on whatever thread completes the TSE booking, which is why only
        // postValue is used below.
        CompletableFuture.completedFuture(shiftChange)
                .thenCompose(this::bookCashtransits)
                .thenCompose( sfc -> {
                    // The start cashbook id is null when no cashbook switch happened, so it is
                    // released only when present; the other ids are passed as they are.
                    if(shiftChange.getStartShiftCashbookId() != null) {
                        cashbookRepository.releaseForSync(shiftChange.getStartShiftCashbookId());
                    }
                    cashbookRepository.releaseForSync(shiftChange.getEndShiftCashbookId());
                    cashtransitRepository.releaseForSync(shiftChange.getCashWithdrawlCashtransitId());
                    cashtransitRepository.releaseForSync(shiftChange.getExchangeMoneyStartPersonCashtransitId());
                    cashtransitRepository.releaseForSync(shiftChange.getExchangeMoneyEndPersonCashtransitId());
                    cashdeskCountingProtocolRepository.releaseCashcountingProtocolForSync(shiftChange.getCashcountingprotocol_id());

                    // The end time is stamped before the workflow log is created, and
                    // checkTimelimitExceeded below then measures from created_at to this moment.
                    shiftChange.setEndtimeFromLong(DatetimeUtils.currentTimeMillisUTC());
                    Workflowlog workflowlog = workflowRepository.createWorkflowLog(shiftChange);
                    // Links the counting protocol and the ending cashbook to the new log; both use
                    // the log's id, so createWorkflowLog must return a stored log.
                    cashdeskCountingProtocolRepository.setWorkflowLogId(shiftChange.getCashcountingprotocol_id(), workflowlog.getId());
                    cashbookRepository.setWorkflowLogId(shiftChange.getEndShiftCashbookId(), workflowlog.getId());

                    Cashbook cashbookById = cashbookRepository.getCashbookById(shiftChange.getEndShiftCashbookId());
                    // The legally required save runs only when the ending cashbook still exists.
                    if(cashbookById != null) {
                        dataManager.saveDataByLaw(cashbookById, getApplication());
                    }
                    // This is evaluated last, after the end time was set above.
                    showShiftChangeTimeExceededDialog.postValue(checkTimelimitExceeded());
                    showSaveSpinner.postValue(false);
                    return CompletableFuture.completedFuture(null);

                })
                .exceptionally(
                        ( e ) -> {
                            WiLog.e(e);
                            showSaveSpinner.postValue(false);
                            return null;
                        }
                );
    }

    public void proceedFinishShiftChange() {
        // The flag below only tells whether a starting person is on the record.
        Long personId2 = shiftChange.getEndShiftPersonId();
        Long personId1 = shiftChange.getStartShiftPersonId();
        boolean logoutPerson2 = personId1 != null;
        // With a starting person, the ending person is logged out and the record is kept; the
        // record is deleted in the other two cases.
        if(logoutPerson2) {
            if(personId2 != null) {
                logoutUser.setValue(shiftChange.getEndShiftPersonId());
            } else {
                // A starting person without an ending person is logged as an error and the record
                // is deleted, without navigation or logout.
                String errorMsg = "endShiftPersonId of ShiftChange (transfer_id = " + shiftChange.getTransfer_id() + ", created_at = " + shiftChange.getCreated_at() + ") is null!";
                RuntimeException exception = new RuntimeException(errorMsg);
                WiLog.e(exception);
                deleteShiftChange();
            }
        } else {
            // Without a starting person the record is removed and the app goes back to the cash
            // point screen.
            deleteShiftChange();
            goToCashpointActivity.postValue(true);

        }
    }

    public MutableLiveData<Long> getLogoutUser() {
        return logoutUser;
    }

    public MutableLiveData<Boolean> getShowWithdrawlExchangeMoneyDialog() {
        return showWithdrawlExchangeMoneyDialog;
    }

    public void onWithdrawlExchangeMoneyFinished() {
        // Marks the ending person's exchange money as taken out without creating a cash transit,
        // then closes the dialog.
        shiftChange.setExchangeMoney_endPerson_status(ShiftChangeV2.Status.DONE.getId());
        updateShiftChange(shiftChange);
        getShowWithdrawlExchangeMoneyDialog().postValue(false);
    }

    public void onTransferConfirmationDone() {
        shiftChange.setTransfer_status(ShiftChangeV2.Status.DONE.getId());

        updateShiftChange(shiftChange);
    }

    /**
     * On save, the protocol is created or updated under the stored id, which may still be null on
     * the first count, and the returned id is kept; counting is marked DONE even when nothing was
     * saved.
     */
    public void onCashcountingDone(boolean save, Double value, String notes) {
        if(save) {
            Cashdeskcountingprotocol ccp = cashdeskCountingProtocolRepository.createOrUpdateSimpleCashdeskCountingProtocol(
                    shiftChange.getCashcountingprotocol_id(),
                    value,
                    notes,
                    cashbookRepository.getCurrentCashbookFromPrefs(),
                    shiftChange.getEndShiftPersonId(),
                    1L
            );
            shiftChange.setCashcountingprotocol_id(ccp.getId());
        }
        shiftChange.setCash_counting_status(ShiftChangeV2.Status.DONE.getId());
        updateShiftChange(shiftChange);

        // Only an unsaved count posts the removal of the counting fragment.
        if(!save) {
            removeCashcountingFragment.postValue(true);
        }
    }

    /**
     * Every caller passes the working field, so the posted value and the stored record are the
     * same object.
     */
    private void updateShiftChange(ShiftChangeV2 shiftChange) {
        // Transfer DONE, counting NOT_NEEDED and cashdesk exchange NOT_DONE leave the exchange
        // status unchanged; once the cashdesk exchange is DONE the exchange becomes DONE. The
        // status is never set back from here.
        if(
                    (
                            shiftChange.getTransfer_status() == ShiftChangeV2.Status.DONE.getId() ||
                            shiftChange.getTransfer_status() == ShiftChangeV2.Status.NOT_NEEDED.getId()
                    ) && (
                            shiftChange.getCash_counting_status() == ShiftChangeV2.Status.DONE.getId() ||
                            shiftChange.getCash_counting_status() == ShiftChangeV2.Status.NOT_NEEDED.getId()
                    ) && (
                            shiftChange.getCashdeskExchangeStauts() == ShiftChangeV2.Status.DONE.getId() ||
                            shiftChange.getCashdeskExchangeStauts() == ShiftChangeV2.Status.NOT_NEEDED.getId()
                    )
        ) {
            shiftChange.setExchangeStatus(ShiftChangeV2.Status.DONE.getId());
        }
        // Persists and posts on every call, whether or not the aggregate status changed.
        shiftChangeRepository.updateOrInsertV2(shiftChange);
        shiftChangeLiveData.postValue(shiftChange);
    }

    /**
     * The value must not be null, since it is negated after unboxing; 200.0 is stored as a -200.0
     * REMOVAL in the current cashbook, which must exist.
     */
    public void onCashWithdrawlDone(Double value) {
        Cashbook cashbook = cashbookRepository.getCurrentCashbookFromPrefs();
        // The currency comes from the preferences here, while exchange money uses the currency of
        // the cashbook.
        Cashtransit cashtransit = createCashtransit(-value, cashbook.getId(), shiftChange.getEndShiftPersonId(), preferencesRepository.getIsoCurrencyCode(), Cashtransit.Transittype.REMOVAL);
        shiftChange.setCashWithdrawlCashtransitId(cashtransit.getId());

        shiftChange.setCash_withdrawl_status(ShiftChangeV2.Status.DONE.getId());
        updateShiftChange(shiftChange);
        showCashWithdrawlDialog.postValue(false);
    }

    public void onSaveExchangeMoney(double amount, boolean forPerson2) {
        // For the ending person the end id is used; otherwise the starting person, falling back to
        // the ending person when no one has logged in yet.
        Long mainPersonId = forPerson2 ? shiftChange.getEndShiftPersonId() :
                (shiftChange.getStartShiftPersonId() != null ? shiftChange.getStartShiftPersonId() : shiftChange.getEndShiftPersonId());

        Cashbook cashbook = cashbookRepository.getCurrentCashbookFromPrefs();
        Cashtransit exchangeTransit = createCashtransit(
                amount,
                cashbook.getId(),
                mainPersonId,
                cashbook.getCurrencyisocode(),
                Cashtransit.Transittype.EXCHANGE_MONEY
        );

        // The cash transit is created first, so its id can be stored on the matching step.
        if(forPerson2) {
            onExchangeMoneyEndPersonDone(exchangeTransit.getId());
        } else {
            onExchangeMoneyStartPersonDone(exchangeTransit.getId());
        }
        showCashWithdrawlDialog.postValue(false);
    }

    private void onExchangeMoneyEndPersonDone(long cashtransitId) {
        shiftChange.setExchangeMoney_endPerson_status(ShiftChangeV2.Status.DONE.getId());
        shiftChange.setExchangeMoneyEndPersonCashtransitId(cashtransitId);
        updateShiftChange(shiftChange);
    }

    private void onExchangeMoneyStartPersonDone(long cashtransitId) {
        shiftChange.setExchangeMoney_startPerson_status(ShiftChangeV2.Status.DONE.getId());
        shiftChange.setExchangeMoneyStartPersonCashtransitId(cashtransitId);
        // The start-person status was set to DONE just above, so in effect this depends on the
        // cash withdrawal being DONE; both branches persist the record.
        if(
                shiftChange.getCash_withdrawl_status() == ShiftChangeV2.Status.DONE.getId() &&
                        shiftChange.getCash_withdrawl_status() == ShiftChangeV2.Status.DONE.getId()  &&
                        shiftChange.getExchangeMoney_startPerson_status() == ShiftChangeV2.Status.DONE.getId()

        ) {
            onCashdeskExchangeDone();
        } else {
            updateShiftChange(shiftChange);
        }
    }

    private void onExchangeDone() {
        shiftChange.setCashdeskExchangeStauts(ShiftChangeV2.Status.DONE.getId());
        updateShiftChange(shiftChange);
    }


    public MutableLiveData<Boolean> getRemoveCashcountingFragment() {
        return removeCashcountingFragment;
    }

    public MutableLiveData<Boolean> getShowShiftChangeTimeExceededDialog() {
        return showShiftChangeTimeExceededDialog;
    }

    /**
     * Builds the dialog text from the ending person's name, empty when unknown, and the clamped
     * end time; calling getEndtime also sets the time-limit flag.
     */
    public String getShiftChangeTimeExceededDialogText() {
        String personName = "";
        if (shiftChange.getEndShiftPersonId() != null) {
            PersonMobile person = personRepository.getPersonById(shiftChange.getEndShiftPersonId());
            if (person != null) {
                personName = person.getFirstname()  + " " + person.getLastname();
            }
        }
        return String.format("Die Arbeitszeit von %s wurde bereits um %s beendet.\n\n%s",
                personName,
                WiposUtils.getWorkingTimeFormatter().format(new Date(getEndtime())),
                settingsDao.getShiftChangeTimeExceededDialogAdditionalText()
        );
    }

    public void onStartLogin() {
        showLoginDialog.postValue(true);
    }

    public void onLoginDone(boolean showTransferFragment, long personId2) {
        // Nothing happens unless the flag is set and a person id other than 0 was given; in that
        // case the login dialog stays open.
        if(showTransferFragment && personId2 != 0) {

            // The newly logged-in person becomes the starting person.
            shiftChange.setStartShiftPersonId(personId2);
            shiftChange.setLoginStatus(ShiftChangeV2.Status.DONE.getId());
            updateShiftChange(shiftChange);

            showLoginDialog.postValue(false);
            showStartExchangeContainer.postValue(true);
        }
    }

    public void startShiftChange(Long personId1, Long personId2) {
        // One timestamp serves as both the transfer time and the record's creation time.
        long timeStamp = DatetimeUtils.currentTimeMillisUTC();
        // The stock hash is initialised before it is read for the transfer.
        locationStockRepository.initCurrentStockHash();
        long locationId = preferencesRepository.getLocationId();
        Transfer transfer = transferRepository.createTransfer(locationStockRepository.getStockHash(), locationId, timeStamp, 3L, false, false);
        // Without a transfer no record is stored, and callers that read the repository afterwards
        // find none.
        if(transfer == null) return;
        // This local record shadows the field, which this method never updates; init and
        // onLoginSkipped read the stored record back.
        ShiftChangeV2 shiftChange = shiftChangeRepository.createShiftChangeObjectV2(personId1, personId2, timeStamp, transfer, locationId, preferencesRepository.getDeviceId());

        // A simple counting protocol is used exactly when no counting configuration id is set.
        shiftChange.setSimpleCountingProtocol(settingsDao.getCashcountingConfigId() == null);
        if(!shiftChange.isSimpleCountingProtocol()) {
            // Only the detailed protocol is prepared here; a null result leaves the protocol id
            // unset.
            Cashdeskcountingprotocol cashdeskcountingprotocol = ccpRepository.getOrCreateCountingProtocol(shiftChange.getCashcountingprotocol_id(), shiftChange.getEndShiftPersonId(), 1L);
            if(cashdeskcountingprotocol != null) {
                shiftChange.setCashcountingprotocol_id(cashdeskcountingprotocol.getId());
            }
        }

        shiftChangeRepository.updateOrInsertV2(shiftChange);
    }

    /**
     * With a cashdesk exchange, the money steps and the cashbook switch start as NOT_DONE and
     * counting is left untouched; without one, every money step and counting become NOT_NEEDED,
     * overwriting the values set just before.
     */
    public void onExchangeStarted(boolean makeCashdeskExchange) {
        shiftChange.setExchangeStatus(ShiftChangeV2.Status.STARTED.getId());
        shiftChange.setExchangeMoney_endPerson_status(ShiftChangeV2.Status.NOT_DONE.getId());
        shiftChange.setCash_withdrawl_status(ShiftChangeV2.Status.NOT_DONE.getId());
        shiftChange.setExchangeMoney_startPerson_status(ShiftChangeV2.Status.NOT_DONE.getId());
        if(makeCashdeskExchange) {
            shiftChange.setSwitchCashbookStatus(ShiftChangeV2.Status.NOT_DONE.getId());
            shiftChange.setCashdeskExchangeStauts(ShiftChangeV2.Status.NOT_DONE.getId());
        } else {
            shiftChange.setCashdeskExchangeStauts(ShiftChangeV2.Status.NOT_NEEDED.getId());
            shiftChange.setSwitchCashbookStatus(ShiftChangeV2.Status.NOT_NEEDED.getId());
            shiftChange.setCash_counting_status(ShiftChangeV2.Status.NOT_NEEDED.getId());
            shiftChange.setExchangeMoney_endPerson_status(ShiftChangeV2.Status.NOT_NEEDED.getId());
            shiftChange.setCash_withdrawl_status(ShiftChangeV2.Status.NOT_NEEDED.getId());
            shiftChange.setExchangeMoney_startPerson_status(ShiftChangeV2.Status.NOT_NEEDED.getId());
        }
        // Without a cashdesk exchange, counting and cashdesk are NOT_NEEDED, so the exchange turns
        // DONE right here if the transfer is DONE or NOT_NEEDED.
        updateShiftChange(shiftChange);
    }

    public void onCashdeskExchangeDone() {
        shiftChange.setCashdeskExchangeStauts(ShiftChangeV2.Status.DONE.getId());
        updateShiftChange(shiftChange);
    }

    public MutableLiveData<Boolean> getShowCashdeskExchange() {
        return showCashdeskExchange;
    }

    public MutableLiveData<Boolean> getShowStartExchangeContainer() {
        return showStartExchangeContainer;
    }

    public void onCashWithdrawlConfirmed() {
        // Marks the withdrawal DONE before the possible cashbook switch, so the record is stored
        // even when no switch follows.
        shiftChange.setCash_withdrawl_status(ShiftChangeV2.Status.DONE.getId());
        updateShiftChange(shiftChange);
        onCashWithdrawlDone();
    }

    private void onCashWithdrawlDone() {
        // The cashbooks are switched only while the start person's exchange money is still
        // NOT_DONE; NOT_NEEDED or DONE skip the switch.
        if(shiftChange.getExchangeMoney_startPerson_status() == ShiftChangeV2.Status.NOT_DONE.getId()) {
            switchCashbooks();
        }
    }

    private void switchCashbooks() {
        // Without a current cashbook nothing is switched and the record is left unchanged.
        Cashbook oldCashbook = cashbookRepository.getCurrentCashbookFromPrefs();
        if(oldCashbook != null) {

            // The old cashbook becomes the ending cashbook; this value reaches storage only with
            // the next updateShiftChange.
            shiftChange.setEndShiftCashbookId(oldCashbook.getId());

            // The repository decides from the ending person whether the close creates a difference
            // booking.
            boolean shouldCreateDifferenceBooking = cashbookRepository.shouldCreateDifferenceBooking(shiftChange.getEndShiftPersonId());
            dataManager.closeCashbook(false, false, shouldCreateDifferenceBooking, shiftChange.getEndShiftPersonId(), getApplication());

            long currentLocationId = preferencesRepository.getLocationId();
            // The principal for the booth must exist, since its id is read without a null check.
            final long principalId = principalRepository.getPrincipalByBoothId(preferencesRepository.getBoothId()).getId();
            // The currency is derived from the country code through a Locale; Currency.getInstance
            // throws IllegalArgumentException for a country without a currency.
            String isoCurrencyCode = Currency.getInstance(new Locale("", preferencesRepository.getIsoCountryCodeAbbr())).getCurrencyCode();
            boolean isPractiseMode = preferencesRepository.isPractisemode();
            long cashdeskId = preferencesRepository.getCashdeskId();

            Cashbook cashbookFromDatabaseOrCreate = cashbookRepository.getOrCreateCurrentCashbook(isPractiseMode, cashdeskId, currentLocationId, principalId, isoCurrencyCode, false);
            if(cashbookFromDatabaseOrCreate != null) {
                // The switch counts as DONE only when a different cashbook became current; the
                // same id only logs a warning.
                if(oldCashbook.getId() != cashbookFromDatabaseOrCreate.getId()) {
                    shiftChange.setStartShiftCashbookId(cashbookFromDatabaseOrCreate.getId());
                    shiftChange.setSwitchCashbookStatus(ShiftChangeV2.Status.DONE.getId());
                    updateShiftChange(shiftChange);
                } else {
                    WiLog.w(ShiftChangeViewModelV2.class.getName(), "OldCashbookId == NewCashbookId");
                }
            }
        }
    }

    public void onCashWithdrawlSkipped() {
        // Skipping is handled like confirming, except that no cash transit exists for the
        // withdrawal.
        shiftChange.setCash_withdrawl_status(ShiftChangeV2.Status.DONE.getId());
        updateShiftChange(shiftChange);
        onCashWithdrawlDone();
    }

    public void onStillStartCashdeskExchangeBtnClicked() {
        // Reopens the exchange with the cashdesk path, resetting the money steps to NOT_DONE.
        onExchangeStarted(true);
    }

    /**
     * Starts a fresh shift change for the logged-in person and reduces it to the goods transfer.
     * All money steps are marked NOT_NEEDED, and the transfer is left NOT_DONE. If
     * startShiftChange stored no record, nothing is changed.
     */
    public void onLoginSkipped(Long loggedInPersonId) {
        startShiftChange(loggedInPersonId, null);
        ShiftChangeV2 reloaded = shiftChangeRepository.getShiftChangeV2();
        // When no record was stored, the field keeps whatever record it held before.
        if (reloaded == null) return;
        this.shiftChange = reloaded;
        shiftChange.setLoginStatus(ShiftChangeV2.Status.DONE.getId());
        shiftChange.setExchangeStatus(ShiftChangeV2.Status.STARTED.getId());
        shiftChange.setCashdeskExchangeStauts(ShiftChangeV2.Status.NOT_NEEDED.getId());
        shiftChange.setExchangeMoney_endPerson_status(ShiftChangeV2.Status.NOT_NEEDED.getId());
        shiftChange.setExchangeMoney_startPerson_status(ShiftChangeV2.Status.NOT_NEEDED.getId());
        shiftChange.setCash_withdrawl_status(ShiftChangeV2.Status.NOT_NEEDED.getId());
        shiftChange.setCash_counting_status(ShiftChangeV2.Status.NOT_NEEDED.getId());
        shiftChange.setTransfer_status(ShiftChangeV2.Status.NOT_DONE.getId());
        // Because counting and cashdesk exchange are NOT_NEEDED, the exchange turns DONE as soon
        // as the transfer is confirmed.
        updateShiftChange(shiftChange);
    }

    public String getCashWithdrawlHintText() {
        // Builds the hint in parts; with counting on and wallet code handling 1 the text ends with
        // the protocol line and a period, while any other wallet setting appends the line about
        // the money bag.
        StringBuilder hintText = new StringBuilder("Bitte Entnehmen Sie das Geld vollständig aus der Kasse");
        if(settingsDao.getCashCountAtShiftChange()) {
            hintText.append("\n und tragen Sie es nach dem Zählen in das Zählprotokoll ein");
        }

        if(settingsDao.getWalletCodeHandling() != 1) {
            hintText.append("\n und legen es in den Geldsack.");
        } else {
            hintText.append(".");
        }

        return hintText.toString();
    }

    public MutableLiveData<Boolean> getShowSaveSpinner() {
        return showSaveSpinner;
    }

    public SingleLiveEvent<Boolean> getGoToCashpointActivity() {
        return goToCashpointActivity;
    }
}
