/*
 * Hosts the delivery-slip screen (Lieferscheine). onCreate either adds the DeliverySlipFragment
 * into R.id.container or, when the launching intent asks for it, opens today's stock-control
 * transfer instead. Nearly every fragment and dialog callback is forwarded to the injected
 * DataManager, usually together with the support fragment manager, so DataManager does the
 * transfer work. Leaving through navigateToActivity first walks the fragment's current transfer
 * IDs and asks, one dialog at a time, whether each unconfirmed slip should be discarded. The
 * DataManager is closed in onDestroy.
 */
package com.tormetra.android.pos.view.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.helper.WiposDialogHelper;
import com.tormetra.android.pos.pojo.FeedItemWrapper;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.pos.view.fragments.DeliverySlipFragment;
import com.tormetra.android.pos.view.fragments.LoginFragment;
import com.tormetra.android.pos.view.fragments.SelectProductFragment;
import com.tormetra.android.pos.view.fragments.TransferTabhostFragment;
import com.tormetra.android.pos.view.fragments.dialog.AddTransferamountDialog;
import com.tormetra.android.pos.view.fragments.dialog.BeforeCreateTransferDialog;
import com.tormetra.android.pos.view.fragments.dialog.TransferConfirmationDialog;
import com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.TransferamountEnterAmountFragment;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;

import java.util.List;

import javax.inject.Inject;

/**
 * Lieferscheine
 * Ist via DeliverySlipFragment realisiert.
 */
public class DeliverySlipActivity extends Hilt_DeliverySlipActivity implements TransferTabhostFragment.TransferTabhostFragmentListener,
        DeliverySlipFragment.DeliverySlipFragmentListener, LoginFragment.LoginFragmentListener,
        TransferConfirmationDialog.TransferConfirmationDialogListener,
        BeforeCreateTransferDialog.BeforeCreateTransferDialogListener,
        AddTransferamountDialog.AddTransferamountDialogListener, TransferamountEnterAmountFragment.TransferamountEnterAmountFragmentListener {
    private static final String LOGTAG = DeliverySlipActivity.class.getCanonicalName();

    @Inject
    BoothRepository boothRepository;
    @Inject
    WicashPreferencesRepository wicashPreferencesRepository;
    @Inject
    TransferRepository transferRepository;
    @Inject
    TransferHelper transferHelper;
    @Inject
    PersonMobileRepository personMobileRepository;
    /**
     * Target of almost all callbacks below; it is closed in onDestroy, so it must not be used
     * after the activity is destroyed.
     */
    @Inject
    DataManager dataManager;

    /**
     * Always assigned in onCreate, either the instance restored by the fragment manager or a new
     * one; navigateToActivity reads its transfer IDs and showSelectProductFragment uses its child
     * fragment manager.
     */
    private DeliverySlipFragment deliveryslipFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliveryslip);
        super.onCreateDrawer();
        setTitle("Lieferscheine");

        // Looking up by tag first lets a recreated activity reuse the fragment the fragment
        // manager restored instead of adding a second copy under the same tag.
        deliveryslipFragment = (DeliverySlipFragment) getSupportFragmentManager().findFragmentByTag(DeliverySlipFragment.FRAGTAG);
        if (deliveryslipFragment == null) {
            deliveryslipFragment = DeliverySlipFragment.newInstance();
        }

        // With show_stock_control_transfer set to true the slip list is not added; today's
        // stock-control transfer for the stored location is shown instead.
        boolean showStockControlTransfer = getIntent().getBooleanExtra("show_stock_control_transfer", false);
        if (showStockControlTransfer) {
            showStockControlTransfer();
        } else if (!deliveryslipFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, deliveryslipFragment, DeliverySlipFragment.FRAGTAG).commit();
        }

    }

    @Override
    protected void onDestroy() {
        dataManager.close();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // While the transfer tab host is visible this activity adds no menu items of its own;
        // otherwise the stock-control item is kept only for a stock booth.
        if (!isTransferTabhostFragmentVisible()) {
            getMenuInflater().inflate(R.menu.activity_deliveryslipactivity, menu);
            if(!isStockTransferVisible()) {
                menu.removeItem(R.id.menu_startstockcontroltransfer);
            }
        }
        return true;
    }

    private boolean isStockTransferVisible() {
        // A location without a booth counts as not a stock booth, so the stock-control menu item
        // is removed.
        Booth booth = boothRepository.getBoothByLocationId(wicashPreferencesRepository.getLocationId());
        return booth != null && booth.isStock();
    }

    private void showStockControlTransfer() {
        Transfer stockControlTransferFromToday = transferRepository.getStockControlTransferFromToday(wicashPreferencesRepository.getLocationId());
        // A null transfer, a null amount list and an empty amount list are all treated alike:
        // there is nothing to check, so only an info dialog appears.
        if (stockControlTransferFromToday == null || stockControlTransferFromToday.getTransferamountList() == null || stockControlTransferFromToday.getTransferamountList().isEmpty()) {
            Dialog.info(this, "Lagerbestandskontrolle", "Es wurden keine Lagerprodukte mit Bestand gefunden. Eine Kontrolle ist daher nicht möglich.");
        } else {
            showTransferTabFragment(stockControlTransferFromToday.getId(), "Lagerbestand");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == R.id.menu_startstockcontroltransfer) {
            showStockControlTransfer();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Works through the list from its last element backwards and removes each ID as it goes, so
     * the caller's list ends up empty and must be mutable. Null IDs, unknown transfers and
     * confirmed transfers are skipped without a dialog. For any other transfer a yes/no dialog is
     * shown and the next step runs only from its onYes or onNo handler, so the dialogs appear one
     * after another. The callback runs once, when the list is empty. Example: IDs [4, 7] with 7
     * confirmed: 7 is skipped, 4 is asked about, and after either answer the empty list triggers
     * the callback.
     */
    private void askToDeleteTransfer(List<Long> transferIDs, Runnable callback){
        if (transferIDs == null || transferIDs.size() == 0) {
            callback.run();
            return;
        }

        Long transferId = transferIDs.remove(transferIDs.size() - 1);
        if(transferId == null) {
            askToDeleteTransfer(transferIDs, callback);
            return;
        }

        Transfer transfer = transferRepository.getTransferById(transferId);
        if (transfer == null) {
            askToDeleteTransfer(transferIDs, callback);
            return;
        }

        if (transferHelper.isTransferConfirmed(transfer)) {
            askToDeleteTransfer(transferIDs, callback);
            return;
        }

        // Transfer type id 2 gets the Warenabholung wording; any other type id gets the
        // Warenlieferung wording.
        String type = transfer.getTransfertype_id() == 2L ? "Lieferschein für Warenabholung" : "Lieferschein für Warenlieferung";
        String message = "Soll der " + type + " verworfen werden?";
        Dialog.yesNo(this, "Lieferschein verwerfen?", message, new YesNoDialogListener() {
            @Override
            public void onYes() {
                // The transfer is deleted before the recursion continues, so it is gone by the
                // time the next dialog or the callback runs.
                deleteTransfer(transfer);
                askToDeleteTransfer(transferIDs, callback);
            }

            @Override
            public void onNo() {
                askToDeleteTransfer(transferIDs, callback);
            }
        });

    }

    @Override
    protected void navigateToActivity(Class<?> clss) {

        // A missing fragment leaves the list null, which navigates at once; an empty list also
        // navigates, because askToDeleteTransfer then runs the callback immediately.
        List<Long> transferIds = null;
        if (deliveryslipFragment != null) {
            transferIds = deliveryslipFragment.getCurrentTransferIds();
        }

        if (transferIds == null) {
            super.navigateToActivity(clss);
            return;
        }

        // The callback calls the superclass version explicitly, so it bypasses this override and
        // does not start the prompt chain again.
        askToDeleteTransfer(transferIds, () -> DeliverySlipActivity.super.navigateToActivity(clss));

    }

    @Override
    public void setTransferamountCorrect(Transferamount transferamount) {
        dataManager.setTransferamountCorrect(this, getSupportFragmentManager(), transferamount, false);

    }

    @Override
    public void showEnterAmoutFragment(Transferamount transferamount) {
        dataManager.showEnterAmountFragment(getSupportFragmentManager(), transferamount, false, getString(R.string.deliveryslip_enter_amount));
    }

    @Override
    public void onEnterAmountofTransferamountPositivBtnClicked(Double Amount, Long transferId) {
        // The entered amount is stored first; only then is the EnterAmountFragment dialog, if it
        // is still present, dismissed.
        dataManager.setCorrectAmountOfTransferamount(this, getSupportFragmentManager(), Amount, false, transferId);

        //Close Dialog
        if (getSupportFragmentManager().findFragmentByTag(EnterAmountFragment.FRAGTAG) != null) {
            ((DialogFragment) getSupportFragmentManager().findFragmentByTag(EnterAmountFragment.FRAGTAG)).getDialog().dismiss();
        }
    }

    @Override
    public void onProductviewgroupitemSelected(Long productviewgroupitem, Long transferId) {
        dataManager.onProductviewgroupitemSelected(productviewgroupitem, transferId);
    }

    @Override
    public void onOK(String username, String password, DialogInterface deliveryslipFragment, boolean employeeClockedIn, Long transferId) {
        dataManager.onLoginFragmentOk(username, password, deliveryslipFragment, employeeClockedIn, transferId);
    }

    @Override
    public void handleTransferConfirmation(Long personMobileId, Long transferId, DialogInterface tabhostFragment, String personName, String role, boolean isRecipient, boolean transactionSucessful) {
        dataManager.handleTransferConfirmation(personMobileId, transferId, tabhostFragment, personName, role, isRecipient, transactionSucessful);
    }

    @Override
    public void onEmployeeCardScanned(String employeeCard, DialogInterface tabhostFragment, boolean employeeClockedIn, Long transferId) {
        dataManager.onLoginFragmentCardScanned(employeeCard, tabhostFragment, employeeClockedIn, transferId);
    }

    @Override
    public void onBackPressed() {
        //Back navigation is disabled here
    }

    @Override
    public PersonMobile getPersonMobile(long personID) {
        // Looks up the person directly in the repository; unlike the other callbacks, this one
        // does not go through DataManager.
        return personMobileRepository.getPersonById(personID);
    }

    @Override
    public void goToCashpoint() {
        dataManager.startCashpointActivity(this);
    }

    /**
     * Recipient and provider clicks take the same path here; the activity does not tell the two
     * sides apart.
     */
    @Override
    public void onTransferConfirmationRecipientBtnClicked(boolean employeeCardScanned, boolean employeeGroup, Long transferId, Long recipientId) {
        //TabhostFragment as argument null, there does not exist one
        dataManager.onTransferConfirmation(getSupportFragmentManager(), null, employeeCardScanned, employeeGroup, transferId, recipientId);
    }

    @Override
    public void onTransferConfirmationProviderBtnClicked(boolean employeeCardScanned, boolean employeeGroup, Long transferId, Long recipientId) {
        //TabhostFragement as argument null, there does not exist one
        dataManager.onTransferConfirmation(getSupportFragmentManager(), null, employeeCardScanned, employeeGroup, transferId, recipientId);
    }

    @Override
    public void onTransferConfirmationPositivBtnClick(Long transferId, Long recipientId) {
        dataManager.onTransferConfirmationPositivBtnClick(this, getSupportFragmentManager(), transferId, recipientId);
    }

    /**
     * isReciever is not forwarded; both trailing flags are fixed to false, the same as in
     * onStartTransferConfrimation below.
     */
    @Override
    public void onStartTransferConfirmation(Long transferId, boolean isReciever) {
        dataManager.onStartTransferConfirmationDialog(this, getSupportFragmentManager(), transferId, false, false);
    }

    @Override
    public void startAddTransfer() {
        // The dialog is shown with a null second argument; the user's choice comes back through
        // createTransfer.
        WiposDialogHelper.showBeforeCreateTransferDialog(getSupportFragmentManager(), null);
    }

    @Override
    public void createTransfer(boolean recipient) {

        // The transfer is created with the current UTC time and the location from preferences. The
        // null check only guards the display: the transfer is stored either way.
        long currentMillis = WicashDatetimeUtils.currentTimeMillisUTC();
        FeedItemWrapper feedItemWrapper = transferRepository.createTransferWithFeedItemWrapper(recipient,wicashPreferencesRepository.getLocationId(), currentMillis);
        if (deliveryslipFragment != null) {
            deliveryslipFragment.showTransferTabFragment(feedItemWrapper);
        }

    }

    @Override
    public void showSelectProductFragment(Long transferId) {
        SelectProductFragment selectProductFragment = new SelectProductFragment();
        Bundle args = new Bundle();
        args.putLong("transfer_id", transferId);
        selectProductFragment.setArguments(args);
        FragmentTransaction transaction = deliveryslipFragment.getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.middle, selectProductFragment, "SelectProductFragment");
        transaction.commit();
    }

    @Override
    public void addSelectedProductsToTransfer(List<Productviewgroupitem> newList, Long transferId) {
        // Each selected item is added by its packing-unit id, with one DataManager call per item.
        // An empty list adds nothing, but the broadcast is still sent.
        for (Productviewgroupitem productviewgroupitem : newList) {
            dataManager.onProductviewgroupitemSelected(productviewgroupitem.getPackingunit_id(), transferId);
        }
        // Broadcast that the product selection list of this transfer has to be reloaded.
        Intent intent = new Intent();
        // Receivers match on this action string and read the transfer_id extra to know which
        // transfer's list to reload.
        intent.setAction("update_select_product_list");
        intent.putExtra("transfer_id", transferId);
        sendBroadcast(intent);
    }

    @Override
    public void deleteTransferamount(Transferamount transferamount) {
        dataManager.deleteTransfermount(transferamount);
    }

    @Override
    public void deleteTransfer(Transfer transfer) {
        // askToDeleteTransfer also uses this method when the user confirms a discard.
        dataManager.deleteTransfer(transfer);
    }

    @Override
    public void addTransferamountBtnClicked(long transferId, boolean isReciever) {
        // Unlike the amount callbacks above, this call passes the caller's isReciever flag through
        // unchanged.
        dataManager.addTransferamountBtnClicked(getSupportFragmentManager(), transferId, isReciever);

    }

    @Override
    public void showEnterAmountFragment(Transferamount transferamount) {
        // Takes the same path as showEnterAmoutFragment above; both listener interfaces ask for
        // it.
        dataManager.showEnterAmountFragment(getSupportFragmentManager(), transferamount, false, getString(R.string.deliveryslip_enter_amount));
    }

    @Override
    public void onStartTransferConfrimation(Long transferId) {
        dataManager.onStartTransferConfirmationDialog(this, getSupportFragmentManager(), transferId, false, false);
    }

    @Override
    public void onSkipBtn(boolean isReciever, Long transferId) {
        //Skipping is not supported here
    }

    @Override
    public void setAllNegativePositionsToZero(Long transferId, boolean isReciever) {
        // The caller's isReciever flag is passed through to DataManager together with this
        // activity and the support fragment manager.
        dataManager.setAllNegativePostionsToZero(this, getSupportFragmentManager(), transferId, isReciever);
    }

}
