/*
 * Builds a tare-entry screen for one product. The static factory packs the title, product,
 * preorder flag and three decimal places into the arguments, and for non-preorders it also adds
 * the counter flag, an optional self-picker id, the unit name and the default tare. When the
 * counter is shown, onCreateView adds a CounterFragment child and observes the activity-scoped
 * CounterFragmentViewModel, so each counter change is turned into a tare weight on the numpad.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Productviewgroupitem;

public class TareEnterAmountFragment extends Hilt_TareEnterAmountFragment {
    /**
     * selectedPvgi must be non-null, because its label is read for the title; with isPreorder
     * true, only the four common arguments are stored.
     */
    public static TareEnterAmountFragment newInstance(Productviewgroupitem selectedPvgi, Packingunit paidPackingunit, Long selfpickerId, boolean isPreorder) {
        final Bundle args = new Bundle();
        args.putString("enter_amount_title", "Taraeingabe - " + selectedPvgi.getLabel());
        args.putSerializable("selected_pvgi_id", selectedPvgi);
        args.putBoolean("is_preorder", isPreorder);
        args.putInt("max_decimal_places", 3);
        if(!isPreorder) {
            args.putBoolean("is_shift_change", false);
            args.putBoolean("manual_price", false);
            args.putBoolean("show_counter_fragment", true);

            // A Bundle keeps the last value put under a key, so this replaces the true written
            // above: the counter is shown only when the paid packing unit has a default tare.
            boolean showCounter = paidPackingunit != null && paidPackingunit.getTaredefault() != null;
            args.putBoolean("show_counter_fragment", showCounter);

            // putLong takes a primitive, so a null id is left out of the arguments.
            if(selfpickerId != null) {
                args.putLong("selfpicker_id", selfpickerId);
            }

            if(paidPackingunit != null) {
                args.putString("numpad_display_unit", paidPackingunit.getName());

                if(paidPackingunit.getTaredefault() != null) {
                    args.putDouble("default_tare", paidPackingunit.getTaredefault());
                }
            }
        }

        TareEnterAmountFragment tareEnterAmountFragment = new TareEnterAmountFragment();
        tareEnterAmountFragment.setArguments(args);
        return tareEnterAmountFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View inflatedView = super.onCreateView(inflater, container, savedInstanceState);

        if(showCounterFragment) {
            counterFragment = CounterFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.tare_counter_fragment, counterFragment, "counterFragment")
                    .commit();
        }

        if(counterFragment != null) {
            // Scoping to requireActivity() shares the view model with any other fragment of the
            // same activity that asks for it.
            final CounterFragmentViewModel counterFragmentViewModel = new ViewModelProvider(requireActivity()).get(CounterFragmentViewModel.class);
            counterFragmentViewModel.getCounterValueField().observe(getViewLifecycleOwner(), counterValue -> {
                updateTarevalue(counterValue);
            });
        }

        return inflatedView;
    }

    /**
     * The display shows the counter times the default tare, e.g. a count of 4 with a default tare
     * of 0.25 gives 1.0, formatted by weightFormatter; nothing is written while numPadFragment is
     * null.
     */
    private void updateTarevalue(Integer counterValue) {
        Double tareValue = counterValue * defaultTare;
        if(numPadFragment != null) {
            numPadFragment.setNumpadDisplayValue(weightFormatter.format(tareValue));
        }
    }

    @Override
    public String getNumpadExtraText() {
        return "Taragewicht:";
    }

    @Override
    void onValidInput(View inflatedView,double enteredAmount, Long productorderId, Long selfpickId) {
        Productviewgroupitem pvgi = selectedPvgi;
        Double defaultTaredUsed = null;

        // Here the counter value is read from the view model scoped to the counter fragment
        // itself, then widened to a double.
        if(showCounterFragment && counterFragment != null) {
            final CounterFragmentViewModel counterFragmentViewModel = new ViewModelProvider(counterFragment).get(CounterFragmentViewModel.class);
            final int counterValue = counterFragmentViewModel.getCounterValue();
            defaultTaredUsed = (double) counterValue;
        }
    }
}
