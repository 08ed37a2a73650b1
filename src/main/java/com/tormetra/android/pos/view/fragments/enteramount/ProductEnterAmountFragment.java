/*
 * Lets the user enter a weight or quantity for one product item, building on the shared amount
 * dialog. newInstance packs the item, title, tare and unit details into arguments, and
 * onCreateView adds a counter fragment and a tare editor when they apply. Each count observed from
 * the activity-scoped CounterFragmentViewModel is multiplied by the default tare and shown as the
 * tare. The tare button moves numpad typing into that tare field and back again. On confirm, the
 * amount is checked against the packing unit and passed, with tare and count, to the hosting
 * activity's listener.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.text.NumberFormat;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The hosting activity must implement ProductEnterAmountFragmentListener, or onAttach throws.
 */
@AndroidEntryPoint
public class ProductEnterAmountFragment extends Hilt_ProductEnterAmountFragment {

    private static final NumberFormat weightFormatter = WiposUtils.getWeightFormatter();
    private ImageButton tareEditBtn;
    private TextView tareValueTV;
    private TextView numpadDisplayValue;
    /**
     * True while numpad input goes to the tare field instead of the amount display.
     */
    private Boolean isTareBtnActive = false;
    private ProductEnterAmountFragmentListener productEnterAmountFragmentListener;

    /**
     * selectedPvgi must not be null, because its label forms the title. For preorders only the
     * title, item, flag and decimal places are set, and parseBundle defaults cover the rest. The
     * counter appears when the unit has a default tare or is weighed by piece, and decimals are
     * allowed only for scale units. The default tare comes from the base packing unit when the
     * item's base unit type id is 2, and otherwise from the packing unit itself.
     */
    public static ProductEnterAmountFragment newInstance(Productviewgroupitem selectedPvgi, Packingunit packingunit, Long selfpickerId, Double tare, boolean isPreorder){

        Bundle args = new Bundle();
        args.putString(BundleKeys.ENTER_AMOUNT_TITLE, "Gewichtseingabe - " + selectedPvgi.getLabel());
        args.putSerializable(BundleKeys.SELECTED_PVGI, selectedPvgi);
        args.putBoolean(BundleKeys.IS_PREORDER, isPreorder);
        args.putInt(BundleKeys.MAX_DECIMAL_PLACES, 3);

        if(!isPreorder){
            args.putBoolean(BundleKeys.IS_SHIFT_CHANGE, false);
            args.putBoolean(BundleKeys.MANUAL_PRICE, false);
            args.putBoolean(
                    BundleKeys.SHOW_COUNTER_FRAGMENT,
                    packingunit != null && (packingunit.getTaredefault() != null || packingunit.isPieceweighing()));
            args.putBoolean(BundleKeys.IS_DECIMAL_NUMBER_ALLOWED, packingunit != null && packingunit.isScale());

            if(selfpickerId != null){
                args.putLong(BundleKeys.SELFPICKER_ID, selfpickerId);
            }

            if(tare != null){
                args.putDouble(BundleKeys.TARE, tare);
            }

            if(packingunit != null) {
                args.putString(BundleKeys.NUMPAD_DISPLAY_UNIT, packingunit.getName());
                if (selectedPvgi.getBaseunit() != null && selectedPvgi.getBaseunit().getProductbaseunittype_id() == 2) {
                    Double baseTaredefault = selectedPvgi.getBaseunit().getBasePackingunit().getTaredefault();
                    if (baseTaredefault != null) {
                        args.putDouble(BundleKeys.DEFAULT_TARE, baseTaredefault);
                    }

                } else if(packingunit.getTaredefault() != null){
                    args.putDouble(BundleKeys.DEFAULT_TARE, packingunit.getTaredefault());
                }
            }
        }

        ProductEnterAmountFragment fragment = new ProductEnterAmountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void onPositivBtnClicked(View view) {
        // Switches the numpad back to its own display before the base check reads the value.
        if(isTareBtnActive){
            deactivateTareEditing(tareEditBtn);
        }
        super.onPositivBtnClicked(view);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            productEnterAmountFragmentListener = (ProductEnterAmountFragmentListener) context;

        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement ProductEnterAmountFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        LinearLayout tareLayout = view.findViewById(R.id.enter_amount_tare_container);

        if(showCounterFragment) {
            counterFragment = CounterFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.content_counter, counterFragment, "counterFragment").commit();
        }

        if(defaultTare != null && tareLayout != null) {
            tareLayout.setVisibility(View.VISIBLE);
            tareEditBtn = view.findViewById(R.id.edit_tare_button);
            tareValueTV = view.findViewById(R.id.tare_value);
            // Each click switches between editing the tare and the amount. The numpad display view
            // is looked up once from the root view so it can be restored later.
            tareEditBtn.setOnClickListener(btnView -> {

                if(numpadDisplayValue == null){
                    numpadDisplayValue = btnView.getRootView().findViewById(R.id.enter_amount_numpad_text);
                }
                if(isTareBtnActive){
                    deactivateTareEditing(tareEditBtn);
                } else {
                    activateTareEditing(tareEditBtn);
                }
                isTareBtnActive = !isTareBtnActive;
            });
        }

        // Each new count recomputes the shown tare while the view exists.
        if(counterFragment != null){
            CounterFragmentViewModel counterFragmentViewModel = new ViewModelProvider(requireActivity()).get(CounterFragmentViewModel.class);
            counterFragmentViewModel.getCounterValueField().observe(getViewLifecycleOwner(), count -> {
                updateTarevalue(count);
            });
        }

        return view;
    }

    private void deactivateTareEditing(ImageButton tareEditBtn){

        tareEditBtn.setBackgroundColor(getResources().getColor(R.color.holo_green_dark));
        numPadFragment.setNumpadDisplayTextView(numpadDisplayValue);
        numPadFragment.setNumpadDisplayValueActive();
        tareValueTV.setBackgroundColor(getResources().getColor(R.color.wisaVersionTextView));
    }

    private void activateTareEditing(ImageButton tareEditBtn){
        numPadFragment.clearNumpadColor();
        tareEditBtn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_light));
        tareValueTV.setBackgroundColor(getResources().getColor(android.R.color.holo_green_light));
        numPadFragment.setNumpadDisplayTextView(tareValueTV);
    }

    /**
     * The tare is the count times the default tare, so 3 at 0.25 gives 0.75, formatted with the
     * weight formatter. Nothing happens without a default tare, and the text is not set before the
     * tare view exists.
     */
    private void updateTarevalue(Integer count){
        if(defaultTare == null){
            return;
        }
        Double tareValue = count * defaultTare;
        if(tareValueTV != null){
            tareValueTV.setText(weightFormatter.format(tareValue));
        }
    }

    /**
     * The numpad hint depends on whether the counter is shown.
     */
    @Override
    public String getNumpadExtraText() {
        if (showCounterFragment) {
            return getString(R.string.enter_amount_numpad_extra_text_tare);
        } else {
            return getString(R.string.enter_amount_numpad_extra_text_weight);
        }
    }

    /**
     * Needs both an item and a packing unit; if either is missing, a toast is shown and nothing is
     * reported.
     */
    @Override
    void onValidInput(View view, double amount, Long preorderId, Long preorderitemId) {

        if(selectedPvgi == null){
            Toast.makeText(getContext(), "Productviewgroupitem konnte nicht aufgelöst werden", Toast.LENGTH_LONG).show();
            return;
        }

        Packingunit pu = resolvePackingunit(selectedPvgi, this.packingunitId);
        if(pu == null) {
            Toast.makeText(getContext(), "Packingunit konnte nicht aufgelöst werden", Toast.LENGTH_LONG).show();
            return;
        }

        // Non-scale units accept only whole amounts unless the price is manual, so 1.5 on such a
        // unit is rejected.
        if(!isManualPrice && !pu.isScale() && amount % 1 != 0){
            Toast.makeText(getActivity(), "Produkt ist kein Wiegeprodukt. Nur ganzzahlige Werte erlaubt.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The count and the on-screen tare are used only when the counter is shown. Otherwise
        // counterValue stays null and tare keeps the argument value or null.
        Double counterValue = null;
        if(showCounterFragment && counterFragment != null){

            CounterFragmentViewModel counterFragmentViewModel = new ViewModelProvider(requireActivity()).get(CounterFragmentViewModel.class);
            counterValue = (double) counterFragmentViewModel.getCounterValue();

            if(pu.getTaredefault() != null) {
                // The shown tare text is parsed after turning the comma into a dot, so "0,75"
                // gives 0.75.
                tare = Double.valueOf(tareValueTV.getText().toString().replace(",", "."));
            }
        }

        // The activity receives every value; this method does not dismiss the dialog.
        productEnterAmountFragmentListener.onProductEnterAmountPositivBtnClicked(amount, tare, selfpickerId, isPreorder, counterValue, selectedPvgi);
    }

    public interface ProductEnterAmountFragmentListener {
        void onProductEnterAmountPositivBtnClicked(Double amount, Double tare, Long selfpickerId, boolean isPreorder, Double counterValue, Productviewgroupitem selectedPvgi);
    }
}
