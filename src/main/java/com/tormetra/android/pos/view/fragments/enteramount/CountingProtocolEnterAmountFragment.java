/*
 * Shows a dialog for entering a counted cash amount and a wallet code for counting protocols, and
 * hands both to the host activity. A static factory packs title, description, mode and the
 * optional protocol id and taken amount into the arguments. onCreate then loads the referenced
 * protocol to prefill the numpad and reads the wallet-code and cash-count settings, and
 * onCreateView shows or hides the numpad and wallet-code views based on the mode and those
 * settings. On the positive button, the amount comes from the numpad, from the arguments in
 * remove-money mode, or is null; the wallet code is validated unless wallet-code handling is 1;
 * and the result goes to the listener the host must implement.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.WalletCodeValidator;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.view.activities.SimpleScannerActivity;
import com.tormetra.base.pojo.Cashdeskcountingprotocol;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A simple {@link Fragment} subclass. Use the {@link CountingProtocolEnterAmountFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
public class CountingProtocolEnterAmountFragment extends Hilt_CountingProtocolEnterAmountFragment {

    @Inject CashdeskCountingProtocolRepository ccpRepository;
    @Inject WalletCodeValidator walletCodeValidator;
    @Inject SettingsDao settingsDao;

    /**
     * Read by initParameters, but neither factory below puts this key, so shiftChange falls back
     * to its default of true when it is absent.
     */
    private static final String IS_SHIFTCHANGE = "is_shiftchange";
    private static final String PROTOCOL_ID = "protocol_id";

    private boolean shiftChange;
    private ConstraintLayout walletcodeLayout;
    private TextInputLayout walletcodeInputLayout;
    private TextInputEditText walletcodeEdittext;
    private FrameLayout numpadLayout;
    private boolean cashcountInWorkflow;
    private ActivityResultLauncher<Intent> scannerActivityResultLauncher;
    private CountingProtocolEnterAmountFragmentListener mListener;

    /**
     * Value 1 turns wallet-code entry off: the field is hidden and the listener receives a null
     * code. Any other value shows the field and requires a valid code.
     */
    private int walletcodeHandling;
    private String title = "";
    private String desc = "";
    /**
     * Only used as the amount in remove-money mode, where the numpad is hidden and the sum is
     * taken from the arguments.
     */
    private double mAmount = 0;
    private String mode = "";
    private Cashdeskcountingprotocol cashdeskcountingprotocol;

    public static class CountingProtocolEnterAmountFragmentModes {
        public static final String SHIFT_CHANGE = "shift_change";
        public static final String DAILY_CLOSING = "daily_closing";
        public static final String REMOVE_MONEY = "remove_money";
    }

    /**
     * The host activity must implement this, since onAttach casts the context to it. The quantity
     * is null when no cash count is part of the workflow, and the wallet code is null when
     * handling is 1.
     */
    public interface CountingProtocolEnterAmountFragmentListener {
        void onCashcountingPositivBtnClicked(Double quantity, String walletcode);
    }

    @Override
    public void parseBundle(final Bundle bundle){
        // The superclass reads its own keys first; the defaults below keep title, desc and mode
        // non-null, which onPositivBtnClicked relies on when it calls mode.equals.
        super.parseBundle(bundle);
        title = bundle.getString("enter_amount_title", "");
        desc = bundle.getString("enter_amount_description_text", "");
        mAmount = bundle.getDouble("taken_money_amount", 0);
        mode = bundle.getString("mode", "");
    }

    public static CountingProtocolEnterAmountFragment newInstanceOnlyWalletCode(Context context, String title, String description){
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_cash_counting", true);
        bundle.putString("enter_amount_title", title);
        bundle.putString("enter_amount_description_text", description);
        bundle.putString("numpad_display_unit", context.getString(R.string.length_euro));
        bundle.putString("enter_amount_action_on_positiv_button", "dailyClosing");
        bundle.putBoolean("show_numpad", false);
        bundle.putString("mode", CountingProtocolEnterAmountFragmentModes.SHIFT_CHANGE);
        // A protocol id of 0 is still present as a key, so initParameters looks it up; a null
        // result just leaves the numpad and wallet code empty.
        bundle.putLong("protocol_id", 0);
        bundle.putInt("max_decimal_places", 2);

        CountingProtocolEnterAmountFragment cpea = new CountingProtocolEnterAmountFragment();
        cpea.setArguments(bundle);
        return cpea;
    }

    public static CountingProtocolEnterAmountFragment newInstance(final Context context,
                                                                  final String mode,
                                                                  final Long protocolId,
                                                                  final String actionOnPositivButton,
                                                                  final String title,
                                                                  final String description,
                                                                  final Boolean showNumpad,
                                                                  final Double takenMoneyAmount) {
        //newInstance constructor for creating fragment with arguments
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_cash_counting", true); //immer
        bundle.putString("enter_amount_title", title); //immer
        bundle.putString("enter_amount_description_text", description); //immer
        bundle.putString("numpad_display_unit", context.getString(R.string.length_euro));//immer
        bundle.putString("enter_amount_action_on_positiv_button", actionOnPositivButton);//immer
        bundle.putBoolean("show_numpad", showNumpad);
        bundle.putString("mode", mode);
        bundle.putInt("max_decimal_places", 2);

        // Without an id the key is absent and initParameters skips the protocol lookup and prefill
        // entirely.
        if (protocolId != null) {
            bundle.putLong("protocol_id", protocolId);
        }

        if (takenMoneyAmount != null) {
            bundle.putDouble("taken_money_amount", takenMoneyAmount);
        }

        CountingProtocolEnterAmountFragment fragment = new CountingProtocolEnterAmountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Clears whatever key listener the superclass dialog installed, so key events get the
        // default dialog handling.
        dialog.setOnKeyListener(null);
        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParameters();

        // The launcher has to be registered here, during creation; registering it later, once the
        // fragment is started, throws.
        scannerActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if(data != null && data.getExtras() != null) {
                        if(walletcodeInputLayout != null && walletcodeInputLayout.getEditText()!=null){
                            // Fills the wallet-code field with the "qe_code" extra returned by the
                            // scanner; the callback does nothing if no extras came back or the
                            // view is not built yet.
                            walletcodeInputLayout.getEditText().setText(data.getExtras().getString("qe_code"));
                        }
                    }
                });
    }

    private void initParameters() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.shiftChange = bundle.getBoolean(IS_SHIFTCHANGE, true);
            if (bundle.containsKey(PROTOCOL_ID)){
                cashdeskcountingprotocol = ccpRepository.getCountingProtocolById(bundle.getLong(PROTOCOL_ID));
                if (cashdeskcountingprotocol != null &&
                        cashdeskcountingprotocol.getTotalsum() != null) {
                    // Writes the stored total into the arguments with a decimal comma to match the
                    // numpad's format, e.g. 123.45 becomes "123,45".
                    super.getArguments().putString("prefill_numpad_value",
                            cashdeskcountingprotocol.getTotalsum().toString().replace('.', ','));
                }
            }
        }
        walletcodeHandling = settingsDao.getWalletCodeHandling();
        // Decides whether an amount must be counted: on a shift change it uses its own flag,
        // otherwise any non-zero seller-counts-cash setting enables counting.
        if(shiftChange){
            cashcountInWorkflow = settingsDao.getCashCountAtShiftChange();
        }else {
            cashcountInWorkflow = settingsDao.getSellerCountsCash() != 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        //Inflate the layout for this fragment

        View view = super.onCreateView(inflater, container, savedInstanceState);

        numpadLayout = view.findViewById(R.id.numPadLayout);
        walletcodeLayout = view.findViewById(R.id.walletcode_layout);
        walletcodeInputLayout = view.findViewById(R.id.walletcodeInputLayout);
        walletcodeEdittext = view.findViewById(R.id.walletcode_edittext);

        // Returning false lets the default Done handling continue after focus is cleared.
        walletcodeEdittext.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                v.clearFocus();
            }
            return false;
        });

        // In remove-money mode the amount already arrives in the arguments, so no numpad entry is
        // needed.
        if(Objects.equals(mode, CountingProtocolEnterAmountFragmentModes.REMOVE_MONEY)){
            numpadLayout.setVisibility(View.GONE);
        }

        if(walletcodeHandling == 1){
            walletcodeLayout.setVisibility(View.GONE);
            // Returns before the title and description lines further down run.
            return view;
        } else {
            walletcodeLayout.setVisibility(View.VISIBLE);

            walletcodeInputLayout.setStartIconOnClickListener(v -> {
                Intent intent = new Intent(requireActivity(), SimpleScannerActivity.class);
                scannerActivityResultLauncher.launch(intent);
            });

            if(cashdeskcountingprotocol != null){
                // Prefills the bag number stored on the loaded protocol as the wallet code.
                walletcodeInputLayout.getEditText().setText(cashdeskcountingprotocol.getBagnumber());
            }

        }

        dialogTitle.setText(title);
        productDescription.setText(desc);

        return view;
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mListener = (CountingProtocolEnterAmountFragmentListener) context;
        } catch (ClassCastException e) {
            // Rethrows with a message naming the host, so a host that does not implement the
            // listener fails at attach time rather than on the first button press.
            throw new ClassCastException(context.toString()
                    + " must implement CountingProtocolEnterAmountFragment");
        }
    }

    @Override
    void onPositivBtnClicked( View view) {
        if(mode.equals(CountingProtocolEnterAmountFragmentModes.REMOVE_MONEY)){
            if(walletcodeHandling == 1){
                mListener.onCashcountingPositivBtnClicked(mAmount, null);
            } else {
                handleWalletCode(mAmount);
            }
            return;
        }

        // With no cash count in the workflow, only the wallet code is checked and the amount goes
        // out as null.
        if(!cashcountInWorkflow){
            handleWalletCode(null);
            return;
        }

        String numpad = getNumpadDisplayValue();
        if( numpad == null ) {
            handleWalletCode(null);
            return;
        }

        // Rejects an empty entry or one with nothing before the comma, such as ",5"; the dialog
        // then stays open so the user can correct it.
        if(numpad.isEmpty() || numpad.startsWith(",")) {
            Toast.makeText(getActivity(), R.string.notification_dialog_error_enter_cash_amount,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Converts the comma-decimal display text to a number, e.g. "12,50" becomes "12.50" and
        // then 12.5.
        double amount = Double.parseDouble(numpad.replace(",","."));
        if(walletcodeHandling == 1){
            mListener.onCashcountingPositivBtnClicked(amount, null);
        } else {
            handleWalletCode(amount);
        }
    }

    private void handleWalletCode(Double amount) {
        // A null editable is treated as an empty code; surrounding spaces are trimmed before
        // validation.
        String walletcode = (walletcodeInputLayout.getEditText().getText()!=null)?
                walletcodeInputLayout.getEditText().getText().toString().trim():"";

        if (walletCodeValidator.isWalletCodeValid(walletcode)) {
            mListener.onCashcountingPositivBtnClicked(amount, walletcode);
        } else {
            // On an invalid code the dialog stays open and the listener is not called; the message
            // text comes from settings.
            Toast.makeText(getActivity(), settingsDao.getInvalidWalletCodeMessage(),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected int getLayoutResId() {
        // This layout has to contain the numpad, wallet-code layout, input layout and edit-text
        // ids that onCreateView looks up.
        return R.layout.counting_protocol_enter_amount_fragment;
    }

}
