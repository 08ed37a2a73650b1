/*
 * Runs the shift change around ShiftChangeFragment. The view model decides the next step and
 * publishes it through LiveData. The observers here turn each event into a fragment swap in
 * fragment_container (the transfer tab host, the full cash counting, or back to the overview) or
 * into an enter-amount dialog shown under EnterAmountFragment.FRAGTAG. What the user enters in
 * those fragments comes back through the listener methods, which pass it either to the view model
 * or to DataManager. Two app-internal broadcasts, received only while the screen is resumed,
 * report the end of the transfer confirmation and of the full cash counting. Finishing ends in
 * logging the person out and deleting the shift change.
 */
package com.tormetra.android.pos.view.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.view.fragments.CashcountingFragment;
import com.tormetra.android.pos.view.fragments.LoginFragment;
import com.tormetra.android.pos.view.fragments.ShiftChangeFragment;
import com.tormetra.android.pos.view.fragments.TransferTabhostFragment;
import com.tormetra.android.pos.view.fragments.dialog.AddTransferamountDialog;
import com.tormetra.android.pos.view.fragments.dialog.TransferConfirmationDialog;
import com.tormetra.android.pos.view.fragments.enteramount.CashtransitEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.CountingProtocolEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.TransferamountEnterAmountFragment;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.simple.workflow.ShiftChange;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Drawer screen of the shift change (Schichtwechsel, licence without shift change v2), opened by the
 * SHOW_SHIFT_CHANGE broadcast; its steps are in ShiftChangeFragment, whose view model events are
 * carried out here as ShiftChangeActivityV2 does for v2.
 */
@AndroidEntryPoint
public class ShiftChangeActivity extends Hilt_ShiftChangeActivity implements TransferTabhostFragment.TransferTabhostFragmentListener,
        TransferConfirmationDialog.TransferConfirmationDialogListener, LoginFragment.LoginFragmentListener,
        AddTransferamountDialog.AddTransferamountDialogListener, TransferamountEnterAmountFragment.TransferamountEnterAmountFragmentListener,
        CashtransitEnterAmountFragment.CashtransitEnterAmountFragmentListener,
        CountingProtocolEnterAmountFragment.CountingProtocolEnterAmountFragmentListener {

    /**
     * Filled by Hilt and usable once super.onCreate has returned.
     */
    @Inject TransferRepository transferRepository;
    @Inject ProductviewRepository productviewRepository;
    @Inject PackingunitRepository packingunitRepository;
    @Inject ShiftChangeRepository shiftChangeRepository;
    @Inject CashbookRepository cashbookRepository;
    @Inject WicashPreferencesRepository preferencesRepository;
    @Inject CashdeskCountingProtocolRepository cashdeskCountingProtocolRepository;
    @Inject SettingsDao settingsDao;
    @Inject DataManager dataManager;

    /**
     * Set in onCreate before the receivers are registered in onResume, so they never see it null.
     */
    private ShiftChangeViewModel viewModel;

    private final BroadcastReceiver transferConfirmationDoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The confirmation dialog is closed before the overview replaces the transfer, so it
            // is not left standing over the new screen.
            Fragment dialog = getSupportFragmentManager().findFragmentByTag(TransferConfirmationDialog.FRAGTAG);
            if (dialog instanceof DialogFragment) {
                ((DialogFragment) dialog).dismiss();
            }
            viewModel.onTransferConfirmationDone();
            showShiftChangeFragment();
        }
    };

    private final BroadcastReceiver cashcountingFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The full counting reports no amount or wallet code, so it passes false and two
            // nulls; the enter-amount path in onCashcountingPositivBtnClicked passes true with
            // both values.
            viewModel.onCashcountingDone(false, null, null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_layout);
        super.onCreateDrawer();
        setTitle(R.string.enter_amount_shiftchange);
        // ViewModelProvider hands back the same view model after a rotation, so the shift change's
        // progress survives while the observers below are attached again to the new activity.
        viewModel = new ViewModelProvider(this).get(ShiftChangeViewModel.class);
        observeViewModel();
        // On recreation the fragment manager restores whatever screen or dialog was showing;
        // adding the overview again would put a second one into the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ShiftChangeFragment.newInstance())
                    .commit();
        }
    }

    private void observeViewModel() {
        viewModel.getShowToast().observe(this, message -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
        viewModel.getShowTransferFragment().observe(this, this::showTransferFragment);
        viewModel.getShowCashcounting().observe(this, this::showCashCounting);
        // A false value is ignored when adding exchange money, while the withdrawal observer below
        // dismisses its dialog on false.
        viewModel.getShowAddExchangeMoneyDialog().observe(this, show -> {
            if (show) {
                // negativeAmount is false here and true for the withdrawal; the description text
                // is the only other difference.
                showExchangeMoneyFragment(getString(R.string.enter_amount_add_exchange_money_description), false);
            }
        });
        viewModel.getShowWithdrawlExchangeMoneyDialog().observe(this, show -> {
            if (show) {
                showExchangeMoneyFragment(getString(R.string.enter_amount_ExchangeMoney_withdraw_description_text), true);
            } else {
                removeEnterAmountFragment();
            }
        });
        viewModel.getShowCashWithdrawlDialog().observe(this, show -> {
            if (show) {
                // Shown as a dialog under EnterAmountFragment.FRAGTAG like the other enter-amount
                // steps, so removeEnterAmountFragment can find and close it when the view model
                // sends false.
                CashtransitEnterAmountFragment.newInstance(getString(R.string.enter_amount_withdrawl_cash_title),
                        getString(R.string.enter_amount_withdrawl_exchange_cash_text), "", Cashtransit.Transittype.REMOVAL,
                        false, false, settingsDao.getCaptureExchangeMoney()).show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG);
            } else {
                removeEnterAmountFragment();
            }
        });
        // The emitted value is not looked at; any emission returns to the overview.
        viewModel.getRemoveCashcountingFragment().observe(this, remove -> showShiftChangeFragment());
        viewModel.getShowShiftChangeTimeExceededDialog().observe(this, show -> {
            if (show) {
                // Either way the finish goes on. When the time is exceeded, it waits until the
                // info dialog is confirmed, and the runOnUiThread wrapper makes the view model
                // call run on the main thread whichever thread the dialog's callback runs on.
                Dialog.info(this, "Überschreitung der vorgegebenen Schichtwechselzeit!", viewModel.getShiftChangeTimeExceededDialogText(),
                        () -> runOnUiThread(() -> viewModel.proceedFinishShiftChange())).show();
            } else {
                viewModel.proceedFinishShiftChange();
            }
        });
        viewModel.getLogoutUser().observe(this, this::logoutUser);
        // The returned dialog is stored back so that the next event can hide the same dialog it
        // showed.
        viewModel.getShowOrHideSaveDialog().observe(this, show ->
                saveDialog = showOrHideProgressDialog(show, saveDialog, "Schichtwechsel wird gespeichert", "Bitte warten..."));
    }

    /** The overview of the steps, in place of a transfer or the cash counting. */
    private void showShiftChangeFragment() {
        // The title is set again because the overview replaces whatever screen was in the
        // container.
        setTitle(R.string.enter_amount_shiftchange);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, ShiftChangeFragment.newInstance())
                .commit();
    }

    private void showTransferFragment(Transfer transfer) {
        TransferTabhostFragment fragment = TransferTabhostFragment.newInstance(null, transfer.getId(), true, false, null, true, false, null, false, false);
        // Replaces the overview without a back stack entry; the overview comes back through
        // showShiftChangeFragment once the confirmation-done broadcast arrives.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, TransferTabhostFragment.FRAGTAG).commit();
    }

    /**
     * Only a wallet code, one total (no counting configuration, so no protocol) or the full
     * counting of the shift change's protocol, as in shift change v2.
     */
    private void showCashCounting(ShiftChange shiftChange) {
        // The setting is checked first: with counting at shift change switched off, only the
        // wallet code is asked for, even when a protocol exists. With counting on, a protocol id
        // of, say, 42 opens CashcountingFragment for protocol 42 in the container, while a null id
        // gets the single-total dialog with the null id passed through.
        Long protocolId = shiftChange.getCashcountingprotocol_id();
        String mode = CountingProtocolEnterAmountFragment.CountingProtocolEnterAmountFragmentModes.SHIFT_CHANGE;
        if (!settingsDao.getCashCountAtShiftChange()) {
            CountingProtocolEnterAmountFragment.newInstance(this, mode, protocolId, "dailyClosing",
                    getString(R.string.countingprotocol_amount_title_walletcode_only),
                    getString(R.string.countingprotocol_amount_description_walletcode_only), false, null)
                    .show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG);
        } else if (protocolId == null) {
            CountingProtocolEnterAmountFragment.newInstance(this, mode, protocolId, "dailyClosing",
                    getString(R.string.countingprotocol_amount_title), getString(R.string.countingprotocol_amount_description), true, null)
                    .show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG);
        } else {
            // Tagged CASHCOUNTING; its end arrives by the CASHCOUNTING_FINISHED broadcast handled
            // by cashcountingFinishedReceiver.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, CashcountingFragment.newInstance(protocolId), "CASHCOUNTING").commit();
        }
    }

    private void showExchangeMoneyFragment(String info, boolean negativeAmount) {
        // Both exchange money directions share the fixed action string and the EXCHANGE_MONEY
        // transit type, differing only in text and sign.
        CashtransitEnterAmountFragment.newInstance(getString(R.string.enter_amount_exchange_money_title), info,
                "exchange_money_end_shiftchange", Cashtransit.Transittype.EXCHANGE_MONEY, negativeAmount, false,
                settingsDao.getCaptureExchangeMoney()).show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG);
    }

    private void removeEnterAmountFragment() {
        // Does nothing when no enter-amount dialog is showing, so the calls after each confirmed
        // amount need no check of their own.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(EnterAmountFragment.FRAGTAG);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    /** The person whose shift ends is logged out; the shift change is then deleted. */
    private void logoutUser(Long personId) {
        // The logout uses the view model's end time. The shift change is deleted once logout is
        // done even when success is false, and a sync error is only logged.
        dataManager.logoutUser(this, personId, viewModel.getEndtime(), true, new DataManager.LogoutCallback() {
            @Override
            public void onLogoutDone(boolean success, Throwable syncerror) {
                viewModel.deleteShiftChange();
                if (syncerror != null) {
                    WiLog.e(syncerror);
                }
            }

            @Override
            public void onLogoutAborted() {
                // On abort the shift change is not deleted; the case is only logged.
                WiLog.e(new IllegalStateException("ShiftChange.logoutUser.onLogoutAborted should never have been called"));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed and not exported, so only broadcasts sent from inside the
        // app arrive, and one sent while the screen is paused is lost.
        ContextCompat.registerReceiver(this, transferConfirmationDoneReceiver,
                new IntentFilter(DataManager.INTENTFILTER.SHIFT_CHANGE_TRANSFER_CONFIRMATION_DONE), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, cashcountingFinishedReceiver,
                new IntentFilter(DataManager.INTENTFILTER.CASHCOUNTING_FINISHED), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must stay paired with the registration in onResume: unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(transferConfirmationDoneReceiver);
        unregisterReceiver(cashcountingFinishedReceiver);
    }

    @Override
    protected void onDestroy() {
        // Closed on every destroy, rotations included.
        dataManager.close();
        super.onDestroy();
    }

    // CashtransitEnterAmountFragmentListener: exchange money in/out and the cash withdrawal

    @Override
    public void saveExchangeMoney(double amount, String actionOnPositivBtnClick, boolean isCashExchangeWithdrawal) {
        // The action string is not used; only the amount and the withdrawal flag reach the view
        // model, and the dialog is closed right after.
        viewModel.onSaveExchangeMoney(amount, isCashExchangeWithdrawal);
        removeEnterAmountFragment();
    }

    @Override
    public void putCashIntoCashdesk(double amount) {
    }

    @Override
    public void removeCashFromCashdesk(double amount, boolean isSalaryRemoval) {
        // Only the amount goes to the view model; the salary flag is not used.
        viewModel.onCashWithdrawlDone(amount);
    }

    // CountingProtocolEnterAmountFragmentListener

    @Override
    public void onCashcountingPositivBtnClicked(Double amount, String walletcode) {
        // true marks an amount typed into the dialog, as opposed to the full counting reported by
        // the broadcast receiver.
        viewModel.onCashcountingDone(true, amount, walletcode);
        removeEnterAmountFragment();
    }

    // TransferTabhostFragmentListener

    @Override
    public void addTransferamountBtnClicked(long transferId, boolean isReciever) {
        // Transfer editing is left to DataManager, which is given this activity's fragment
        // manager.
        dataManager.addTransferamountBtnClicked(getSupportFragmentManager(), transferId, isReciever);
    }

    @Override
    public void showEnterAmountFragment(Transferamount transferamount) {
        // The packing unit and the transfer are looked up from the amount's ids, and the
        // transfer's type feeds the product description shown in the dialog.
        Packingunit unit = packingunitRepository.getPackingunitById(transferamount.getPackingunit_id());
        Transfer transfer = transferRepository.getTransferById(transferamount.getTransfer_id());
        TransferamountEnterAmountFragment.newInstance(transferamount.getId(), true, getString(R.string.enter_amount_title_transfer),
                productviewRepository.getProductdescription(transferamount, unit, transfer.getTransfertype()),
                unit.getName(), unit.getId(), unit.isScale()).show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG);
    }

    @Override
    public void setTransferamountCorrect(Transferamount transferamount) {
        dataManager.setTransferamountCorrect(this, getSupportFragmentManager(), transferamount, true);
    }

    /** The delete button is hidden for the shift change's transfer. */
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

    /** No product selection is shown for the shift change's transfer. */
    @Override
    public void showSelectProductFragment(Long transferId) {
    }

    @Override
    public void onStartTransferConfrimation(Long transferId) {
        // The dialog opened here is closed by transferConfirmationDoneReceiver when
        // SHIFT_CHANGE_TRANSFER_CONFIRMATION_DONE arrives, which also returns to the overview.
        dataManager.onStartTransferConfirmationDialog(this, getSupportFragmentManager(), transferId, true, true);
    }

    @Override
    public void goToCashpoint() {
        dataManager.startCashpointActivity(this);
    }

    // TransferamountEnterAmountFragmentListener, AddTransferamountDialogListener

    @Override
    public void onEnterAmountofTransferamountPositivBtnClicked(Double amount, Long transferamountId) {
        // The corrected amount goes to DataManager before the dialog is closed.
        dataManager.setCorrectAmountOfTransferamount(this, getSupportFragmentManager(), amount, true, transferamountId);
        removeEnterAmountFragment();
    }

    @Override
    public void onProductviewgroupitemSelected(Long packingunitId, Long transferId) {
        dataManager.onProductviewgroupitemSelected(packingunitId, transferId);
    }

    // TransferConfirmationDialogListener, LoginFragmentListener

    @Override
    public void onTransferConfirmationRecipientBtnClicked(boolean employeeCardScanned, boolean employeeGroup, Long transferId, Long recipientId) {
        // The recipient and provider buttons lead to the same call with the same arguments; which
        // side was pressed is not passed on.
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
        dataManager.onLoginFragmentOk(username, password, dialog, employeeClockedIn, transferId);
    }

    /** The v1 login asks for no skip (only shift change v2 offers it). */
    @Override
    public void onSkipBtn(boolean isShiftChange, Long transferId) {
    }

    @Override
    public void onEmployeeCardScanned(String employeeCard, DialogInterface dialog, boolean employeeClockedIn, Long transferId) {
        dataManager.onLoginFragmentCardScanned(employeeCard, dialog, employeeClockedIn, transferId);
    }

    @Override
    public void handleTransferConfirmation(Long personMobileId, Long transferId, DialogInterface dialog, String personName, String role, boolean isRecipient, boolean transactionSucessful) {
        // DataManager decides whether the login dialog must stay open. The dialog is dismissed
        // only when that answer is false and a dialog tagged LoginFragment.FRAGTAG is showing.
        boolean keepOpen = dataManager.handleTransferConfirmation(personMobileId, transferId, dialog, personName, role, isRecipient, transactionSucessful);
        Fragment login = getSupportFragmentManager().findFragmentByTag(LoginFragment.FRAGTAG);
        if (login instanceof DialogFragment && !keepOpen) {
            ((DialogFragment) login).dismiss();
        }
    }

    @Override
    public PersonMobile getPersonMobile(long personID) {
        return personMobileRepository.getPersonById(personID);
    }
}
