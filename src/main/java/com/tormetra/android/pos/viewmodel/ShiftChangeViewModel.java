/*
 * Drives a shift-change screen on which an end-shift person and a start-shift person complete a
 * handover. It loads a ShiftChange record, and the UI asks for dialogs and fragments through
 * LiveData fields. Each finished step (transfer, exchange money in and out, cash counting, cash
 * withdrawal) is recorded by setting its status and persisting the record. init must run first,
 * because every handler reads the record it loads. Finishing books the stored cashtransits in the
 * TSE one after another, then writes the end time and a workflow log, and reports whether the
 * configured maximum shift-change duration was exceeded.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.fiscalisation.de.TSEServiceConnection;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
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
import com.tormetra.base.pojo.simple.workflow.ShiftChange;
import com.tormetra.pos.calc.PosCalculator;

import java.util.Date;
import java.util.List;

import java9.util.concurrent.CompletableFuture;

import javax.inject.Inject;

public class ShiftChangeViewModel extends AndroidViewModel {

    /**
     * Working copy of the current shift change, null until init runs; every status change is made
     * on this object and then persisted through updateShiftChange.
     */
    private ShiftChange shiftChange;

    private final MutableLiveData<ShiftChange> shiftChangeLiveData = new MutableLiveData<>();

    /**
     * The generated factory sets injected fields only after the constructor returns, so the
     * constructor may use only its own parameters.
     */
    @Inject
    CashtransitRepository cashtransitRepository;

    @Inject
    ShiftChangeRepository shiftChangeRepository;

    @Inject
    PersonMobileRepository personRepository;

    @Inject
    TransferRepository transferRepository;

    @Inject
    CashdeskCountingProtocolRepository cashdeskCountingProtocolRepository;

    @Inject
    CashbookRepository cashbookRepository;

    @Inject
    WorkflowRepository workflowRepository;

    @Inject
    SettingsDao settingsDao;

    @Inject
    SafebagprotocolRepository safebagprotocolRepository;

    /**
     * UI signals: handlers post a value here and the observing screen reacts; some Boolean ones
     * are posted false again when their step finishes.
     */
    private final MutableLiveData<Boolean> showAddExchangeMoneyDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showWithdrawlExchangeMoneyDialog = new MutableLiveData<>();
    private final MutableLiveData<String> showToast = new MutableLiveData<>();
    private final MutableLiveData<Transfer> showTransferFragment = new MutableLiveData<>();
    private final MutableLiveData<ShiftChange> showCashcounting = new MutableLiveData<>();
    private final MutableLiveData<Boolean> removeCashcountingFragment = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showCashWithdrawlDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showShiftChangeTimeExceededDialog = new MutableLiveData<>();
    /**
     * Carries the end-shift person's id once the shift change may be left, so the screen can log
     * that person out.
     */
    private final MutableLiveData<Long> logoutUser = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showSaveSpinner = new MutableLiveData<>();

    private final WicashPreferencesRepository preferencesRepository;
    /**
     * Stays null when the preferences say no TSE is used; bookCashtransit then hands null on to
     * the repository.
     */
    private TSEServiceConnection tseConnection;

    @Inject
    public ShiftChangeViewModel(@NonNull Application application, WicashPreferencesRepository preferencesRepository) {
        super(application);
        this.preferencesRepository = preferencesRepository;
        if(preferencesRepository.isTSEUsed()) {
            this.tseConnection = new TSEServiceConnection(application);
        }
    }

    /**
     * Must be called before any handler below, since they all dereference shiftChange; postValue
     * lets the first record reach observers even when called off the main thread.
     */
    public void init(){
        this.shiftChange = shiftChangeRepository.getShiftChange();
        shiftChangeLiveData.postValue(shiftChange);
    }

    public LiveData<ShiftChange> getShiftChangeLiveData(){
        return shiftChangeLiveData;
    }

    /**
     * Passes the fixed flags true and false to the repository; callers supply a signed amount, so
     * the cash withdrawal passes a negative one.
     */
    public Cashtransit createCashtransit(double amount, long cashbookId, Long personId, String currencyIsoCode, Cashtransit.Transittype transittype){
        return cashtransitRepository.createCashtransit(amount, cashbookId, personId, currencyIsoCode, transittype, true, false);
    }

    /**
     * Builds the label from the string resource and, when personId resolves to a person, adds the
     * name on a second line: resource text X with firstname F and lastname L gives "X\n (F L)". A
     * null or unknown id leaves only X.
     */
    public String getButtonLabel(@StringRes int stringRes, Long personId){
        StringBuilder stringBuilder = new StringBuilder();
        String buttonText = getApplication().getResources().getString(stringRes);
        stringBuilder.append(buttonText);
        if(personId != null){
            PersonMobile person = personRepository.getPersonById(personId);
            if(person != null){
                stringBuilder.append("\n (");
                stringBuilder.append(person.getFirstname());
                stringBuilder.append(" ");
                stringBuilder.append(person.getLastname());
                stringBuilder.append(")");
            }
        }
        return stringBuilder.toString();
    }

    public void showAddExchangeMoneyDialog(){
        showAddExchangeMoneyDialog.postValue(true);
    }

    public void showExchangeMoneyWithdrawlDialog(){
        showWithdrawlExchangeMoneyDialog.postValue(true);
    }

    /**
     * @return LiveData to manage if the Exchange Money Dialog should be displayed.
     */
    public MutableLiveData<Boolean> getShowAddExchangeMoneyDialog() {
        return showAddExchangeMoneyDialog;
    }

    /**
     * @return LiveData for displaying a Toast.
     */
    public MutableLiveData<String> getShowToast() {
        return showToast;
    }

    /**
     * A finished transfer only gets a toast; otherwise the transfer fragment opens only if the
     * stored transfer id still resolves, so a missing transfer posts nothing.
     */
    public void onTransferBtnClicked(){
        if (shiftChange.getTransfer_status() == ShiftChange.Status.DONE.getId()) {
            showToast.postValue("Die Warenübergabe haben sie bereits erfolgreich Abgeschlossen.");
        } else {
            Transfer transfer = transferRepository.getTransferById(shiftChange.getTransfer_id());
            if (transfer != null) {
                showTransferFragment.postValue(transfer);
            }
        }
    }

    /**
     * @return LiveData for getting the Transfer.
     */
    public MutableLiveData<Transfer> getShowTransferFragment() {
        return showTransferFragment;
    }

    public void onCashCountingBtnClicked() {
        showCashcounting.postValue(shiftChange);
    }

    public MutableLiveData<ShiftChange> getShowCashcounting(){
        return showCashcounting;
    }

    /**
     * Same guard as the transfer: a DONE status gives a toast, any other status opens the dialog
     * for booking the start person's exchange money.
     */
    public void onExchangeMoneyStartPersonBtnClicked() {
        if (shiftChange.getExchangeMoney_startPerson_status() == ShiftChange.Status.DONE.getId()) {
            showToast.postValue("Sie haben ihr Wechselgeld bereits erfolgreich eingebucht.");
        } else {
            showAddExchangeMoneyDialog();
        }
    }

    public void onExchangeMoneyEndPersonBtnClicked() {
        if (shiftChange.getExchangeMoney_endPerson_status() == ShiftChange.Status.DONE.getId()) {
            showToast.postValue("Sie haben ihr Wechselgeld bereits erfolgreich ausgebucht.");
        } else {
            showExchangeMoneyWithdrawlDialog();
        }
    }

    /**
     * Sum up the exchange money cashtransits of the end shift person in the current cashbook.
     * @return the exchangeMoney sum
     */
    public double getExchangeMoneySum(){
        // Reads the end-shift person's exchange-money transits in the cashbook whose id is held in
        // preferences.
        List<Cashtransit> transits = cashtransitRepository.getExchangeMoneyByPersonId(shiftChange.getEndShiftPersonId(), preferencesRepository.getCurrentCashbookId());
        PosCalculator calc = new PosCalculator();
        double exchangeMoneySum = 0;
        try {
            // A null or empty list leaves the sum at 0; amounts are added through PosCalculator,
            // e.g. 100.0 and 50.5 give 150.5.
            if (transits != null && !transits.isEmpty()){
                for (Cashtransit transit : transits) {
                    exchangeMoneySum = calc.addDoubles(exchangeMoneySum, transit.getAmount());
                }
            }
        }catch (Exception e){
            WiLog.e(e, true);
        }
        return exchangeMoneySum;
    }

    public void onCashWithdrawlBtnClicked() {
        if (shiftChange.getCash_withdrawl_status() == ShiftChange.Status.DONE.getId()) {
            showToast.postValue("Sie haben die Umsatzentnahme bereits erfolgreich Abgeschlossen.");
        } else {
            showCashWithdrawlDialog.postValue(true);
        }
    }

    /**
     * @return LiveData to manage if the cash withdrawal dialog should be displayed.
     */
    public MutableLiveData<Boolean> getShowCashWithdrawlDialog() {
        return showCashWithdrawlDialog;
    }

    /**
     * Returns the recorded end time, capped at created_at plus the configured maximum. With a
     * 480-minute limit (28,800,000 ms) and a recorded span of 30,000,000 ms, the flag is set and
     * created_at + 28,800,000 is returned. Without a configured maximum the end time comes back
     * unchanged.
     */
    public long getEndtime(){
        Long endtime = shiftChange.getEndtimeAsLong();
        Long maxDurationInMinutes = settingsDao.getMaxShiftChangeDuration();
        if(maxDurationInMinutes != null){
            Long timeLimitInMilliseconds = convertMinutesToMiliSeconds(maxDurationInMinutes);
            if(endtime - shiftChange.getCreated_at() > timeLimitInMilliseconds) {
                // This method does not clear the flag once it is set, so later calls keep
                // reporting it.
                shiftChange.setTimelimitExceeded(true);
                endtime = shiftChange.getCreated_at() + timeLimitInMilliseconds;
            }
        }
        return endtime;
    }

    /**
     * @return true if working time exceeded.
     */
     public boolean checkTimelimitExceeded(){
        // Checks only when timekeeping is active and the setting asks for the dialog; otherwise it
        // returns false even if the limit was passed.
        if (new ProcessService().isTimekeepingActive(getApplication()) &&
                settingsDao.showShiftChangeTimeExceededDialog()){
            // sets the timelimit flag on the shift change if exceeded
            getEndtime();
            return shiftChange.isTimelimitExceeded();
        }
        return false;
    }

    public long getCurrentTimeMillisUTC(){
        return DatetimeUtils.currentTimeMillisUTC();
    }

    public void deleteShiftChange(){
        shiftChangeRepository.deleteShiftChange(shiftChange);
    }

    /**
     * Books the cashtransit in the TSE.
     */
    private CompletableFuture<Cashtransit> bookCashtransit(Cashtransit cashtransit){
        return cashtransitRepository.bookCashtransitInTSE(cashtransit, tseConnection, getApplication());
    }

    /**
     * Books the exchange money and cash withdrawal cashtransits of the shift change in the TSE.
     */
    private CompletableFuture<ShiftChange> bookCashtransits(ShiftChange shiftChange){
        ShiftChange currentShiftChange = shiftChange;
        // The three bookings are chained with thenCompose, so each starts only after the previous
        // future completes: end person's exchange money, then start person's, then the cash
        // withdrawal. A missing transit id skips that step with a completed null future, and the
        // chain finally yields the given shift change. Inside the lambdas, shiftChange is the
        // method parameter, which hides the field.
        return CompletableFuture
                .completedFuture(currentShiftChange)
                .thenCompose(shiftChange1 -> {
                    if(shiftChange.getExchangeMoneyEndPersonCashtransitId() != null) {
                        Cashtransit cashtransit = cashtransitRepository.getCashtransitById(shiftChange.getExchangeMoneyEndPersonCashtransitId());
                        return bookCashtransit(cashtransit);
                    }
                    return CompletableFuture.completedFuture(null);
                })
                .thenCompose(cashtransit -> {
                    if(shiftChange.getExchangeMoneyStartPersonCashtransitId() != null) {
                        Cashtransit exchangeCashtransit = cashtransitRepository.getCashtransitById(shiftChange.getExchangeMoneyStartPersonCashtransitId());
                        return bookCashtransit(exchangeCashtransit);
                    }
                    return CompletableFuture.completedFuture(null);
                })
                .thenCompose(cashtransit -> {
                    if(shiftChange.getCashWithdrawlCashtransitId() != null) {
                        cashtransit = cashtransitRepository.getCashtransitById(shiftChange.getCashWithdrawlCashtransitId());
                        return bookCashtransit(cashtransit);
                    }
                    return CompletableFuture.completedFuture(null);
                })
                .thenApply(cashtransit -> shiftChange);
    }

    public void onFinishShiftChangeBtnClicked(){
        // The spinner is shown before any work and is hidden on both the success path and the
        // exceptionally path.
        showSaveSpinner.postValue(true);
        CompletableFuture
                .completedFuture(shiftChange)
                .thenCompose(shiftChange1 -> bookCashtransits(shiftChange1))
                .thenCompose(shiftChange1 -> {
                    cashdeskCountingProtocolRepository.releaseCashcountingProtocolForSync(shiftChange.getCashcountingprotocol_id());
                    // The end time is set to now before the workflow log is written and before the
                    // limit check, so checkTimelimitExceeded measures from created_at to this
                    // moment.
                    shiftChange.setEndtimeFromLong(DatetimeUtils.currentTimeMillisUTC());
                    Workflowlog workflowlog = workflowRepository.createWorkflowLog(shiftChange);
                    cashdeskCountingProtocolRepository.setWorkflowLogId(shiftChange.getCashcountingprotocol_id(), workflowlog.getId());
                    showShiftChangeTimeExceededDialog.postValue(checkTimelimitExceeded());
                    showSaveSpinner.postValue(false);
                    return CompletableFuture.completedFuture(shiftChange1);
                })
                .exceptionally(e -> {
                    WiLog.e(e);
                    showSaveSpinner.postValue(false);
                    return null;
                });
    }

    public void proceedFinishShiftChange() {
        // Without an end-shift person there is nobody to log out, so the problem is logged with
        // the transfer id and creation time and the shift change is deleted.
        if(shiftChange.getEndShiftPersonId() == null) {
            WiLog.e(
                    new RuntimeException("endShiftPersonId of ShiftChange (transfer_id = " + shiftChange.getTransfer_id() + ", created_at = " + shiftChange.getCreated_at() + ") is null!")
            );
            deleteShiftChange();
        } else {
            // setValue, unlike postValue, must be called on the main thread, so this method is for
            // UI-thread callers.
            logoutUser.setValue(shiftChange.getEndShiftPersonId());
        }
    }

    public MutableLiveData<Long> getLogoutUser() {
        return logoutUser;
    }

    public MutableLiveData<Boolean> getShowWithdrawlExchangeMoneyDialog() {
        return showWithdrawlExchangeMoneyDialog;
    }

    public void onWithdrawlExchangeMoneyFinished(){
        // Sets the end-person exchange money status to 1, persists the record and hides the
        // withdrawal dialog.
        shiftChange.setExchangeMoney_endPerson_status(1L);
        updateShiftChange(shiftChange);
        getShowWithdrawlExchangeMoneyDialog().postValue(false);
    }

    public void onTransferConfirmationDone(){
        shiftChange.setTransfer_status(1L);
        updateShiftChange(shiftChange);
    }

    /**
     * With createProtocol, a simple counting protocol is created or updated under the stored
     * protocol id for the current cashbook and end-shift person. Its id is written back, so a
     * second call updates the same protocol. Without createProtocol, only the status changes and
     * the counting fragment is told to close.
     */
    public void onCashcountingDone(boolean createProtocol, Double countedAmount, String note){
        if(createProtocol) {
            Cashdeskcountingprotocol cashdeskcountingprotocol = cashdeskCountingProtocolRepository.createOrUpdateSimpleCashdeskCountingProtocol(
                    shiftChange.getSimpleCashcountingprotocolId(),
                    countedAmount,
                    note,
                    cashbookRepository.getCurrentCashbookFromPrefs(),
                    shiftChange.getEndShiftPersonId(),
                    1L
            );
            shiftChange.setSimpleCashcountingprotocolId(cashdeskcountingprotocol.getId());
        }

        shiftChange.setCash_counting_status(ShiftChange.Status.DONE.getId());
        updateShiftChange(shiftChange);
        if(!createProtocol){
            removeCashcountingFragment.postValue(true);
        }
    }

    /**
     * Persists first, then posts, so observers receive a record only after it was written.
     */
    private void updateShiftChange(ShiftChange shiftChange){

        shiftChangeRepository.updateOrInsert(shiftChange);
        shiftChangeLiveData.postValue(shiftChange);
    }

    /**
     * Creates a removal cashtransit with the negated amount in the current cashbook.
     */
    public void onCashWithdrawlDone(Double countedCash){
        // Example: countedCash 250.0 is booked as a REMOVAL of -250.0 in the currency from
        // preferences, and its id is kept for the TSE booking on finish. countedCash must be
        // non-null, since it is unboxed for the negation.
        Cashbook currentCashbook =  cashbookRepository.getCurrentCashbookFromPrefs();
        Cashtransit cashtransit = createCashtransit(-countedCash, currentCashbook.getId(), shiftChange.getEndShiftPersonId(), preferencesRepository.getIsoCurrencyCode(), Cashtransit.Transittype.REMOVAL);
        shiftChange.setCashWithdrawlCashtransitId(cashtransit.getId());
        shiftChange.setCash_withdrawl_status(ShiftChange.Status.DONE.getId());
        updateShiftChange(shiftChange);
        showCashWithdrawlDialog.postValue(false);
    }

    /**
     * With withdrawal true, the end person's exchange money is booked. With false, the start
     * person's is booked, falling back to the end person when no start person is set. The amount
     * keeps its sign and uses the cashbook's own currency code.
     */
    public void onSaveExchangeMoney(double exchangeMoney, boolean withdrawal){
        Long personId = null;
        if(withdrawal){
            shiftChange.setExchangeMoney_endPerson_status(ShiftChange.Status.DONE.getId());
            personId = shiftChange.getEndShiftPersonId();
        } else {
            shiftChange.setExchangeMoney_startPerson_status(ShiftChange.Status.DONE.getId());
            personId = shiftChange.getStartShiftPersonId() != null ? shiftChange.getStartShiftPersonId() : shiftChange.getEndShiftPersonId();
        }

        Cashbook currentCashbook =  cashbookRepository.getCurrentCashbookFromPrefs();
        Cashtransit cashtransit = createCashtransit(exchangeMoney,
                currentCashbook.getId(),
                personId,
                currentCashbook.getCurrencyisocode(),
                Cashtransit.Transittype.EXCHANGE_MONEY);
        // The stored transit id is what bookCashtransits reads when the shift change is finished.
        if(withdrawal){
            shiftChange.setExchangeMoneyEndPersonCashtransitId(cashtransit.getId());
        } else {
            shiftChange.setExchangeMoneyStartPersonCashtransitId(cashtransit.getId());
        }
        updateShiftChange(shiftChange);
        showCashWithdrawlDialog.postValue(false);
    }

    /**
     * LiveData to trigger the removal of the Cashcounting Fragment.
     */
    public MutableLiveData<Boolean> getRemoveCashcountingFragment() {
        return removeCashcountingFragment;
    }

    public MutableLiveData<Boolean> getShowShiftChangeTimeExceededDialog(){
        return showShiftChangeTimeExceededDialog;
    }

    public MutableLiveData<Boolean> getShowOrHideSaveDialog() {
        return showSaveSpinner;
    }

    /**
     * The name stays empty when there is no end-shift person or it cannot be found. Calling
     * getEndtime here also sets the exceeded flag, and the time shown is the capped end time.
     */
    public String getShiftChangeTimeExceededDialogText() {
        String personName = "";
        if(shiftChange.getEndShiftPersonId() != null) {
            PersonMobile personMobile = personRepository.getPersonById(shiftChange.getEndShiftPersonId());
            if(personMobile != null) {
                personName = personMobile.getFirstname() + " " + personMobile.getLastname();
            }
        }

        return String.format("Die Arbeitszeit von %s wurde bereits um %s beendet.\n\n%s",
                personName,
                WiposUtils.getWorkingTimeFormatter().format(new Date(getEndtime())),
                settingsDao.getShiftChangeTimeExceededDialogAdditionalText());
    }

    /**
     * convert minutes to miliseconds
     */
    private long convertMinutesToMiliSeconds(long minutes){
        // Example: 480 minutes gives 480 × 60 × 1000 = 28,800,000 ms, computed in long arithmetic.
        return minutes * 60 * 1000;
    }
}
