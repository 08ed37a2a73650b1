/*
 * Shows the daily-closing steps (pickup transfer, stock transfer, exchange money, cash counting,
 * finish) as buttons for the DailyClosing that the repository reports as current. onCreateView
 * reads that record once, wires each button and then calls updateBtn. Each click handler checks
 * the step's status and either shows a toast or hands off to the host through
 * DailyClosingFragmentListener. updateBtn colours, hides and enables the buttons from the same
 * status fields. The host context must implement the listener, which onAttach enforces before any
 * view exists.
 */
package com.tormetra.android.pos.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.WiposDialogHelper;
import com.tormetra.android.pos.repository.DailyClosingRepository;
import com.tormetra.android.view.OnSingleClickListener;
import com.tormetra.base.WibaseSyncUtils;
import com.tormetra.base.pojo.simple.workflow.DailyClosing;
import com.tormetra.base.pojo.simple.workflow.ShiftChange;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DailyClosingFragment extends Hilt_DailyClosingFragment {

    public static final String FRAGTAG = DailyClosingFragment.class.getName();
    /**
     * Host context cast in onAttach; every navigation action on this screen goes through it.
     */
    private DailyClosingFragmentListener listener;
    private Button pickupTransferBtn, stockTransferBtn, exchangeMoneyBtn, cashCountingBtn, finishBtn;

    @Inject
    SettingsDao settingsDao;

    @Inject
    DailyClosingRepository dailyClosingRepository;


    public static DailyClosingFragment newInstance() {
        return new DailyClosingFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            listener = (DailyClosingFragmentListener) context;
        }
        catch (ClassCastException e) {
            // Rethrows with a message naming the context, so a host that lacks the interface fails
            // on attach rather than on a later click.
            throw new ClassCastException(context.toString() + " must implement DailyClosingFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_daily_closing, container, false);

        // Read once per view creation; the click lambdas capture this instance, so a later
        // updateBtn call with another object restyles the buttons but does not change what the
        // handlers check.
        DailyClosing dailyClosing = dailyClosingRepository.getCurrentDailyClosing();

        pickupTransferBtn = view.findViewById(R.id.btn_pickup_transfer);
        stockTransferBtn = view.findViewById(R.id.btn_stock_transfer);
        exchangeMoneyBtn = view.findViewById(R.id.btn_exchange_money);
        cashCountingBtn = view.findViewById(R.id.btn_cash_counting);
        finishBtn = view.findViewById(R.id.btn_finish);

        // When there is no current record, no listeners are set and updateBtn is skipped, so the
        // buttons stay as inflated.
        if(dailyClosing != null){
            pickupTransferBtn.setOnClickListener(v -> {
                // Both transfer buttons share onTransferBtnClick, passing their own status,
                // transfer id and done message.
                onTransferBtnClick("Warenabholung",
                        dailyClosing.getPickup_transfer_status(),
                        dailyClosing.getPickupTransferId(),
                        "Sie haben die Warenabholung bereits erfolgreich abgeschlossen.");
            });

            stockTransferBtn.setOnClickListener(v -> {
                onTransferBtnClick("Ware bleibt vor Ort",
                        dailyClosing.getStock_transfer_status(),
                        dailyClosing.getStockTransferId(),
                        "Sie haben die Lagerbestandskontrolle bereits erfolgreich abgeschlossen.");
            });

            exchangeMoneyBtn.setOnClickListener(v -> {
                // A step marked DONE only produces a toast; any other status opens the dialog.
                if(dailyClosing.getExchangeMoney_status() == DailyClosing.Status.DONE.getId()){
                    Toast.makeText(getContext(), "Sie haben ihr Wechelsgeld bereis ausgebucht", Toast.LENGTH_LONG).show();
                }
                else {
                    listener.showExchangeMoneyDialog();
                }
            });

            // Chooses the label only: with getSellerCountsCash()=0 and getWalletCodeHandling()=2
            // the button shows the ready text, while getWalletCodeHandling()=1 or a nonzero seller
            // value gives the cash-counting text; the click behaviour is the same either way.
            if(settingsDao.getSellerCountsCash() == 0 && settingsDao.getWalletCodeHandling() != 1){
                cashCountingBtn.setText(R.string.daily_closing_ready);
            }
            else {
                cashCountingBtn.setText(R.string.daily_closing_cash_counting_btn_text);
            }

            cashCountingBtn.setOnClickListener(v -> {
                if(dailyClosing.getCash_counting_status() == DailyClosing.Status.DONE.getId()){
                    Toast.makeText(getContext(), "Sie haben die Kassenzählung bereis durchgeführt", Toast.LENGTH_LONG).show();
                }
                else {
                    listener.showCashcountingFragment();
                }
            });

            finishBtn.setOnClickListener(new OnSingleClickListener(3000) {
                @Override
                public void onSingleClick(View view) {
                    String title = "Wollen sie den Tagesabschluss wirklich abschließen?";
                    String message = "Die Kasse wird geschlossen und sie werden automatisch ausgeloggt.";

                    // Asks for confirmation first; only onYes reaches the listener, so cancelling
                    // leaves the screen unchanged.
                    Dialog.yesNo(view.getContext(), title, message, new YesNoDialogListener() {
                        @Override
                        public void onYes() {
                            listener.finishDailyClosingBtnClicked();
                        }

                        @Override
                        public void onNo() {
                            // not needed
                        }
                    });
                }
            });

            // Applied after the listeners so styling reflects the same snapshot the handlers use.
            updateBtn(dailyClosing);
        }

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates the shared activity menu whose items are handled below.
        inflater.inflate(R.menu.activity, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Unmatched item ids fall through to the superclass so that other handlers can still
            // consume them.
            case R.id.action_appstate:
                WibaseSyncUtils.showStateDialog(getActivity());
                return true;
            case R.id.action_info:
                WiposDialogHelper.showInfoDialog(getParentFragmentManager(), null);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A status of 1 counts as done; otherwise a transfer id is required, e.g. status 0 with id 42
     * calls showTransferFragment(title, 42), while status 0 with a null id shows the "no transfer
     * id" toast. The null check comes before the call because the listener takes a primitive long
     * and unboxing null would throw.
     */
    private void onTransferBtnClick(String title, long transferStatus, Long transferId, String doneMessage){
        if(transferStatus == 1){
            Toast.makeText(getContext(), doneMessage, Toast.LENGTH_LONG).show();
        }
        else if(transferId != null){
            listener.showTransferFragment(title, transferId);
        }
        else {
            Toast.makeText(getContext(), "Keine Transfer-ID gefunden.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * DONE turns the button green and NOT_NEEDED removes it from layout; any other status leaves
     * the button as it is.
     */
    private void handleBtnState(Button btn, int status) {
        if(status == ShiftChange.Status.DONE.getId()) {
            makeButtonGreen(btn);
        }
        if(status == ShiftChange.Status.NOT_NEEDED.getId()) {
            btn.setVisibility(View.GONE);
        }
    }

    private void enableBtn(Button btn){
        btn.setEnabled(true);
    }


    private void makeButtonGreen(Button btn){
        // Uses getResources(), so it must only run while the fragment is attached.
        btn.setBackgroundColor(getResources().getColor(R.color.orders_receipt_items_highlight));
    }


    /**
     * Callbacks the host must implement; the fragment itself never navigates.
     */
    public interface DailyClosingFragmentListener {
        void showTransferFragment(String title, long transferId);
        void showExchangeMoneyDialog();
        void showCashcountingFragment();
        void finishDailyClosingBtnClicked();
    }

    /**
     * Public so the host can restyle with a fresh record; null is ignored, and the method only
     * ever enables buttons, never disables them.
     */
    public void updateBtn(DailyClosing dailyClosing){
        if(dailyClosing != null) {
            handleBtnState(pickupTransferBtn, (int) dailyClosing.getPickup_transfer_status());
            handleBtnState(stockTransferBtn, (int) dailyClosing.getStock_transfer_status());
            handleBtnState(exchangeMoneyBtn, (int) dailyClosing.getExchangeMoney_status());
            handleBtnState(cashCountingBtn, (int) dailyClosing.getCash_counting_status());

            // After pickup is done, a booth with stock unlocks the stock transfer next, while a
            // booth without stock goes straight to exchange money and cash counting.
            if(dailyClosing.getPickup_transfer_status() == DailyClosing.Status.DONE.getId()) {
                if(dailyClosing.isBoothWithStock()){
                    enableBtn(stockTransferBtn);
                }
                else {
                    enableBtn(exchangeMoneyBtn);
                    enableBtn(cashCountingBtn);
                }
            }

            // Pickup done plus stock transfer DONE or NOT_NEEDED also unlocks the money steps,
            // which covers booths with stock once their transfer is finished.
            if(dailyClosing.getPickup_transfer_status() == DailyClosing.Status.DONE.getId()
                    && (dailyClosing.getStock_transfer_status() == DailyClosing.Status.DONE.getId() || dailyClosing.getStock_transfer_status() == DailyClosing.Status.NOT_NEEDED.getId())) {
                enableBtn(exchangeMoneyBtn);
                enableBtn(cashCountingBtn);
            }

            // The finish button depends only on the record's own isFinishable flag, not on the
            // individual statuses checked above.
            if(dailyClosing.isFinishable()){
                enableBtn(finishBtn);
            }
        }
    }
}
