/*
 * Sets up an enter-amount fragment that asks for a cancellation quantity and hands a valid amount
 * to the host. newInstance fills the arguments, onAttach binds the host activity as listener, and
 * onValidInput forwards the item position together with the amount.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tormetra.android.pos.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CancellationEnterAmountFragment extends Hilt_CancellationEnterAmountFragment {

    private CancellationEnterAmountFragmentListener mListener;
    /**
     * The title is fixed, manual price entry is off and at most two decimal places are set.
     * isDecimalNumberAllowed is passed through as given, and the position goes in as
     * enter_amount_object_position.
     */
    public static CancellationEnterAmountFragment newInstance(long packingunitId, int position, String description, String displayUnit, boolean isDecimalNumberAllowed){
        Bundle args = new Bundle();
        args.putLong("packingunit_id", packingunitId);
        args.putInt("enter_amount_object_position", position);
        args.putString("enter_amount_title", "Stornierungsmenge");
        args.putString("enter_amount_description_text", description);
        args.putString("numpad_display_unit", displayUnit);
        args.putBoolean("manual_price", false);
        args.putBoolean("is_decimal_number_allowed", isDecimalNumberAllowed);
        args.putInt("max_decimal_places", 2);
        CancellationEnterAmountFragment fragment = new CancellationEnterAmountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface CancellationEnterAmountFragmentListener {
        void onCancellationEnterAmountFragmentClicked(Integer position, Double amount);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement the listener. Otherwise attaching fails with a
            // ClassCastException naming the context.
            mListener = (CancellationEnterAmountFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement CancellationEnterAmountFragmentListener");
        }
    }

    @Override
    void onValidInput(View view, double amount, Long taxrateId, Long categoryId) {
        // The position is read from the positive button's tag, where EnterAmountFragment put it.
        Integer positionOfItemToCancel = (Integer)view.getTag(R.id.tag_itemposition);
        mListener.onCancellationEnterAmountFragmentClicked(positionOfItemToCancel, amount);
    }
}
