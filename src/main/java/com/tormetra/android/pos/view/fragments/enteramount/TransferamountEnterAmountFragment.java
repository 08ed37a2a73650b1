/*
 * Builds a quantity-entry dialog for one transfer position on the shared enter-amount base and
 * passes a confirmed quantity to the host activity. newInstance stores the inputs in the
 * arguments, and onAttach requires the host to implement the listener. onValidInput rejects zero
 * unless allowZero was set, then calls the host with the amount and the transfer amount id. This
 * method does not dismiss the dialog.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Enter-amount dialog for the amount of one transfer position; decimals only for scale products,
 * zero only when allowed. The host activity gets the amount with the transfer amount's id.
 */
@AndroidEntryPoint
public class TransferamountEnterAmountFragment extends Hilt_TransferamountEnterAmountFragment {
    /**
     * Argument key local to this class; only onValidInput reads it, and it is not shared through
     * BundleKeys.
     */
    private static final String ALLOW_ZERO = "allow_zero";

    private TransferamountEnterAmountFragmentListener listener;

    public static TransferamountEnterAmountFragment newInstance(long transferamountId, boolean allowZero, String title,
                                                                String description, String unitName, long packingunitId,
                                                                boolean isScale) {
        Bundle args = new Bundle();
        args.putLong(BundleKeys.TRANSFERAMOUNT_ID, transferamountId);
        args.putBoolean(ALLOW_ZERO, allowZero);
        args.putString(BundleKeys.ENTER_AMOUNT_TITLE, title);
        args.putString(BundleKeys.ENTER_AMOUNT_DESCRIPTION_TEXT, description);
        args.putString(BundleKeys.NUMPAD_DISPLAY_UNIT, unitName);
        args.putLong(BundleKeys.PACKINGUNIT_ID, packingunitId);
        // Only scale products get the decimal-allowed flag. Other products stay limited to whole
        // quantities.
        args.putBoolean(BundleKeys.IS_DECIMAL_NUMBER_ALLOWED, isScale);
        TransferamountEnterAmountFragment fragment = new TransferamountEnterAmountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof TransferamountEnterAmountFragmentListener)) {
            throw new ClassCastException(context + " must implement TransferamountEnterAmountFragmentListener");
        }
        listener = (TransferamountEnterAmountFragmentListener) context;
    }

    @Override
    void onValidInput(View view, double amount, Long preorderId, Long preorderitemId) {
        // Exact comparison with 0 catches only an amount that parsed to zero, such as 0 or 0.0;
        // 0.001 passes. The flag is read from the arguments on every call.
        if (amount == 0 && !requireArguments().getBoolean(ALLOW_ZERO)) {
            // Shows the message in the inherited errorText and returns without calling the host,
            // so the user can correct the entry.
            errorText.setVisibility(View.VISIBLE);
            errorText.setText("Die Menge darf nicht 0 sein.");
            return;
        }
        // transferamountId is an inherited field. The amount is autoboxed to Double for the
        // listener.
        listener.onEnterAmountofTransferamountPositivBtnClicked(amount, transferamountId);
    }

    public interface TransferamountEnterAmountFragmentListener {
        void onEnterAmountofTransferamountPositivBtnClicked(Double amount, Long transferamountId);
    }
}
