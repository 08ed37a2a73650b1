/*
 * Builds a price-entry dialog on the shared enter-amount base and reports a confirmed price to the
 * host activity. newInstance packs every input into the arguments bundle. onAttach keeps the host
 * as the listener. onValidInput is called with the parsed amount; it hands the price back together
 * with the product, quantity, packing unit id and preorder ids, and then closes the dialog. The
 * host must implement the listener interface, or attaching throws.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Productviewgroupitem;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Enter-amount dialog for a manual price of a product (e.g. a preorder item that is packed); the
 * host activity gets the price with the product, quantity, packing unit and preorder item.
 */
@AndroidEntryPoint
public class ManualPriceEnterAmountFragment extends Hilt_ManualPriceEnterAmountFragment {

    /**
     * Set in onAttach from the host context. onValidInput calls it without a null check, so it
     * relies on the attach check having passed.
     */
    private ManualPriceEnterAmountFragmentListener listener;

    /**
     * Nullable inputs are put only when they are non-null, so a missing product, packing unit or
     * preorder id leaves its key absent rather than storing a default. The quantity stays a string
     * until onValidInput parses it.
     */
    public static ManualPriceEnterAmountFragment newInstance(String title, Packingunit packingunit, Productviewgroupitem pvgi,
                                                             String quantity, String currencySymbol, boolean isPreorder,
                                                             boolean isManualDiscount, Long preorderId, Long preorderitemId) {
        Bundle args = new Bundle();
        args.putString(BundleKeys.ENTER_AMOUNT_TITLE, title);
        // Always set, so this dialog runs in manual-price mode whatever the other arguments are.
        args.putBoolean(BundleKeys.MANUAL_PRICE, true);
        args.putString(BundleKeys.MANUAL_PRICE_PACKINGUNIT_QUANTITY, quantity);
        args.putString(BundleKeys.NUMPAD_DISPLAY_UNIT, currencySymbol);
        args.putBoolean(BundleKeys.IS_PREORDER, isPreorder);
        args.putBoolean(BundleKeys.IS_MANUAL_DISCOUNT, isManualDiscount);
        // Passes 2 as the maximum number of decimal places, which fits a currency amount.
        args.putInt(BundleKeys.MAX_DECIMAL_PLACES, 2);
        // The product also supplies the dialog's description text through its label.
        if (pvgi != null) {
            args.putSerializable(BundleKeys.SELECTED_PVGI, pvgi);
            args.putString(BundleKeys.ENTER_AMOUNT_DESCRIPTION_TEXT, pvgi.getLabel());
        }
        if (packingunit != null) {
            // Only the packing unit's id goes into the bundle, not the object.
            args.putLong(BundleKeys.PACKINGUNIT_ID, packingunit.getId());
        }
        if (preorderId != null) {
            args.putLong(BundleKeys.PREORDER_ID, preorderId);
        }
        if (preorderitemId != null) {
            args.putLong(BundleKeys.PREORDER_ITEM_ID, preorderitemId);
        }
        ManualPriceEnterAmountFragment fragment = new ManualPriceEnterAmountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time rather than at the first confirmed price.
        if (!(context instanceof ManualPriceEnterAmountFragmentListener)) {
            throw new ClassCastException(context + " must implement ManualPriceEnterAmountFragmentListener");
        }
        listener = (ManualPriceEnterAmountFragmentListener) context;
    }

    @Override
    public String getNumpadExtraText() {
        return "Preis:";
    }

    @Override
    void onValidInput(View view, double amount, Long preorderId, Long preorderitemId) {
        // A null quantity stays null. A string Double.valueOf cannot read throws
        // NumberFormatException; for example "1.5" gives 1.5, but "1,5" throws.
        Double quantity = mManualPricePackingunitQuantity == null ? null : Double.valueOf(mManualPricePackingunitQuantity);
        // The parsed amount is sent as the price and the numpad's display text as priceBasic.
        // selectedPvgi and packingunitId are inherited fields, not declared here.
        listener.onManualPriceEnterAmountFragmentPositivBtnClicked(amount, selectedPvgi, getNumpadDisplayValue(), quantity,
                packingunitId, preorderId, preorderitemId);
        // Dismisses only after the host has received the price.
        dismiss();
    }

    /**
     * The host activity implements this. The price is autoboxed from the parsed double, so it is
     * never null. The quantity is null when newInstance got no quantity string.
     */
    public interface ManualPriceEnterAmountFragmentListener {
        void onManualPriceEnterAmountFragmentPositivBtnClicked(Double price, Productviewgroupitem productviewgroupitem, String priceBasic,
                                                              Double quantity, Long packingUnitId, Long preorderId, Long preorderitemId);
    }
}
