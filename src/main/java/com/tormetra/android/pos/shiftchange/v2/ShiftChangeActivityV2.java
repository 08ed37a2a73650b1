/*
 * Runs a staged shift-change workflow on a cash register screen: logging in the incoming person,
 * an optional cashdesk exchange (exchange money from the leaving person, extra cash withdrawal,
 * exchange money for the arriving person), a transfer step, cash counting and the final finish.
 * ShiftChangeViewModelV2 holds the workflow state and publishes it through LiveData. On every
 * ShiftChangeV2 emission the activity relabels, rewires and re-evaluates all step buttons, and
 * each click is routed back to the view model. Three local broadcast receivers, registered only
 * between onResume and onPause, feed login, counting and transfer results into the same view
 * model. The fragment and dialog listener callbacks forward their work either to DataManager or to
 * the view model.
 */
package com.tormetra.android.pos.shiftchange.v2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.InfoDialogListener;
import com.tormetra.android.common.gui.YesNoNeutralDialogListener;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.helper.WiposDialogHelper;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.view.activities.CashpointActivity;
import com.tormetra.android.pos.view.fragments.CashcountingFragment;
import com.tormetra.android.pos.view.fragments.LoginFragment;
import com.tormetra.android.pos.view.fragments.TransferTabhostFragment;
import com.tormetra.android.pos.view.fragments.dialog.AddTransferamountDialog;
import com.tormetra.android.pos.view.fragments.dialog.TransferConfirmationDialog;
import com.tormetra.android.pos.view.fragments.enteramount.CashtransitEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.CountingProtocolEnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.TransferamountEnterAmountFragment;
import com.tormetra.android.view.OnSingleClickListener;
import com.tormetra.base.WibaseSyncUtils;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.simple.workflow.ShiftChange;
import com.tormetra.base.pojo.simple.workflow.ShiftChangeV2;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements the listener interfaces of the transfer, counting, enter-amount, add-amount and login
 * fragments, so those fragments call back into this activity while they are shown over the
 * shift-change screen.
 */
public class ShiftChangeActivityV2 extends Hilt_ShiftChangeActivityV2 implements TransferTabhostFragment.TransferTabhostFragmentListener, TransferConfirmationDialog.TransferConfirmationDialogListener, CountingProtocolEnterAmountFragment.CountingProtocolEnterAmountFragmentListener, CashtransitEnterAmountFragment.CashtransitEnterAmountFragmentListener, TransferamountEnterAmountFragment.TransferamountEnterAmountFragmentListener, AddTransferamountDialog.AddTransferamountDialogListener, LoginFragment.LoginFragmentListener {
    /**
     * Assigned in onCreate. The receivers below dereference it, and they are registered only in
     * onResume, which comes after onCreate.
     */
    private ShiftChangeViewModelV2 viewModel;
    /**
     * One button per workflow step. updateBtn and its helpers toggle their visibility, enabled
     * state and green "done" background from the current ShiftChangeV2.
     */
    private Button loginBtn, startExchangeBtn, exchangeMoneyEndPersonBtn, exchangeMoneyStartPersonBtn, cashCountingBtn, transferBtn, cashWithdrawlBtn, finishShiftChangeBtn, stillStartExchangeBtn;
    private View shiftChangeContent, fragmentContainer;
    private ConstraintLayout exchangeLayout, cashdeskExchangeLayout;
    private View cashdeskNoExchangeContainer;
    /**
     * Kept so the hide branch of the login observer can dismiss the dialog it showed. After
     * recreation it starts null and is looked up by tag instead.
     */
    private LoginFragment loginFragment;
    @Inject
    WicashPreferencesRepository preferencesRepository;
    @Inject
    DataManager dataManager;
    @Inject
    SettingsDao settingsDao;
    @Inject
    ProductviewRepository productviewRepository;
    @Inject
    PackingunitRepository packingunitRepository;
    @Inject
    TransferRepository transferRepository;
    /**
     * Reports a finished full cash counting with false and no amount or creator. The enter-amount
     * path in onCashcountingPositivBtnClicked reports true with the entered amount instead.
     */
    private final BroadcastReceiver cashcountingFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.onCashcountingDone(false, null, null);
        }
    };

    /**
     * Forwards the login result to the view model. If the extras are missing, the success flag
     * defaults to false and the person id defaults to 0.
     */
    private final BroadcastReceiver displayShiftChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isLoginSuccess = intent.getBooleanExtra("login_success", false);
            long personId = intent.getLongExtra("LOGIN_PERSON_ID", 0);
            viewModel.onLoginDone(isLoginSuccess, personId);
        }
    };

    /**
     * Fires when a transfer confirmation broadcast arrives, so the transfer screen can be closed
     * from outside the dialog flow.
     */
    private final BroadcastReceiver transferconfirmationDoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onTransferConfirmationDone();
        }
    };

    /**
     * Order matters here: the layout must be inflated before the drawer is set up and the views
     * are looked up. Observers are attached before init(), so the state init publishes is rendered
     * by them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shift_change_v2);
        super.onCreateDrawer();
        setTitle("Schichtwechsel");

        loginBtn = findViewById(R.id.shift_change_login);
        startExchangeBtn = findViewById(R.id.shift_change_start_exchange);
        shiftChangeContent = findViewById(R.id.shift_change_overview_container);
        fragmentContainer = findViewById(R.id.fragment_container);
        exchangeLayout = findViewById(R.id.shift_change_exchange_container);
        cashdeskExchangeLayout = findViewById(R.id.shift_change_cashdesk_exchange_container);
        cashdeskNoExchangeContainer = findViewById(R.id.shift_change_no_cashdesk_exchange_container);
        transferBtn = findViewById(R.id.shift_change_transfer_btn);
        exchangeMoneyEndPersonBtn = findViewById(R.id.shift_change_exchange_money_end_person_btn);
        exchangeMoneyStartPersonBtn = findViewById(R.id.shift_change_exchange_money_start_person_btn);
        cashCountingBtn = findViewById(R.id.shift_change_cash_counting_end_person_btn);
        cashWithdrawlBtn = findViewById(R.id.shift_change_cash_withdrawl);
        finishShiftChangeBtn = findViewById(R.id.shift_change_finish_btn);
        stillStartExchangeBtn = findViewById(R.id.shift_change_still_start_cashdesk_exchange_btn);

        // The ViewModelProvider is scoped to this activity, so the same view model instance
        // survives configuration changes. init() is still called on every onCreate.
        viewModel = new ViewModelProvider(this).get(ShiftChangeViewModelV2.class);
        observeViewModel();
        viewModel.init();


        loginBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                viewModel.onStartLogin();
            }
        });

        startExchangeBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Yes starts the exchange with a cashdesk exchange, No starts it without one. The
                // neutral button only closes the dialog and leaves the start button as it was.
                showCashdeskExchangeDialog("Wird ein Kassenwechsel durchgeführt?", new YesNoNeutralDialogListener() {
                    @Override
                    public void onYes() {
                        viewModel.onExchangeStarted(true);
                    }

                    @Override
                    public void onNo() {
                        viewModel.onExchangeStarted(false);
                    }

                    @Override
                    public void onNeutral() {

                    }
                });

            }
        });

        stillStartExchangeBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Confirmation for switching to a cashdesk exchange after it had been marked as
                // not needed. Only Yes reaches the view model.
                showCashdeskExchangeDialog("Möchten Sie wirklich einen Kassenwechsel durchführen?", new YesNoNeutralDialogListener() {
                    @Override
                    public void onYes() {
                        viewModel.onStillStartCashdeskExchangeBtnClicked();
                    }

                    @Override
                    public void onNeutral() {

                    }

                    @Override
                    public void onNo() {

                    }
                });
            }
        });
    }

    /**
     * Shared three-button dialog for both exchange prompts. The body text always comes from the
     * same string resource; only the title differs.
     */
    private void showCashdeskExchangeDialog(String title, YesNoNeutralDialogListener listener) {
        Dialog.yesNoNeutral(this, title, getString(R.string.shift_change_v2_cashdesk_exchange_hint_text), "Ja", "Nein", "Abbrechen", listener);
    }

    /**
     * Closes the whole transfer step. It dismisses the confirmation dialog if it is still open,
     * tells the view model, swaps the overview back in for the fragment container and removes the
     * transfer fragment, found by the tag that showTransferFragment used.
     */
    private void onTransferConfirmationDone() {
        TransferConfirmationDialog transferConfirmationDialog = (TransferConfirmationDialog) getSupportFragmentManager().findFragmentByTag(TransferConfirmationDialog.FRAGTAG);
        if(transferConfirmationDialog != null) {
            transferConfirmationDialog.dismiss();
        }
        viewModel.onTransferConfirmationDone();
        hideView(fragmentContainer);
        showView(shiftChangeContent);
        final TransferTabhostFragment fragment = (TransferTabhostFragment) getSupportFragmentManager().findFragmentByTag(TransferTabhostFragment.FRAGTAG);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Each LiveData maps to exactly one UI reaction. The view model decides when a dialog,
     * fragment or navigation happens, and the activity only renders it.
     */
    private void observeViewModel() {
        viewModel.getShowToast().observe(this, message -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
        viewModel.getShowTransferFragment().observe(this, transfer -> showTransferFragment(transfer));
        viewModel.getShowCashcounting().observe(this, shiftChange -> showCashCounting(shiftChange));
        viewModel.getShowCashWithdrawlDialog().observe(this, showCashWithdrawlDialog -> showCashWithdrawlDialog(showCashWithdrawlDialog));
        viewModel.getShowAddExchangeMoneyDialog().observe(this, showDialog -> showAddExchangeMoneyDialog(showDialog));
        viewModel.getShowWithdrawlExchangeMoneyDialog().observe(this, showDialog -> showExchangeMoneyDialog(showDialog));
        viewModel.getLogoutUser().observe(this, personId -> logoutUser(personId));
        viewModel.getRemoveCashcountingFragment().observe(this, shiftChangeFinished -> removeCashcountingFragment(shiftChangeFinished));
        viewModel.getShowShiftChangeTimeExceededDialog().observe(this, showDialog -> handleShiftChangeTimeExceededDialog(showDialog));
        // true builds a new start-shift-change login dialog for the currently active cashpoint
        // user. false dismisses whichever login dialog exists, using the cached reference or the
        // fragment tag lookup.
        viewModel.getShowLoginDialog().observe(this, showDialog -> {
            if(showDialog){
                loginFragment = LoginFragment.newStartShiftChangeInstance(CashpointOrderHolder.getInstance().getActiveUserId(), true);
                loginFragment.show(getSupportFragmentManager(), LoginFragment.FRAGTAG);
            }else {
                if(loginFragment == null){
                    loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag(LoginFragment.FRAGTAG);
                }
                if(loginFragment != null) {
                    loginFragment.dismiss();
                }
            }
        });

        // Each new shift-change state relabels the buttons and rewires their listeners.
        // setButtonClickListener then ends in updateBtn, which recomputes all button states, so
        // this observer is the single place the step UI is refreshed.
        viewModel.getShiftChangeLiveData().observe(this, shiftChange -> {
            if(shiftChange != null) {
                setButtonText(shiftChange);
                setButtonClickListener(shiftChange);
            }else{
                Toast.makeText(this, "SHIFTCHANGE NULL", Toast.LENGTH_LONG).show();
            }
        });
        // Only true changes anything: the exchange section and its cashdesk part become visible
        // and the start button disappears. false leaves the layouts unchanged.
        viewModel.getShowCashdeskExchange().observe(this, showCashdeskExchange -> {
            if(showCashdeskExchange){
                exchangeLayout.setVisibility(View.VISIBLE);
                cashdeskExchangeLayout.setVisibility(View.VISIBLE);
                startExchangeBtn.setVisibility(View.GONE);
            }
        });

        // The emitted value is ignored, so any emission shows and enables the start-exchange
        // button.
        viewModel.getShowStartExchangeContainer().observe(this, show -> {
            startExchangeBtn.setVisibility(View.VISIBLE);
            exchangeLayout.setVisibility(View.VISIBLE);
            startExchangeBtn.setEnabled(true);
        });

        // The dialog returned here is stored in saveDialog, so the next emission can hide the same
        // progress dialog it showed.
        viewModel.getShowSaveSpinner().observe(this, showSpinner -> {
            saveDialog = showOrHideProgressDialog(showSpinner, saveDialog, "Schichtwechsel wird gespeichert", "Bitte warten...");
        });

        // The emitted value is ignored. Any emission shows the completion dialog, and navigation
        // to CashpointActivity happens only after OK.
        viewModel.getGoToCashpointActivity().observe(this, show -> {
            Dialog.info(this, "Schichtwechsel abschlossen", "Der Schichtwechsel wurde erfolgreich abgeschlossen. Sie werden jetzt in die Kasse weitergeleitet.", new InfoDialogListener() {
                @Override
                public void onOk() {
                    navigateToActivity(CashpointActivity.class);
                }
            });
        });
    }



    /*
    Register all Click-Listeners to Buttons so the logic will be called on a Click
     */
    private void setButtonClickListener(ShiftChangeV2 shiftChange) {

        // Assigning listeners replaces the earlier ones, so re-running this on every state
        // emission leaves exactly one handler per button.
        transferBtn.setOnClickListener((view -> {
            viewModel.onTransferBtnClicked();
        }));

        cashCountingBtn.setOnClickListener((view -> {
            viewModel.onCashCountingBtnClicked();
        }));

        exchangeMoneyStartPersonBtn.setOnClickListener((view -> {
            viewModel.onExchangeMoneyStartPersonBtnClicked();
        }));

        exchangeMoneyEndPersonBtn.setOnClickListener((view -> {
            viewModel.onExchangeMoneyEndPersonBtnClicked();
        }));

        // Unlike the other steps, the withdrawal first goes through a local yes/no dialog before
        // reaching the view model.
        cashWithdrawlBtn.setOnClickListener((view -> {
            onCashWithdrawlBtnClicked();
        }));

        finishShiftChangeBtn.setOnClickListener((view -> {
            viewModel.onFinishShiftChangeBtnClicked();
        }));

        // Listeners are wired before the states are applied, so a button that updateBtn enables
        // already has its current handler.
        updateBtn(shiftChange);
    }

    /**
     * Yes shows the view model's hint text and confirms the withdrawal only after that info dialog
     * is acknowledged. No marks the withdrawal as skipped. The neutral button cancels without
     * changing state.
     */
    private void onCashWithdrawlBtnClicked() {

        Dialog.yesNoNeutral(this, "Entnehmen Sie neben dem Wechselgeld noch weiteres Geld aus der Kasse?", "", "Ja", "Nein", "Abrrechen",  new YesNoNeutralDialogListener() {
            @Override
            public void onYes() {
                String hint = viewModel.getCashWithdrawlHintText();
                Dialog.info(ShiftChangeActivityV2.this, "Hinweis", hint, () -> {
                    viewModel.onCashWithdrawlConfirmed();
                });
            }

            @Override
            public void onNeutral() {

            }

            @Override
            public void onNo() {
                viewModel.onCashWithdrawlSkipped();
            }
        });
    }

    private void hideView(View view){
        view.setVisibility(View.GONE);
    }

    private void showView(View view){
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Exchange not begun yet: only the start-exchange button is offered inside the exchange
     * section.
     */
    private void onExchangeNotDone(ShiftChangeV2 shiftChange) {
        showView(exchangeLayout);
        showView(startExchangeBtn);
        enableBtn(startExchangeBtn);
    }

    /**
     * While the cashdesk exchange status is NOT_DONE or STARTED, the three exchange steps are
     * gated in order. The withdrawal is enabled only once the leaving person's exchange money is
     * DONE, and the arriving person's button is enabled only once the withdrawal is DONE or
     * NOT_NEEDED. Example: end person DONE and withdrawal NOT_DONE gives a green disabled end
     * button, an enabled withdrawal and a visible start-person button that this method does not
     * enable. Transfer and counting stay hidden until the exchange leaves these statuses.
     */
    private void onExchangeStarted(ShiftChangeV2 shiftChange) {
        showView(exchangeLayout);
        hideView(startExchangeBtn);
        showView(cashdeskExchangeLayout);


        // The status getters return long and the Status ids are compared as ints here, so the
        // values are narrowed first.
        int exchangeStatus = (int) shiftChange.getCashdeskExchangeStauts();

        if(exchangeStatus == ShiftChangeV2.Status.NOT_DONE.getId() || exchangeStatus == ShiftChangeV2.Status.STARTED.getId()) {
            showView(exchangeMoneyEndPersonBtn);
            enableBtn(exchangeMoneyEndPersonBtn);
            showView(cashWithdrawlBtn);
            // The button is enabled just before this call, so a DONE status still ends up green
            // and disabled because handleBtnState runs afterwards.
            handleBtnState(exchangeMoneyEndPersonBtn, (int) shiftChange.getExchangeMoney_endPerson_status());
            showView(exchangeMoneyStartPersonBtn);
            if (shiftChange.getExchangeMoney_endPerson_status() == ShiftChangeV2.Status.DONE.getId()) {
                enableBtn(cashWithdrawlBtn);
            }
            if (shiftChange.getCash_withdrawl_status() == ShiftChangeV2.Status.DONE.getId() || shiftChange.getCash_withdrawl_status() == ShiftChangeV2.Status.NOT_NEEDED.getId()) {
                handleBtnState(cashWithdrawlBtn, (int) shiftChange.getCash_withdrawl_status());
                enableBtn(exchangeMoneyStartPersonBtn);
            }

            handleBtnState(exchangeMoneyStartPersonBtn, (int) shiftChange.getExchangeMoney_startPerson_status());
            hideView(cashCountingBtn);
            hideView(transferBtn);
        }else{
            onCashdeskExchangeDoneOrNotNeeded(shiftChange);
        }
    }

    /**
     * Handles a cashdesk exchange that is either finished or not needed. NOT_NEEDED collapses the
     * exchange area into the "no exchange" panel. Any other status shows the three exchange
     * buttons with their recorded states. Both paths then go on to the transfer and counting
     * steps.
     */
    private void onCashdeskExchangeDoneOrNotNeeded(ShiftChangeV2 shiftChange) {
        showView(cashdeskExchangeLayout);
        showView(exchangeLayout);

        if(shiftChange.getCashdeskExchangeStauts() == ShiftChangeV2.Status.NOT_NEEDED.getId()) {
            showView(cashdeskNoExchangeContainer);
            makeViewGreen(exchangeLayout);
            // The layout params are changed in place and then set again, so the new horizontal
            // weight of 1 is applied to the exchange layout.
            ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) exchangeLayout.getLayoutParams();
            param.horizontalWeight = 1;
            exchangeLayout.setLayoutParams(param);
            hideView(exchangeMoneyStartPersonBtn);
            hideView(exchangeMoneyEndPersonBtn);
            hideView(cashWithdrawlBtn);

            // The button for starting an exchange anyway is hidden while no arriving person is
            // recorded on the shift change.
            if(shiftChange.getStartShiftPersonId() == null){
                hideView(stillStartExchangeBtn);
            }
        }else {
            hideView(cashdeskNoExchangeContainer);
            showView(exchangeMoneyStartPersonBtn);
            showView(exchangeMoneyEndPersonBtn);
            showView(cashWithdrawlBtn);

            handleBtnState(exchangeMoneyStartPersonBtn, (int) shiftChange.getExchangeMoney_startPerson_status());
            handleBtnState(exchangeMoneyEndPersonBtn, (int) shiftChange.getExchangeMoney_endPerson_status());
            handleBtnState(cashWithdrawlBtn, (int) shiftChange.getCash_withdrawl_status());
        }
        onCashdeskExchangeDone(shiftChange);

    }

    /**
     * The transfer and counting steps become available once the cashdesk part is settled.
     * handleBtnState runs before enableBtn here, so a DONE transfer or counting button stays green
     * but is enabled again.
     */
    private void onCashdeskExchangeDone(ShiftChangeV2 shiftChange) {
        hideView(startExchangeBtn);
        showView(transferBtn);
        handleBtnState(transferBtn, (int) shiftChange.getTransfer_status());
        enableBtn(transferBtn);

        // wallet code handling mode 1 skips the cash counting step
        if(settingsDao.getWalletCodeHandling() != 1) {
            showView(cashCountingBtn);
            handleBtnState(cashCountingBtn, (int) shiftChange.getCash_counting_status());
            enableBtn(cashCountingBtn);
        }else{
            // Only the in-memory ShiftChangeV2 from this emission is marked as counted. Nothing in
            // this method saves it.
            shiftChange.setCash_counting_status(ShiftChangeV2.Status.DONE.getId());
        }
    }

    /*
    switching between Shiftchange-States and handle Buttons on every State
     */
    public void updateBtn(ShiftChangeV2 shiftChange) {

        // A null state renders nothing here. The LiveData observer shows its own toast for null
        // before this point.
        if(shiftChange != null) {
            // The login button gets its done or not-needed look and is then disabled. Only the
            // not-logged-in branch below enables it again.
            handleBtnState(loginBtn, (int) shiftChange.getLoginStatus());

            loginBtn.setEnabled(false);

            if (shiftChange.getLoginStatus() == ShiftChangeV2.Status.DONE.getId()) {


                // This general exchange status is different from the cashdesk exchange status read
                // in onExchangeStarted. STARTED and DONE both route there, and that method picks
                // the layout from the cashdesk status. Any other value leaves the exchange layouts
                // as they were.
                int exchangeStatus = (int) shiftChange.getExchangeStatus();

                if (exchangeStatus == ShiftChangeV2.Status.NOT_DONE.getId()) {
                    onExchangeNotDone(shiftChange);
                } else if (exchangeStatus == ShiftChangeV2.Status.STARTED.getId()) {
                    onExchangeStarted(shiftChange);
                } else if (exchangeStatus == ShiftChangeV2.Status.DONE.getId()) {
                    onExchangeStarted(shiftChange);

                }
            }else{
                // Before login, the exchange sections stay hidden, so the login button is the only
                // step the user can act on.
                handleBtnState(loginBtn, (int) shiftChange.getLoginStatus());
                hideView(exchangeLayout);
                hideView(cashdeskExchangeLayout);
                enableBtn(loginBtn);
            }

            // This check runs after the branch above and can enable the arriving person's button
            // even where onExchangeStarted left it disabled.
            if (shiftChange.isReadyForStartPersonBtn()){
                enableBtn(exchangeMoneyStartPersonBtn);
            }


            // Once the shift change is finishable, the start-anyway button is hidden through
            // NOT_NEEDED and the transfer and counting states are reapplied. Counting and finish
            // are then enabled. Example: counting DONE gives a green button that handleBtnState
            // disables and enableBtn immediately re-enables.
            if (shiftChange.isFinishable()) {
                handleBtnState(stillStartExchangeBtn, (int) ShiftChangeV2.Status.NOT_NEEDED.getId());
                handleBtnState(transferBtn, (int) shiftChange.getTransfer_status());
                handleBtnState(cashCountingBtn, (int) shiftChange.getCash_counting_status());
                enableBtn(cashCountingBtn);
                enableBtn(finishShiftChangeBtn);
            }
        }
    }

    /**
     * Compares against ShiftChange.Status ids. DONE gives a green, disabled button and NOT_NEEDED
     * hides it. Any other status leaves it untouched, and this method never re-enables or re-shows
     * a button.
     */
    private void handleBtnState(Button btn, int status){
        if(status ==  ShiftChange.Status.DONE.getId()) {
            makeViewGreen(btn);
            btn.setEnabled(false);
        }
        if(status ==  ShiftChange.Status.NOT_NEEDED.getId()){
            btn.setVisibility(View.GONE);
        }
    }

    private void makeViewGreen(View view){
        view.setBackgroundColor(getResources().getColor(R.color.sync_green));
    }

    private void enableBtn(Button btn){
        btn.setEnabled(true);
    }


    /**
     * Labels are built by the view model from a string resource and the leaving or arriving person
     * id. The counting button uses the wallet-code label when counting at shift change is switched
     * off.
     */
    private void setButtonText(ShiftChangeV2 shiftChange) {

        exchangeMoneyEndPersonBtn.setText(viewModel.getButtonLabel(R.string.shift_change_exchange_money_end_person_btn_label, shiftChange.getEndShiftPersonId()));
        exchangeMoneyStartPersonBtn.setText(viewModel.getButtonLabel(R.string.shift_change_exchange_money_start_person_btn_label, shiftChange.getStartShiftPersonId()));
        cashCountingBtn.setText(viewModel.getButtonLabel(settingsDao.getCashCountAtShiftChange()?R.string.shift_change_cash_counting_end_person_btn_label: R.string.walletcode_hint, shiftChange.getEndShiftPersonId()));

    }



    /**
     * Either way, finishing continues through proceedFinishShiftChange. With an exceeded time it
     * waits for OK on the info dialog and runs the call on the UI thread; otherwise it proceeds at
     * once.
     */
    private void handleShiftChangeTimeExceededDialog(Boolean show){
        if(show){

            Dialog.info(this, "Überschreitung der vorgegebenen Schichtwechselzeit!", viewModel.getShiftChangeTimeExceededDialogText(), ()->{
                runOnUiThread(()->{
                    viewModel.proceedFinishShiftChange();
                });
            }).show();

        }else{
            viewModel.proceedFinishShiftChange();
        }
    }

    /**
     * The overview is always restored. The counting fragment is removed only when finish is true,
     * and that removal is added to the back stack.
     */
    private void removeCashcountingFragment(boolean finish) {
        hideView(fragmentContainer);
        showView(shiftChangeContent);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("CASHCOUNTING");
        if(finish) {
            getSupportFragmentManager().beginTransaction().remove(fragment).addToBackStack(null).commit();
        }
    }

    /**
     * The end time comes from the view model before logout. The stored shift change is deleted
     * after logout finishes, whether or not it succeeded, and a sync error is only logged.
     */
    private void logoutUser(Long personId) {


        long endtime = viewModel.getEndtime();

        dataManager.logoutUser(this, personId, endtime, true, new DataManager.LogoutCallback() {
            @Override
            public void onLogoutDone(boolean success, Throwable syncerror) {
                viewModel.deleteShiftChange();
                if(syncerror != null){
                    WiLog.e(syncerror);
                }
            }

            @Override
            public void onLogoutAborted() {
                // An aborted logout is treated as an unexpected state and only logged. The shift
                // change is not deleted in that case.
                WiLog.e(new IllegalStateException("ShiftChange.logoutUser.onLogoutAborted should never have been called"));
            }
        });
    }


    /**
     * Offers the leaving person the whole exchange-money sum or a custom amount. The sum is
     * formatted as currency for the country code stored in preferences, using a locale with an
     * empty language.
     */
    private void showExchangeMoneyDialog(boolean show) {
        if (show) {
            final double amount = viewModel.getExchangeMoneySum();
            NumberFormat defaultFormat = NumberFormat.getCurrencyInstance(new Locale("", preferencesRepository.getIsoCountryCodeAbbr()));
            WiposDialogHelper helper = new WiposDialogHelper();
            helper.showAlertDialog(this,
            getString(R.string.shift_change_withdrawl_exchange_money_dialog_title),
            String.format(getString(R.string.shift_change_withdrawl_exchange_money_dialog_text), defaultFormat.format(amount)),
            String.format(getString(R.string.shift_change_withdrawl_exchange_money_dialog_positiv_btn_label), defaultFormat.format(amount)),
            getString(R.string.shift_change_withdrawl_exchange_money_dialog_neutral_btn_label),
            getString(R.string.shift_change_withdrawl_exchange_money_dialog_title_negative_btn_label),
            new WiposDialogHelper.AlertDialogClickListener() {
                @Override
                public void onYesBtnClicked() {
                    // The full sum is saved as a negative amount, because money is taken out,
                    // before the step is reported finished. No finishes the step without saving
                    // anything.
                    viewModel.onSaveExchangeMoney(-amount, true);
                    viewModel.onWithdrawlExchangeMoneyFinished();
                }

                @Override
                public void onNoBtnClicked() {
                    viewModel.onWithdrawlExchangeMoneyFinished();
                }

                @Override
                public void onNeutralBtnClicked() {
                    // Custom value: opens the enter-amount dialog in negative mode, and the amount
                    // is saved later through saveExchangeMoney.
                    showWithdrwalExchangeMoneyCustomValueDialog();
                }
            });
        } else {
            // false closes any enter-amount dialog shown under the shared tag.
            EnterAmountFragment enterAmountFragment = (EnterAmountFragment) getSupportFragmentManager().findFragmentByTag(EnterAmountFragment.FRAGTAG);
            if(enterAmountFragment != null){
                enterAmountFragment.dismiss();
            }
        }
    }




    /**
     * DataManager is closed before the base class is destroyed.
     */
    @Override
    protected void onDestroy() {
        dataManager.close();
        super.onDestroy();
    }

    /**
     * All three receivers are non-exported, so they get only broadcasts sent from inside this app.
     * They listen only while the activity is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ContextCompat.registerReceiver(this, transferconfirmationDoneReceiver, new IntentFilter("shift_change_transfer_confirmation"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, cashcountingFinishedReceiver, new IntentFilter("CASHCOUNTING_FINISHED"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, displayShiftChangeReceiver, new IntentFilter("show_shift_change"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Unregistering mirrors onResume, so broadcasts sent while the screen is paused are not
     * delivered here.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(transferconfirmationDoneReceiver);
        unregisterReceiver(cashcountingFinishedReceiver);
        unregisterReceiver(displayShiftChangeReceiver);

    }

    /**
     * The transfer UI replaces the overview inside fragment_container. The tag lets
     * onTransferConfirmationDone find and remove it later.
     */
    private void showTransferFragment(Transfer transfer){
        TransferTabhostFragment fragment = TransferTabhostFragment.newInstance(null, transfer.getId(), true, false, null,true, false, null, false, false);
        hideView(shiftChangeContent);
        showView(fragmentContainer);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, TransferTabhostFragment.FRAGTAG).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_fragment_preorder, menu);
        return true;
    }

    /**
     * Sync state and about are handled here. Any other item falls through to the base activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_action_syncstate) {
            WibaseSyncUtils.showStateDialog(ShiftChangeActivityV2.this);
            return true;
        } else if (id == R.id.action_about) {
            WiposDialogHelper.showInfoDialog(getSupportFragmentManager(), null);
            return true;
        } else return super.onOptionsItemSelected(item);
    }


    @Override
    public void showSelectProductFragment(Long transferId) {

    }

    /**
     * This and the following transfer callbacks delegate to DataManager, passing this activity's
     * fragment manager so any follow-up dialogs appear on this screen.
     */
    @Override
    public void setAllNegativePositionsToZero(Long transferId, boolean isProvider) {
        dataManager.setAllNegativePostionsToZero(this, getSupportFragmentManager(), transferId, isProvider);
    }

    @Override
    public void putCashIntoCashdesk(double amount) {
    }

    /**
     * The cash withdrawal enter-amount dialog reports the entered amount here, and the view model
     * records the withdrawal.
     */
    @Override
    public void removeCashFromCashdesk(double amount, boolean negativValue) {
        viewModel.onCashWithdrawlDone(amount);
    }

    /**
     * true opens a REMOVAL cash-transit amount dialog, which reports back through
     * removeCashFromCashdesk. false dismisses it by the shared enter-amount tag.
     */
    public void showCashWithdrawlDialog(boolean showCashWithdrawlDialog) {
        if(showCashWithdrawlDialog) {
            String title = getString(R.string.enter_amount_withdrawl_cash_title);
            String text = getString(R.string.enter_amount_withdrawl_exchange_cash_text);
            CashtransitEnterAmountFragment fragment = CashtransitEnterAmountFragment.newInstance(title, text, "", Cashtransit.Transittype.REMOVAL, false, false, settingsDao.getCaptureExchangeMoney());
            fragment.show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG);
        }else{
            CashtransitEnterAmountFragment enterAmountFragment = (CashtransitEnterAmountFragment) getSupportFragmentManager().findFragmentByTag(EnterAmountFragment.FRAGTAG);
            if(enterAmountFragment != null){
                enterAmountFragment.dismiss();
            }
        }
    }

    /**
     * The packing unit and the transfer are loaded first, because the dialog needs the unit's
     * name, id and scale flag plus a product description that depends on the transfer type.
     */
    @Override
    public void showEnterAmountFragment(Transferamount transferamount) {
        Packingunit unit = packingunitRepository.getPackingunitById(transferamount.getPackingunit_id());
        Transfer transfer = transferRepository.getTransferById(transferamount.getTransfer_id());
        TransferamountEnterAmountFragment fragment = TransferamountEnterAmountFragment.newInstance(
                transferamount.getId(),
                true,
                getString(R.string.enter_amount_title_transfer),
                productviewRepository.getProductdescription(transferamount, unit, transfer.getTransfertype()),
                unit.getName(),
                unit.getId(),
                unit.isScale()
        );
        fragment.show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG);
    }

    @Override
    public void setTransferamountCorrect(Transferamount transferamount) {
        dataManager.setTransferamountCorrect(this, getSupportFragmentManager(), transferamount, true);
    }

    @Override
    public void addTransferamountBtnClicked(long transfer_id, boolean isProvider) {
        dataManager.addTransferamountBtnClicked(getSupportFragmentManager(), transfer_id, isProvider);
    }

    @Override
    public void onStartTransferConfrimation(Long transfer_id) {
        dataManager.onStartTransferConfirmationDialog(this, getSupportFragmentManager(), transfer_id, true, true);
    }

    @Override
    public void deleteTransfer(Transfer transfer) {

    }

    /**
     * Removal of a single transfer amount is delegated to DataManager.
     */
    @Override
    public void deleteTransferamount(Transferamount transferamount) {
        dataManager.deleteTransfermount(transferamount);
    }

    @Override
    public void onProductviewgroupitemSelected(Long auth_id, Long productviewgroupitem_id) {
        dataManager.onProductviewgroupitemSelected(auth_id, productviewgroupitem_id);
    }

    @Override
    public void onTransferConfirmationRecipientBtnClicked(boolean preselectLastperson, boolean scanEmployeeCard, Long transfermount_id, Long auth_id) {
        // The recipient and provider buttons both call DataManager with the same arguments; the
        // auth id and transfer amount id passed in decide what it confirms.
        dataManager.onTransferConfirmation(getSupportFragmentManager(), null, preselectLastperson, scanEmployeeCard, transfermount_id, auth_id);
    }

    @Override
    public void onTransferConfirmationProviderBtnClicked(boolean preselectLastperson, boolean scanEmployeeCard, Long transfermount_id, Long auth_id) {
        dataManager.onTransferConfirmation(getSupportFragmentManager(), null, preselectLastperson, scanEmployeeCard, transfermount_id, auth_id);
    }

    @Override
    public void onTransferConfirmationPositivBtnClick(Long auth_id_recipient, Long auth_id_provider) {
        dataManager.onTransferConfirmationPositivBtnClick(this, getSupportFragmentManager(), auth_id_recipient, auth_id_provider);
    }

    @Override
    public void goToCashpoint() {
    }

    /**
     * Only true opens the dialog. The amount is entered as a positive exchange-money deposit.
     */
    public void showAddExchangeMoneyDialog(boolean showDialog) {
        if(showDialog) {
            String hint = getString(R.string.enter_amount_add_exchange_money_description);
            showEnterAmountFragment(hint, Cashtransit.Transittype.EXCHANGE_MONEY, false);
        }
    }

    /**
     * The same exchange-money dialog, but in negative mode, for a custom amount withdrawn by the
     * leaving person.
     */
    public void showWithdrwalExchangeMoneyCustomValueDialog() {
        String info = getString(R.string.enter_amount_ExchangeMoney_withdraw_description_text);
        showEnterAmountFragment(info, Cashtransit.Transittype.EXCHANGE_MONEY, true);
    }

    /**
     * Both exchange-money dialogs share this title, the "exchange_money_end_shiftchange" value and
     * the capture setting. Only the text and the negative flag differ.
     */
    private void showEnterAmountFragment(String info, Cashtransit.Transittype exchangeMoney, boolean negativeAmount) {
        String title = getString(R.string.enter_amount_exchange_money_title);
        CashtransitEnterAmountFragment fragment = CashtransitEnterAmountFragment.newInstance(title, info, "exchange_money_end_shiftchange", exchangeMoney, negativeAmount, false, settingsDao.getCaptureExchangeMoney());
        fragment.show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG);

    }



    /**
     * Wallet-code-only and simple counting dialogs report here with true and the entered amount,
     * and the dialog is then dismissed.
     */
    @Override
    public void onCashcountingPositivBtnClicked(Double amount, String created_person) {
        viewModel.onCashcountingDone(true, amount, created_person);
        removeEnterAmountFragment();
    }

    @Override
    public void onEnterAmountofTransferamountPositivBtnClicked(Double amount, Long transferamount_id) {
        dataManager.setCorrectAmountOfTransferamount(this, getSupportFragmentManager(), amount, true, transferamount_id);
        removeEnterAmountFragment();
    }

    /**
     * Every enter-amount variant is shown under EnterAmountFragment.FRAGTAG, so this one lookup
     * dismisses whichever is open and does nothing if none is.
     */
    private void removeEnterAmountFragment(){
        EnterAmountFragment enterAmountFragment = (EnterAmountFragment) getSupportFragmentManager().findFragmentByTag(EnterAmountFragment.FRAGTAG);
        if(enterAmountFragment != null){
            enterAmountFragment.dismiss();
        }
    }

    /**
     * The amount's sign comes from the dialog mode, so withdrawals arrive negative. The creator is
     * not passed on, and the end-of-shift flag is forwarded.
     */
    @Override
    public void saveExchangeMoney(double amount, String created_person, boolean isEndShiftchange) {
        viewModel.onSaveExchangeMoney(amount, isEndShiftchange);
        removeEnterAmountFragment();
    }

    /**
     * There are three counting paths. Without counting at shift change, only a wallet-code dialog
     * is shown. A simple protocol gets an amount dialog. Otherwise the full CashcountingFragment
     * replaces the overview and reports its end through the CASHCOUNTING_FINISHED broadcast.
     */
    private void showCashCounting(ShiftChangeV2 shiftChange) {
        Long cashcountingprotocol_id = shiftChange.getCashcountingprotocol_id();
        // shift change without cash counting... just for saving wallet code...
        if(!settingsDao.getCashCountAtShiftChange()){
            CountingProtocolEnterAmountFragment fragment = CountingProtocolEnterAmountFragment.newInstance(this, "shift_change", cashcountingprotocol_id, "dailyClosing", getString(R.string.countingprotocol_amount_title_walletcode_only), getString(R.string.countingprotocol_amount_description_walletcode_only), false, null);
            fragment.show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG);
        }else {
            if (shiftChange.isSimpleCountingProtocol()) {
                CountingProtocolEnterAmountFragment fragment = CountingProtocolEnterAmountFragment.newInstance(this, "shift_change", cashcountingprotocol_id, "dailyClosing", getString(R.string.countingprotocol_amount_title), getString(R.string.countingprotocol_amount_description), true, null);
                fragment.show(getSupportFragmentManager(), EnterAmountFragment.FRAGTAG);
            } else {
                CashcountingFragment fragment = CashcountingFragment.newInstance(cashcountingprotocol_id);
                hideView(shiftChangeContent);
                showView(fragmentContainer);
                // The "CASHCOUNTING" tag is what removeCashcountingFragment looks up later.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "CASHCOUNTING").commit();
            }
        }
    }

    @Override
    public void onOK(String username, String password, DialogInterface dialogInterface, boolean auth_id_recipient, Long transferamount_id) {
        // Login credentials entered during transfer confirmation are handed to DataManager
        // together with the dialog, so it can close or keep the dialog itself.
        dataManager.onLoginFragmentOk(username, password, dialogInterface, auth_id_recipient, transferamount_id);

    }

    @Override
    public void handleTransferConfirmation(Long personId, Long personId1, DialogInterface dialog, String persononeusername, String persononepassword, boolean isAdmin, boolean personsame) {

        // The login dialog is dismissed here only when DataManager reports it did not handle the
        // confirmation.
        boolean wasHandled = dataManager.handleTransferConfirmation(personId, personId1, dialog, persononeusername, persononepassword, isAdmin, personsame);
        LoginFragment fragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag(LoginFragment.FRAGTAG);
        if(fragment != null && !wasHandled){
            fragment.dismiss();
        }
    }

    @Override
    public void onEmployeeCardScanned(String cardCode, DialogInterface dialogInterface, boolean auth_id_recipient, Long transferamount_id) {
        dataManager.onLoginFragmentCardScanned(cardCode, dialogInterface, auth_id_recipient, transferamount_id);
    }

    @Override
    public PersonMobile getPersonMobile(long personId) {
        // Person data for the login dialog comes from personMobileRepository by id.
        return personMobileRepository.getPersonById(personId);
    }

    @Override
    public void onSkipBtn(boolean employeeCardScanned, Long personId) {
        // Skipping the login passes only the person id to the view model.
        viewModel.onLoginSkipped(personId);
    }

}
