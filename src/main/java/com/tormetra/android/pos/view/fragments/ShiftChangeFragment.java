/*
 * Shows the steps of a shift change as buttons and drives them from a ShiftChangeViewModel shared
 * at activity scope. onViewCreated fetches the view model, starts observing its ShiftChange, and
 * then calls init. Each non-null ShiftChange sets the labels, click handlers and button states: a
 * DONE step turns green, a NOT_NEEDED step is hidden, and buttons are enabled once their
 * prerequisites are met. Clicks only forward to the view model; besides its views, the fragment
 * keeps no shift-change state of its own.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel;
import com.tormetra.base.pojo.simple.workflow.ShiftChange;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ShiftChangeFragment extends Hilt_ShiftChangeFragment {
    public final static String FRAGTAG = "shift_change_fragment";

    @Inject
    ShiftChangeRepository shiftChangeRepository;
    @Inject
    PersonMobileRepository personRepository;
    @Inject
    WicashPreferencesRepository preferencesRepository;
    @Inject
    LicenceRepository licenceRepository;
    @Inject
    TransferRepository transferRepository;
    @Inject
    CashtransitRepository cashtransitRepository;
    /**
     * Decides which label the cash counting button gets.
     */
    @Inject
    SettingsDao settingsDao;

    private Button transferBtn;
    private Button exchangeMoneyEndPersonBtn;
    private Button exchangeMoneyStartPersonBtn;
    private Button cashCountingBtn;
    private  Button cashWithdrawlBtn;
    private Button finishShiftChangeBtn;

    private ShiftChangeViewModel viewModel;


    public static ShiftChangeFragment newInstance() {
        return new ShiftChangeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shift_change_fragment, container, false);

        transferBtn = view.findViewById(R.id.transfer_btn);
        exchangeMoneyEndPersonBtn = view.findViewById(R.id.exchange_money_end_person_btn);
        exchangeMoneyStartPersonBtn= view.findViewById(R.id.exchange_money_start_person_btn);
        cashCountingBtn = view.findViewById(R.id.cash_counting_btn);
        cashWithdrawlBtn = view.findViewById(R.id.cash_withdrawl_btn);
        finishShiftChangeBtn = view.findViewById(R.id.finish_shift_change_btn);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Activity scope lets the shift-change state outlive this fragment's view and be shared
        // with the activity.
        viewModel = new ViewModelProvider(requireActivity()).get(ShiftChangeViewModel.class);
        observeViewModel();
        viewModel.init();


    }



    private void observeViewModel() {
        // Observed with the view lifecycle owner, so the observer is removed when the view is gone.
        viewModel.getShiftChangeLiveData().observe(getViewLifecycleOwner(), shiftChange -> {
            if(shiftChange != null) {
                setButtonText(shiftChange);
                setButtonClickListener(shiftChange);
            }
        });

    }

    /**
     * The handlers are set again on every emission and pass no arguments, so what a click does
     * depends only on view model state.
     */
    private void setButtonClickListener(ShiftChange shiftChange) {


            transferBtn.setOnClickListener(view -> viewModel.onTransferBtnClicked());

            cashCountingBtn.setOnClickListener(view -> viewModel.onCashCountingBtnClicked());

            exchangeMoneyStartPersonBtn.setOnClickListener(view -> viewModel.onExchangeMoneyStartPersonBtnClicked());

            exchangeMoneyEndPersonBtn.setOnClickListener(view -> viewModel.onExchangeMoneyEndPersonBtnClicked());

            cashWithdrawlBtn.setOnClickListener(view -> viewModel.onCashWithdrawlBtnClicked());

            finishShiftChangeBtn.setOnClickListener(view -> viewModel.onFinishShiftChangeBtnClicked());

            updateBtn(shiftChange);
    }

    /**
     * The two checks are independent: a DONE id turns the button green, a NOT_NEEDED id hides it,
     * and any other id leaves it unchanged. Nothing here undoes either change.
     */
    private void handleBtnState(Button btn, int btnStatus) {
        if (btnStatus == ShiftChange.Status.DONE.getId()) {
            makeButtonGreen(btn);
        }

        if (btnStatus == ShiftChange.Status.NOT_NEEDED.getId()) {
            btn.setVisibility(View.GONE);
        }
    }



    private void makeButtonGreen(Button btn) {
        btn.setBackgroundColor(getResources().getColor(R.color.green_new));
    }

    /**
     * Buttons are only ever enabled in this fragment, never disabled.
     */
    private void enableBtn(Button btn) {
        btn.setEnabled(true);
    }

    /**
     * A null ShiftChange is ignored. Each status getter's value is cast to int before being
     * compared with the status ids.
     */
    public void updateBtn(ShiftChange shiftChange) {

        if(shiftChange != null){
            handleBtnState(transferBtn, (int) shiftChange.getTransfer_status());
            handleBtnState(exchangeMoneyStartPersonBtn , (int) shiftChange.getExchangeMoney_startPerson_status());
            handleBtnState(exchangeMoneyEndPersonBtn, (int) shiftChange.getExchangeMoney_endPerson_status());
            handleBtnState(cashCountingBtn, (int) shiftChange.getCash_counting_status());
            handleBtnState(cashWithdrawlBtn, (int) shiftChange.getCash_withdrawl_status());


            // A finished transfer unlocks the end-person exchange, cash counting and cash
            // withdrawal steps together.
            if(shiftChange.getTransfer_status() == ShiftChange.Status.DONE.getId()) {
                enableBtn(exchangeMoneyEndPersonBtn);
                enableBtn(cashCountingBtn);
                enableBtn(cashWithdrawlBtn);

            }

            // The start-person exchange and the finish button depend on flags that ShiftChange
            // computes itself.
            if(shiftChange.isReadyForStartPersonBtn()){
                enableBtn(exchangeMoneyStartPersonBtn);
            }

            if (shiftChange.isFinishable()) {
                enableBtn(finishShiftChangeBtn);
            }



        }

    }

    private void setButtonText(ShiftChange shiftChange) {

        // Labels are built by the view model from a string resource and a person id; both the
        // end-person and cash counting labels use the end-shift person.
        exchangeMoneyEndPersonBtn.setText(viewModel.getButtonLabel(R.string.shiftchange_exchange_money_end_person, shiftChange.getEndShiftPersonId()));
        exchangeMoneyStartPersonBtn.setText(viewModel.getButtonLabel(R.string.shiftchange_exchange_money_start_person, shiftChange.getStartShiftPersonId()));

        // The setting picks the title: true gives shiftchange_cash_counting and false gives
        // shiftchange_cash_counting_small.
        int title = settingsDao.getCashCountAtShiftChange() ?  R.string.shiftchange_cash_counting : R.string.shiftchange_cash_counting_small;
        cashCountingBtn.setText(viewModel.getButtonLabel(title, shiftChange.getEndShiftPersonId()));


    }


}
