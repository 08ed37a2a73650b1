/*
 * Base dialog for weighing: onCreate gets the subclass's view model, onViewCreated finds the
 * inputs and binds every view model stream to the views, and the getters read the hand-typed
 * values at click time. The tare and pack count fields are only ever made visible here, never
 * hidden again.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.viewmodel.ScaleDialogViewModel;

/**
 * Base of the scale dialogs: shows what the scale view model posts (product, unit price, quota,
 * scale hint, tare entry), its errors, and reads the weight, tare and pack count typed in by hand
 * for when no scale is connected. Subclasses name their view model, init it and take over once it
 * has finished.
 */
public abstract class ScaleDialog<VM extends ScaleDialogViewModel> extends DialogFragment {

    /**
     * Created in onCreate and scoped to this dialog, so it is kept across configuration changes;
     * subclasses use it from onViewCreated on.
     */
    protected VM scaleViewModel;

    /**
     * Set in onViewCreated; null before the view exists, a case parse handles.
     */
    private EditText weightInput;
    private EditText tareInput;
    private EditText packcountInput;

    abstract Class<VM> getViewModelClass();

    /**
     * Called on every finished emission, with false also for a null value.
     */
    protected abstract void onViewModelFinished(boolean viewModelSuccessValue);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must happen before onViewCreated, which observes this view model.
        scaleViewModel = new ViewModelProvider(this).get(getViewModelClass());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses look up their buttons and title in this same layout.
        return inflater.inflate(R.layout.scale_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();

        TextView productLabel = view.findViewById(R.id.scale_dialog_product_label);
        TextView unitprice = view.findViewById(R.id.scale_dialog_unitprice);
        TextView quota = view.findViewById(R.id.scale_dialog_quota);
        TextView hint = view.findViewById(R.id.scale_dialog_hint);
        weightInput = view.findViewById(R.id.scale_dialog_weight);
        tareInput = view.findViewById(R.id.scale_dialog_tare);
        packcountInput = view.findViewById(R.id.scale_dialog_packcount);

        // With a connected scale the weight comes from the scale, so there is nothing to type in.
        weightInput.setVisibility(scaleViewModel.isWeighingActive() ? View.GONE : View.VISIBLE);

        scaleViewModel.getProductLabel().observe(owner, label -> {
            productLabel.setText(label);
            // A new item is shown: the weight typed for the one before does not apply to it.
            weightInput.setText("");
        });
        // E.g. a pair of 2.5 and "kg" shows the currency-formatted 2.5, then " / kg".
        scaleViewModel.getProductUnitpriceAndLabel().observe(owner, priceAndUnit -> unitprice.setText(
                WiposUtils.getCurrencyFormatter(getResources().getConfiguration()).format(priceAndUnit.first)
                        + " / " + priceAndUnit.second));
        scaleViewModel.getProductQuota().observe(owner, value -> {
            // Null hides the quota row; any value shows it weight-formatted.
            quota.setVisibility(value != null ? View.VISIBLE : View.GONE);
            if (value != null) {
                quota.setText(WiposUtils.getWeightFormatter().format(value));
            }
        });
        scaleViewModel.getScaleHint().observe(owner, hint::setText);
        // A false value leaves the field as it is, so once shown it stays shown.
        scaleViewModel.getTareEditActive().observe(owner, active -> {
            if (Boolean.TRUE.equals(active)) {
                tareInput.setVisibility(View.VISIBLE);
            }
        });
        // Shows the pack count too, which enables the pack-count tare in getManualTareValue.
        scaleViewModel.getTareEditWithPackcountActive().observe(owner, active -> {
            if (Boolean.TRUE.equals(active)) {
                tareInput.setVisibility(View.VISIBLE);
                packcountInput.setVisibility(View.VISIBLE);
            }
        });
        scaleViewModel.getError().observe(owner, error -> {
            if (error != null) {
                // The error shows itself in this dialog's context; null values are skipped.
                error.show(requireContext(), null);
            }
        });
        scaleViewModel.getFinished().observe(owner, finished -> onViewModelFinished(Boolean.TRUE.equals(finished)));
    }

    /**
     * The weight typed in by hand; null when there is none.
     */
    protected Double getManualWeight() {
        return parse(weightInput);
    }

    /**
     * The tare typed in; without one, the pack count times the packing unit's default tare; else
     * null.
     */
    protected Double getManualTareValue() {
        // Example: no tare typed, pack count 4 and default tare 0.25 give 1.0; a typed tare always
        // wins, and a missing count or default gives null.
        Double tare = parse(tareInput);
        if (tare == null) {
            Double packcount = getManualPackCount();
            Double defaultTare = scaleViewModel.getDefaultTare();
            if (packcount != null && defaultTare != null) {
                tare = packcount * defaultTare;
            }
        }
        return tare;
    }

    protected Double getManualPackCount() {
        // Null unless the pack count field is visible and holds a number.
        return parse(packcountInput);
    }

    /**
     * A comma is read as the decimal separator; an empty or unreadable entry gives null.
     */
    private static Double parse(EditText input) {
        // A hidden field gives null whatever it holds, so values only count while shown.
        if (input == null || input.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Every comma becomes a dot: "1,5" parses to 1.5, while "1.000,5" becomes "1.000.5" and
        // gives null.
        String text = input.getText().toString().trim().replace(",", ".");
        if (text.isEmpty()) {
            return null;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
