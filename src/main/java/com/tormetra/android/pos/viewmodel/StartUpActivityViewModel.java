/*
 * Runs the startup sequence of the point-of-sale app and reports each outcome to the screen
 * through LiveData fields that the activity observes. init decides whether the device must first
 * register at the wicloud. Otherwise, or once the register dialog calls back, proceedStartUp
 * starts the signage connector, writes cashdesk and country settings to the preferences, refreshes
 * the booth config and, when started from the main activity, checks base data and reviews the
 * stock. The stock review closes off-hour transfers and then reopens or creates today's stock
 * control transfer, posting either its id or a message. The repositories are field-injected, so
 * they are set only after the constructor has returned.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;
import android.os.Environment;
import android.os.StatFs;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.helper.SignageRequestHeaderProvider;
import com.tormetra.android.pos.law.wicash.WicashDfkaDataChecker;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.signage.nearby.NearbyBasketConnector;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Principal;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Do not import android Context directly or indirectly. Instead, import AndroidViewModel.
 */
public class StartUpActivityViewModel extends AndroidViewModel {

    /**
     * These fields are still null inside the constructor and are filled right after it by the
     * factory, so no startup work may run before init.
     */
    @Inject
    DataManager dataManager;
    @Inject
    WicloudApiServiceFactory wicloudApiServiceFactory;
    @Inject
    WicashPreferencesRepository preferencesRepository;
    @Inject
    CashdeskRepository cashdeskRepository;
    @Inject
    BoothconfigRepository boothconfigRepository;
    @Inject
    PrincipalRepository principalRepository;
    @Inject
    BoothRepository boothRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    VatRepository vatRepository;
    @Inject
    TransferRepository transferRepository;
    @Inject
    LocationStockRepository locationStockRepository;
    @Inject
    LicenceRepository licenceRepository;

    /**
     * Each LiveData is an event for the activity: spinner visibility, the register dialog, the
     * list of base data errors, the id of a transfer to open, text for the stock dialog, a request
     * to open time recording, and the free storage percent for a warning.
     */
    private final MutableLiveData<Boolean> showWaitSpinner = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showRegisterDeviceDialog = new MutableLiveData<>();
    private final MutableLiveData<List<String>> dfkaDataCheckResult = new MutableLiveData<>();
    private final MutableLiveData<Long> showTransferTabFragment = new MutableLiveData<>();
    private final MutableLiveData<String> showCheckStockDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showTimerecordActivity = new MutableLiveData<>();
    private final MutableLiveData<Integer> showMemoryWarningDialog = new MutableLiveData<>();


    /**
     * Set by init and read in proceedStartUp, which may run from the register dialog after init
     * has returned, so the value has to live on the instance.
     */
    private boolean fromMainActivity = false;

    @Inject
    public StartUpActivityViewModel(Application application) {
        super(application);

    }

    /**
     * The spinner is shown with setValue, so init must be called on the main thread. The later
     * steps use postValue and may run from any thread.
     */
    public void init(boolean fromMainActivity){

        this.fromMainActivity = fromMainActivity;

        //show waiting spinner;
        showWaitSpinner.setValue(true);
        // A device whose licence has the wicloud and that is not registered there is asked for its
        // registration first; the dialog goes on with proceedStartUp when it is done or cancelled.
        if (licenceRepository.isWicloudActive() && !preferencesRepository.isRegisteredAtWicloud2()) {
            showRegisterDeviceDialog.postValue(true);
        } else {
            proceedStartUp();
        }

    }

    /**
     * Called by init or from outside after registration. It has no guard, so a second call clears
     * the dialog and spinner again and repeats every step.
     */
    public void proceedStartUp(){

        showRegisterDeviceDialog.postValue(false);

        //hide waiting spinner;
        showWaitSpinner.postValue(false);

        //launch NearbyConnector for signage:
        startNearByConnector();

        checkAndSetCashdesknumberInPrefs();

        // Runs before the SCU request, because it may store a new wiuuid that the request reads.
        checkSettingsByPrincipal();

        updateBoothconfig();

        if(preferencesRepository.isScuUsed()){
            String location = String.valueOf(preferencesRepository.getLocationId());
            String wiuuid = preferencesRepository.getWiuuid();
            String cashdesk = preferencesRepository.getCashdeskSerialnumber();
            // The location id is sent as a string, and the result of the call is not used here.
            wicloudApiServiceFactory.getWicloudApiService().getSCUConfig(location, wiuuid, cashdesk);
        }

        // With no booth for the location, nothing is posted here and startup ends with the memory
        // check.
        if(fromMainActivity){
            //check if booth is for stock and only in this case proceed stock check;
            Booth booth = boothRepository.getBoothByLocationId(preferencesRepository.getLocationId());
            if(booth != null){
                // Any error blocks the next step: a non-empty list goes to the activity, and
                // neither the stock review nor time recording starts.
                List<String> dataCheckErrors = checkBaseData();
                if(dataCheckErrors.isEmpty()){
                    // A stock booth reviews its stock; any other booth goes straight to time
                    // recording.
                    if(booth.isStock()){
                        reviewStock();
                    } else {
                        showTimerecordActivity.postValue(true);
                    }
                } else {
                    dfkaDataCheckResult.postValue(dataCheckErrors);
                }
            }
        }
        // Reached on every path through proceedStartUp, after all the other checks.
        checkMemory();

    }

    private void checkMemory() {
        //Check Memory
        long availableStorage = getAvailableStorage();
        long totalStorage = getTotalStorage();
        // Integer percent of free space, rounded down. For example, 2,000,000,000 free of
        // 16,000,000,000 gives 200,000,000,000 / 16,000,000,000 = 12, which is below 15, so 12 is
        // posted. The multiplication is done in long arithmetic.
        int percent = (int) (availableStorage * 100 / totalStorage);
        if(percent < 15){
            showMemoryWarningDialog.postValue(percent);
        }
    }

    /**
     * StatFs.getAvailableBytes counts only the bytes available to apps on the data partition,
     * which can be fewer than the free bytes.
     */
    public long getAvailableStorage(){
        File internalStorageDir = Environment.getDataDirectory();
        StatFs internal = new StatFs(internalStorageDir.getPath());
        return internal.getAvailableBytes();
    }

    public long getTotalStorage(){
        File internalStorageDir = Environment.getDataDirectory();
        StatFs internal = new StatFs(internalStorageDir.getPath());
        return internal.getTotalBytes();
    }

    public DataManager getDataManager(){
        return dataManager;
    }

    /**
     * Base data are checked only while TSE is in use. Otherwise an empty list is returned, which
     * the caller treats as no errors.
     */
    private List<String> checkBaseData(){
        if(preferencesRepository.isTSEUsed()){
            WicashDfkaDataChecker wicashDfkaDataChecker = new WicashDfkaDataChecker(principalRepository, boothRepository, preferencesRepository, customerRepository, vatRepository);
            return wicashDfkaDataChecker.check(null);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * The country comes from the billing address of the principal's customer. A null anywhere
     * along that chain keeps isoCode at UNKNOWN and isoAbbr empty.
     */
    private void checkSettingsByPrincipal(){
        Principal principal = principalRepository.getPrincipalByBoothId(preferencesRepository.getBoothId());
        String isoCode = "UNKNOWN";
        String isoAbbr = "";

        if(principal != null && principal.getCustomer() != null && principal.getCustomer().getBillingaddress() != null && principal.getCustomer().getBillingaddress().getCountry() != null){
            isoCode = principal.getCustomer().getBillingaddress().getCountry().getIsoabbreviation();
            isoAbbr = principal.getCustomer().getBillingaddress().getCountry().getAbbreviation();
        }
        WiLog.d("[TSE]", "ISO Country Code: "+isoCode);
        // Always written, so a missing country clears any previously stored abbreviation.
        preferencesRepository.setIsoCountryCodeAbbr(isoAbbr);
        // TSE is switched on only when the ISO abbreviation equals the three-letter code of
        // Locale.GERMANY, DEU. For example, AUT or UNKNOWN switches it off.
        preferencesRepository.setUseTse(isoCode.equals(Locale.GERMANY.getISO3Country()));

        // The stored wiuuid is replaced only by a valid one from the principal; otherwise the old
        // value stays.
        if(principal != null && principal.isWiUUIDValid()){
            preferencesRepository.setWiuuid(principal.getWiuuid());
        }
    }

    public MutableLiveData<Boolean> getShowTimerecordActivity(){
        return showTimerecordActivity;
    }

    /**
     * A new connector with a fresh header provider is made on each call, and its service is
     * started before advertising begins.
     */
    private void startNearByConnector(){
        NearbyBasketConnector connector = new NearbyBasketConnector(getApplication(), new SignageRequestHeaderProvider());
        connector.startService();
        connector.startAdvertisingCashbox();
    }

    public MutableLiveData<Boolean> getShowWaitSpinner() {
        return showWaitSpinner;
    }

    public MutableLiveData<Boolean> getShowRegisterDeviceDialog() {
        return showRegisterDeviceDialog;
    }

    public MutableLiveData<List<String>> getDfkaDataCheckResult() {
        return dfkaDataCheckResult;
    }

    public MutableLiveData<String> getShowCheckStockDialog() {
        return showCheckStockDialog;
    }

    private void checkAndSetCashdesknumberInPrefs() {
        // The lookup happens only while the stored number is 0. If the cashdesk is not found, the
        // number stays 0 and the lookup runs again on the next startup.
        if(preferencesRepository.getCashdesknumber() == 0){
            Cashdesk cashdesk = cashdeskRepository.getById(preferencesRepository.getCashdeskId());
            if(cashdesk != null){
                preferencesRepository.setCashdesknumber(cashdesk.getCashdesknumber());
            }
        }
    }

    private void updateBoothconfig() {
        Booth booth = boothRepository.getBooth(preferencesRepository.getBoothId());
        // The booth is passed on as found, with no null check here.
        boothconfigRepository.updateBoothConfig(booth);
    }

    /**
     * Decides once per UTC day whether the start stock must be counted. Example: the last check
     * was yesterday at 18:00 UTC and today starts at 00:00 UTC, so last < start and a new control
     * transfer is made. A second start on the same day finds last >= start and only posts the
     * message.
     */
    public void reviewStock(){
        long lastCheckTransferTime = preferencesRepository.getUpdateLastCheckTransferTime();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        DatetimeUtils.rollToFirstMillisecondOfDay(calendar);
        long startTimeOfDay = calendar.getTimeInMillis();
        Transfer locationTransferFromToday = transferRepository.getStockControlTransferFromToday(preferencesRepository.getLocationId());

        // An unfinished transfer from today (end null or 0) is shown again before the day check,
        // so a restart resumes the count instead of creating a new transfer.
        if(locationTransferFromToday != null && (locationTransferFromToday.getEnd() == null || locationTransferFromToday.getEnd() == 0)){
            showStockControlTransfer(locationTransferFromToday);
            return;
        }

        if(lastCheckTransferTime < startTimeOfDay){
            // Off-hour transfers are closed and the check time is stored before the new transfer
            // is created. So even a null result from createTransfer counts the day as checked, and
            // a null transfer then only posts the no-stock message.
            readTransfersIn(lastCheckTransferTime);
            updateLastCheckTransferTime();
            Transfer transfer = transferRepository.createTransfer(locationStockRepository.getStockHash(), preferencesRepository.getLocationId(),
                    DatetimeUtils.currentTimeMillisUTC(), 9L, false, true);
            showStockControlTransfer(transfer);
        } else {
            // Tells the user, in German, that the start stock was already checked today and that
            // login follows.
            showCheckStockDialog.postValue("Der Start-Lagerbestand wurde heute bereits kontrolliert. Sie werden nun eingeloggt.");
        }
    }

    public MutableLiveData<Long> getShowTransferTabFragment() {
        return showTransferTabFragment;
    }

    /**
     * When the transfer has no amounts it is ended immediately and login continues. A null
     * transfer is not ended, and login continues as well.
     */
    private void showStockControlTransfer(Transfer transfer) {
        if(transfer == null || transfer.getTransferamountList() == null || transfer.getTransferamountList().isEmpty()) {
            if(transfer != null) {
                // The confirm type for ending is looked up from the transfer's type.
                transferRepository.endTransferById(transfer.getId(), transferRepository.getTransferconfirmtypeIdByTransfertypeId(transfer.getTransfertype_id()), true);
            }
            showCheckStockDialog.postValue("Es wurden keine Lagerprodukte mit Bestand gefunden. Sie werden nun eingeloggt.");
        } else {
            showTransferTabFragment.postValue(transfer.getId());
        }
    }

    /**
     * Books every off-hour transfer since the last check. Each amount gets its quota set to its
     * amount and is saved, then the transfer gets an end time of now and is saved, and finally
     * DataManager applies its inventory operations. Amounts are therefore saved before the
     * transfer they belong to.
     */
    private void readTransfersIn(long lastCheckTransferTime) {
        List<Transfer> offHourTransfers = transferRepository.getOffHourTransfers(lastCheckTransferTime);
        for(Transfer transfer : offHourTransfers){
            for(Transferamount transferamount : transfer.getTransferamountList()){
                transferamount.setQuota(transferamount.getAmount());
                transferRepository.syncSave(transferamount);
            }
            transfer.setEnd(DatetimeUtils.currentTimeMillisUTC());
            transferRepository.syncSave(transfer);
            dataManager.handleInventoryOperationsFromTransfer(transfer);
        }
    }

    /**
     * Public, so the stored check time can also be refreshed from outside reviewStock.
     */
    public void updateLastCheckTransferTime() {
        preferencesRepository.updateLastCheckTransferTime();
    }

    public MutableLiveData<Integer> getShowMemoryWarningDialog() {
        return showMemoryWarningDialog;
    }
}
