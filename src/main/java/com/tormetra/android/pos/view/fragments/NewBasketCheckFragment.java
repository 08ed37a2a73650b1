/*
 * Shows a yes/no dialog for one product view group item id and records the answer in the shared
 * CashpointOrderHolder singleton: yes stores the id as the pending new item, no stores null.
 * Callers build it through newInstance, which puts the id into the fragment arguments.
 */
package com.tormetra.android.pos.view.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tormetra.android.pos.helper.CashpointOrderHolder;

/**
 * Asks whether a product tapped while the basket is being finished goes into the next basket; if
 * so it is kept as the pending item, which the basket adds once the new order is loaded.
 */
public class NewBasketCheckFragment extends DialogFragment {

    /**
     * Fully qualified class name, exposed for callers that need a fragment tag for this dialog.
     */
    public static final String FRAGTAG = NewBasketCheckFragment.class.getName();

    private static final String PRODUCTVIEWGROUPITEM_ID = "productviewgroupitem_id";

    public static NewBasketCheckFragment newInstance(long productviewgroupitemId) {
        NewBasketCheckFragment fragment = new NewBasketCheckFragment();
        Bundle args = new Bundle();
        args.putLong(PRODUCTVIEWGROUPITEM_ID, productviewgroupitemId);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reads 0 if the key is absent; requireArguments throws when no arguments were set, so
        // create the dialog only through newInstance.
        long productviewgroupitemId = requireArguments().getLong(PRODUCTVIEWGROUPITEM_ID, 0);
        // Button listeners fire only on a button press, so cancelling the dialog any other way
        // leaves the holder's pending id unchanged.
        return new AlertDialog.Builder(requireContext())
                .setTitle("Neuer Warenkorb")
                .setMessage("Soll der Artikel in den nächsten Warenkorb übernommen werden?")
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                        CashpointOrderHolder.getInstance().setPendingNewProductviewgroupitemId(productviewgroupitemId))
                .setNegativeButton(android.R.string.no, (dialog, which) ->
                        CashpointOrderHolder.getInstance().setPendingNewProductviewgroupitemId(null))
                .create();
    }
}
