/*
 * Keeps a spinner of discounts and a bound Discount in step in both directions. The binding
 * adapter selects the entry with the same id and routes selection events to the inverse listener.
 * Data binding then calls captureSelectedDiscount to read the new value.
 */
package com.tormetra.android.pos.view.bindings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.tormetra.base.pojo.Discount;

import java.util.Objects;

/**
 * Two-way binding of a discount spinner's selection: the bound discount is selected by id, and a
 * selection made by the user is reported through the listener and read back with
 * captureSelectedDiscount.
 */
public class BindingDiscount {

    @BindingAdapter(value = {"selectedDiscount", "selectedBoothAttrChanged"}, requireAll = false)
    public static void bindDiscountSelected(Spinner spinner, Discount discount, InverseBindingListener listener) {
        // With no inverse listener, any earlier item listener is cleared; both callbacks only
        // signal a change, and captureSelectedDiscount reads the value itself.
        spinner.setOnItemSelectedListener(listener == null ? null : new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onChange();
            }
        });
        SpinnerAdapter adapter = spinner.getAdapter();
        // Without a discount or an adapter, the current selection is left untouched.
        if (discount == null || adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Discount item = (Discount) adapter.getItem(i);
            // Matching by id lets a discount held in another instance select its entry; null items
            // are skipped.
            if (item != null && Objects.equals(item.getId(), discount.getId())) {
                // Calling setSelection only on a real change keeps the spinner from firing
                // onItemSelected again and starting another round of updates.
                if (spinner.getSelectedItemPosition() != i) {
                    spinner.setSelection(i);
                }
                return;
            }
        }
    }

    @InverseBindingAdapter(attribute = "selectedDiscount", event = "selectedBoothAttrChanged")
    public static Discount captureSelectedDiscount(Spinner spinner) {
        // Null when nothing is selected; the cast needs the adapter to hold Discount items.
        return (Discount) spinner.getSelectedItem();
    }
}
