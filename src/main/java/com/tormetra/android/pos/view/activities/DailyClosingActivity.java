/*
 * Runs the daily-closing screen. On every create it loads or sets up today's closing record with
 * its transfers, then shows the step overview. Each step screen or dialog it opens reports back
 * through one of the listener methods here. Those callbacks persist the step's result through the
 * repositories, mark the step DONE in DailyClosingRepository and rebuild the overview so it reads
 * the new status. Transfer confirmation and the full cash counting end elsewhere and reach the
 * activity by broadcast, which is only received between onResume and onPause. Transfer editing and
 * confirmation callbacks are handed on to DataManager together with this activity's fragment
 * manager.
 */
package com.tormetra.android.pos.view.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import android.util.LongSparseArray;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.DailyClosingRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.SafebagprotocolRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TourstopRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.WorkflowRepository;
import com.tormetra.android.pos.repository.ZbonPrintRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.pos.view.fragments.CashcountingFragment;
import com.tormetra.android.pos.view.fragments.DailyClosingFragment;
import com.tormetra.android.pos.view.fragments.LoginFragment;
import com.tormetra.android.pos.view.fragments.TransferTabhostFragment;
import com.tormetra.android.pos.view.fragments.dialog.AddTransferamountDialog;
import com.tormetra.android.pos.view.fragments.dialog.TransferConfirmationDialog;
import com.tormetra.android.pos.view.fragments.enteramount.CashtransitEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.CountingProtocolEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.TransferamountEnterAmountFragment;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashdeskcountingprotocol;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.simple.workflow.DailyClosing;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Drawer screen of the daily closing (Tagesabschluss). Its steps are in DailyClosingFragment: the
 * pickup transfer and, for booths with stock, the stock transfer (both created here when today's
 * daily closing is started), booking out the exchange money, the cash counting and the finish
 * (DataManager.endDailyClosing). Each step's status is kept in DailyClosingRepository.
 */
@AndroidEntryPoint
public class DailyClosingActivity extends Hilt_DailyClosingActivity implements DailyClosingFragment.DailyClosingFragmentListener,
        TransferTabhostFragment.TransferTabhostFragmentListener, TransferConfirmationDialog.TransferConfirmationDialogListener,
        LoginFragment.LoginFragmentListener, AddTransferamountDialog.AddTransferamountDialogListener,
        TransferamountEnterAmountFragment.TransferamountEnterAmountFragmentListener,
        CashtransitEnterAmountFragment.CashtransitEnterAmountFragmentListener,
        CountingProtocolEnterAmountFragment.CountingProtocolEnterAmountFragmentListener {

    /**
     * The 22 injected collaborators are assigned directly by DailyClosingActivity_MembersInjector,
     * so they must stay non-private and in this package. Hilt fills them inside super.onCreate, so
     * onCreate may only use them after that call.
     */
    @Inject TransferHelper transferHelper;
    @Inject LocationStockRepository locationStockRepository;
    @Inject TourstopRepository tourstopRepository;
    @Inject TransferRepository transferRepository;
    @Inject BoothRepository boothRepository;
    /**
     * Has the same type as the preferencesRepository field, but each is filled from its own
     * provider. startDailyClosing reads the location id and device id from this one.
     */
    @Inject WicashPreferencesRepository wicashPreferencesRepository;
    @Inject ProductviewRepository productviewRepository;
    @Inject DailyClosingRepository dailyClosingRepository;
    @Inject PackingunitRepository packingunitRepository;
    @Inject PersonMobileRepository personMobileRepository;
    @Inject CashbookRepository cashbookRepository;
    /**
     * The counting callbacks use this repository. The cashcountingProtocolRepository field has the
     * same type and gets its own provider.
     */
    @Inject CashdeskCountingProtocolRepository cdcpRepository;
    @Inject ShiftChangeRepository shiftChangeRepository;
    @Inject WicashPreferencesRepository preferencesRepository;
    /**
     * Read for the seller-counts-cash flag, the counting configuration id and the exchange-money
     * capture setting.
     */
    @Inject SettingsDao settingsDao;
    @Inject CashtransitRepository cashtransitRepository;
    @Inject ZbonPrintRepository zbonPrintRepository;
    @Inject CashdeskCountingProtocolRepository cashcountingProtocolRepository;
    @Inject WorkflowRepository workflowRepository;
    @Inject BoothconfigRepository boothconfigRepository;
    @Inject SafebagprotocolRepository safebagprotocolRepository;
    /**
     * Takes most transfer callbacks and the final endDailyClosing call; it is closed in onDestroy.
     */
    @Inject DataManager dataManager;

    /** A confirmed transfer of the daily closing ends its step. */
    private final BroadcastReceiver transferConfirmationDoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both registered actions arrive here, but only an intent whose
            // transfer_confirmation_done extra is true is acted on. A missing transfer_id yields
            // 0, which then only counts if the closing lists 0 among its transfer ids.
            if (intent.getBooleanExtra("transfer_confirmation_done", false)) {
                onTransferConfirmationDone(intent.getLongExtra("transfer_id", 0));
            }
        }
    };

    /** The full cash counting (CashcountingFragment) announces its end by broadcast. */
    private final BroadcastReceiver cashcountingFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The status goes to DONE before the overview is rebuilt, so the new
            // DailyClosingFragment reads it. The null means no linked record, unlike the
            // exchange-money step, which stores its cash transit id.
            dailyClosingRepository.updateStatus(DailyClosing.FIELD.CASHCOUNTING, DailyClosing.Status.DONE, null);
            showDailyClosingFragment();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_layout);
        super.onCreateDrawer();
        setTitle("Tagesabschluss");
        // Runs on every create, including recreation. Repeating it makes no second set of
        // transfers, because startDailyClosing returns early once a pickup transfer id is stored.
        startDailyClosing();
        // After recreation the fragment manager restores the shown fragment itself, so the
        // overview is only placed here on a fresh start.
        if (savedInstanceState == null) {
            showDailyClosingFragment();
        }
    }

    /**
     * Today's daily closing is loaded, or started for the active user: a booth with stock gets a
     * pickup transfer of the goods that leave (type 2) and a stock transfer of those that stay
     * (type 6), any other booth one transfer of all goods (type 6) for the end-of-shift tour stop.
     */
    private void startDailyClosing() {
        // The location from the preferences picks the booth. A location with no booth counts as
        // without stock and so gets the single transfer.
        long locationId = wicashPreferencesRepository.getLocationId();
        Booth booth = boothRepository.getBoothByLocationId(locationId);
        boolean hasStock = booth != null && booth.isStock();
        // The repository decides whether it fetches or creates the closing. The stock flag, active
        // user, location and device are handed in for the create case.
        DailyClosing dailyClosing = dailyClosingRepository.getOrCreateDailyClosing(hasStock,
                CashpointOrderHolder.getInstance().getActiveUserId(), locationId, wicashPreferencesRepository.getDeviceId());
        // Null means there is no closing to set up. A stored pickup transfer id means the
        // transfers were made by an earlier call, so returning keeps a second create from
        // duplicating them.
        if (dailyClosing == null || dailyClosing.getPickupTransferId() != null) {
            return;
        }
        // One UTC timestamp is taken so both transfers carry the same start time.
        long start = WicashDatetimeUtils.currentTimeMillisUTC();
        // The stock hash must be initialised before getStockHash reads it. The same
        // LongSparseArray of quantities feeds both transfers.
        locationStockRepository.initCurrentStockHash();
        LongSparseArray<Double> stock = locationStockRepository.getStockHash();
        // The pickup transfer gets the booth's stock flag, false as the fourth argument and the
        // end-of-shift tour stop. The stock transfer below passes true for both flags and no tour
        // stop.
        Transfer pickupTransfer = transferRepository.createDailyClosingTransfer(stock, locationId, hasStock, false, start,
                tourstopRepository.getEndOfShiftTourStop(locationId));
        dailyClosing.setPickupTransferId(pickupTransfer.getId());
        // Example: a booth with isStock true gets two transfers and both ids are set. A null booth
        // or one without stock leaves the stock transfer id unset.
        if (hasStock) {
            Transfer stockTransfer = transferRepository.createDailyClosingTransfer(stock, locationId, true, true, start, null);
            dailyClosing.setStockTransferId(stockTransfer.getId());
        }
        // Only this write stores the new ids. Without it, the next start would find no pickup
        // transfer id and create the transfers again.
        dailyClosingRepository.updateOrInsert(dailyClosing);
    }

    /** The overview of the steps, rebuilt so that it shows the stored statuses. */
    private void showDailyClosingFragment() {
        // Restores the title, which the transfer and counting screens overwrite.
        setTitle("Tagesabschluss");
        // replace drops whatever step screen sits in the container and puts a fresh overview
        // instance there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, DailyClosingFragment.newInstance(), DailyClosingFragment.FRAGTAG)
                .commit();
        // Rebuilds the options menu for the screen now shown.
        invalidateOptionsMenu();
    }

    private void onTransferConfirmationDone(long transferId) {
        // The confirmation dialog is found by tag and dismissed if it is still open, even when the
        // transfer is not one of the closing's.
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(TransferConfirmationDialog.FRAGTAG);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        }
        DailyClosing dailyClosing = dailyClosingRepository.getCurrentDailyClosing();
        // Only a transfer the repository lists for the current closing updates a step. A
        // confirmation of any other transfer leaves the statuses and the current screen as they
        // are.
        if (dailyClosing != null && dailyClosingRepository.getDailyClosingTransferIds(dailyClosing).contains(transferId)) {
            dailyClosingRepository.updateTransferStatus(transferId);
            showDailyClosingFragment();
        }
    }

    private void removeEnterAmountFragment() {
        // All amount dialogs of this screen are shown under EnterAmountFragment.FRAGTAG, so this
        // one lookup closes whichever is open. With none open it does nothing.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(EnterAmountFragment.FRAGTAG);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here pairs with unregistration in onPause, so broadcasts sent while the
        // activity is paused are not received.
        IntentFilter transferFilter = new IntentFilter(DataManager.INTENTFILTER.DAILY_CLOSEING_TRANSFER_CONFIRMATION_DONE);
        transferFilter.addAction(DataManager.INTENTFILTER.UPDATE_TRANSFER_TAB);
        // RECEIVER_NOT_EXPORTED limits both receivers to broadcasts from within this app.
        ContextCompat.registerReceiver(this, transferConfirmationDoneReceiver, transferFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, cashcountingFinishedReceiver, new IntentFilter(DataManager.INTENTFILTER.CASHCOUNTING_FINISHED), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both calls rely on the registrations made in onResume. Unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        unregisterReceiver(transferConfirmationDoneReceiver);
        unregisterReceiver(cashcountingFinishedReceiver);
    }

    @Override
    protected void onDestroy() {
        // The DataManager is closed before the superclass teardown runs.
        dataManager.close();
        super.onDestroy();
    }

    // DailyClosingFragmentListener

    @Override
    public void showTransferFragment(String title, long transferId) {
        // The caller's title stays until showDailyClosingFragment sets the closing title back.
        setTitle(title);
        // The transfer screen gets the current daily closing along with the id. All other flags
        // are fixed for every closing transfer shown here.
        TransferTabhostFragment fragment = TransferTabhostFragment.newInstance(null, transferId, false, false,
                dailyClosingRepository.getCurrentDailyClosing(), true, false, null, true, false);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, TransferTabhostFragment.FRAGTAG)
                .commit();
        invalidateOptionsMenu();
    }

    @Override
    public void showExchangeMoneyDialog() {
        // The dialog answers through saveExchangeMoney. Its last argument is the
        // capture-exchange-money setting from SettingsDao.
        CashtransitEnterAmountFragment fragment = CashtransitEnterAmountFragment.newInstance(
                getString(R.string.enter_amount_exchange_money_title),
                getString(R.string.enter_amount_ExchangeMoney_withdraw_description_text),
                EnterAmountFragment.ActionOnPositivButton.CONTINUE_DAILY_CLOSEING,
                Cashtransit.Transittype.EXCHANGE_MONEY, true, false, settingsDao.getCaptureExchangeMoney());
        // Shown under EnterAmountFragment.FRAGTAG so removeEnterAmountFragment can dismiss it
        // after saving.
        fragment.show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG);
    }

    /**
     * Without seller cash counting only the wallet code is taken; without a counting configuration
     * one total; otherwise the full counting of the daily closing's protocol.
     */
    @Override
    public void showCashcountingFragment() {
        String origin = EnterAmountFragment.ActionOnPositivButton.CASH_COUNT_ORIGIN_DAILY_CLOSING;
        String mode = CountingProtocolEnterAmountFragment.CountingProtocolEnterAmountFragmentModes.DAILY_CLOSING;
        // The seller flag is checked first, so it wins over a configured counting. Example: flag 0
        // with configuration id 5 still shows the wallet-code-only dialog.
        if (settingsDao.getSellerCountsCash() == 0) {
            // Both dialog branches end in onCashcountingPositivBtnClicked. They differ in their
            // texts and in the boolean, which is false here and true in the next branch.
            CountingProtocolEnterAmountFragment.newInstance(this, mode, null, origin,
                    getString(R.string.countingprotocol_amount_title_walletcode_only),
                    getString(R.string.countingprotocol_amount_description_walletcode_only), false, null)
                    .show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG);
        } else if (settingsDao.getCashcountingConfigId() == null) {
            CountingProtocolEnterAmountFragment.newInstance(this, mode, null, origin,
                    getString(R.string.countingprotocol_amount_title),
                    getString(R.string.countingprotocol_amount_description), true, null)
                    .show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG);
        } else {
            // This branch needs a current daily closing, whose person and workflow select the
            // protocol.
            DailyClosing dailyClosing = dailyClosingRepository.getCurrentDailyClosing();
            Cashdeskcountingprotocol protocol = cdcpRepository.getOrCreateCountingProtocol(null, dailyClosing.getPersonId(), dailyClosing.getWorkflowId());
            setTitle(getString(R.string.countingprotocol_amount_title));
            // The full counting replaces the overview in the container instead of opening a
            // dialog. Its end arrives through cashcountingFinishedReceiver, not through a listener
            // method.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, CashcountingFragment.newInstance(protocol.getId()), "CASHCOUNTING")
                    .commit();
        }
    }

    @Override
    public void finishDailyClosingBtnClicked() {
        // Without a current closing the person id passed is null. The activity is passed as both
        // the first and the last argument.
        DailyClosing dailyClosing = dailyClosingRepository.getCurrentDailyClosing();
        dataManager.endDailyClosing(this, dailyClosing != null ? dailyClosing.getPersonId() : null, this);
    }

    // CashtransitEnterAmountFragmentListener: the exchange money is booked out (the amount comes negative)

    @Override
    public void saveExchangeMoney(double amount, String actionOnPositivBtnClick, boolean isCashExchangeWithdrawal) {
        // Requires a current cashbook and a current daily closing. The transit is booked in the
        // cashbook's currency for the closing's person.
        Cashbook cashbook = cashbookRepository.getCurrentCashbookFromPrefs();
        DailyClosing dailyClosing = dailyClosingRepository.getCurrentDailyClosing();
        Cashtransit cashtransit = cashtransitRepository.createCashtransit(amount, cashbook.getId(), dailyClosing.getPersonId(),
                cashbook.getCurrencyisocode(), Cashtransit.Transittype.EXCHANGE_MONEY, false, false);
        // The new cash transit's id is stored with the DONE status as the step's record.
        dailyClosingRepository.updateStatus(DailyClosing.FIELD.EXCHANGE_MONEY, DailyClosing.Status.DONE, cashtransit.getId());
        // The dialog is dismissed before the overview replaces the container.
        removeEnterAmountFragment();
        showDailyClosingFragment();
    }

    /** The closing's exchange money dialog offers no insertion or removal, so these two are never called. */
    @Override
    public void putCashIntoCashdesk(double amount) {
    }

    @Override
    public void removeCashFromCashdesk(double amount, boolean isSalaryRemoval) {
    }

    // CountingProtocolEnterAmountFragmentListener: the total (or only the wallet code) is the protocol

    @Override
    public void onCashcountingPositivBtnClicked(Double amount, String walletcode) {
        DailyClosing dailyClosing = dailyClosingRepository.getCurrentDailyClosing();
        // The first argument is null, and the amount and wallet code are passed as received, so
        // the simple protocol holds whatever the dialog supplied.
        cdcpRepository.createOrUpdateSimpleCashdeskCountingProtocol(null, amount, walletcode,
                cashbookRepository.getCurrentCashbookFromPrefs(), dailyClosing.getPersonId(), dailyClosing.getWorkflowId());
        // Same status update as the full counting's broadcast, so both counting paths leave the
        // step DONE.
        dailyClosingRepository.updateStatus(DailyClosing.FIELD.CASHCOUNTING, DailyClosing.Status.DONE, null);
        removeEnterAmountFragment();
        showDailyClosingFragment();
    }

    // TransferTabhostFragmentListener

    @Override
    public void addTransferamountBtnClicked(long transferId, boolean isReciever) {
        // DataManager gets this activity's fragment manager so its dialogs appear over this
        // screen. The other transfer callbacks below follow the same pattern, with their false
        // flags fixed for this screen.
        dataManager.addTransferamountBtnClicked(getSupportFragmentManager(), transferId, isReciever);
    }

    @Override
    public void showEnterAmountFragment(Transferamount transferamount) {
        // The delivery-slip amount title is reused for the closing's transfer amounts.
        dataManager.showEnterAmountFragment(getSupportFragmentManager(), transferamount, false, getString(R.string.deliveryslip_enter_amount));
    }

    @Override
    public void setTransferamountCorrect(Transferamount transferamount) {
        dataManager.setTransferamountCorrect(this, getSupportFragmentManager(), transferamount, false);
    }

    /** The delete button is hidden for the daily closing's transfers. */
    @Override
    public void deleteTransfer(Transfer transfer) {
    }

    @Override
    public void deleteTransferamount(Transferamount transferamount) {
        dataManager.deleteTransfermount(transferamount);
    }

    @Override
    public void setAllNegativePositionsToZero(Long transferId, boolean isReciever) {
        dataManager.setAllNegativePostionsToZero(this, getSupportFragmentManager(), transferId, isReciever);
    }

    /** No product selection is shown for the daily closing's transfers. */
    @Override
    public void showSelectProductFragment(Long transferId) {
    }

    @Override
    public void onStartTransferConfrimation(Long transferId) {
        // a booth with nothing left confirms its empty pickup transfer too
        dataManager.onStartTransferConfirmationDialog(this, getSupportFragmentManager(), transferId, false, true);
    }

    @Override
    public void goToCashpoint() {
        dataManager.startCashpointActivity(this);
    }

    // TransferamountEnterAmountFragmentListener, AddTransferamountDialogListener

    @Override
    public void onEnterAmountofTransferamountPositivBtnClicked(Double amount, Long transferamountId) {
        // The corrected amount is applied before the amount dialog is dismissed.
        dataManager.setCorrectAmountOfTransferamount(this, getSupportFragmentManager(), amount, false, transferamountId);
        removeEnterAmountFragment();
    }

    @Override
    public void onProductviewgroupitemSelected(Long packingunitId, Long transferId) {
        dataManager.onProductviewgroupitemSelected(packingunitId, transferId);
    }

    // TransferConfirmationDialogListener, LoginFragmentListener

    @Override
    public void onTransferConfirmationRecipientBtnClicked(boolean employeeCardScanned, boolean employeeGroup, Long transferId, Long recipientId) {
        // The recipient and provider buttons lead to the same DataManager call with the same
        // arguments and null in second place, so which button was pressed is not passed on from
        // here.
        dataManager.onTransferConfirmation(getSupportFragmentManager(), null, employeeCardScanned, employeeGroup, transferId, recipientId);
    }

    @Override
    public void onTransferConfirmationProviderBtnClicked(boolean employeeCardScanned, boolean employeeGroup, Long transferId, Long recipientId) {
        dataManager.onTransferConfirmation(getSupportFragmentManager(), null, employeeCardScanned, employeeGroup, transferId, recipientId);
    }

    @Override
    public void onTransferConfirmationPositivBtnClick(Long transferId, Long recipientId) {
        dataManager.onTransferConfirmationPositivBtnClick(this, getSupportFragmentManager(), transferId, recipientId);
    }

    @Override
    public void onOK(String username, String password, DialogInterface dialog, boolean employeeClockedIn, Long transferId) {
        // Username login and card scan both hand the clock-in flag and transfer id on unchanged.
        dataManager.onLoginFragmentOk(username, password, dialog, employeeClockedIn, transferId);
    }

    @Override
    public void onSkipBtn(boolean isShiftChange, Long transferId) {
        //Skipping is not supported here
    }

    @Override
    public void onEmployeeCardScanned(String employeeCard, DialogInterface dialog, boolean employeeClockedIn, Long transferId) {
        dataManager.onLoginFragmentCardScanned(employeeCard, dialog, employeeClockedIn, transferId);
    }

    @Override
    public void handleTransferConfirmation(Long personMobileId, Long transferId, DialogInterface dialog, String personName, String role, boolean isRecipient, boolean transactionSucessful) {
        dataManager.handleTransferConfirmation(personMobileId, transferId, dialog, personName, role, isRecipient, transactionSucessful);
    }

    @Override
    public PersonMobile getPersonMobile(long personID) {
        // Looks up through the activity's own personMobileRepository field, which is filled from a
        // separate provider from the drawer's.
        return personMobileRepository.getPersonById(personID);
    }
}
