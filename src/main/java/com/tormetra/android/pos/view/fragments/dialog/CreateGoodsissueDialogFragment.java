/*
 * Lets the user enter a quantity of one packing unit to book out of stock, using a discount's
 * description as the reason, and passes that quantity to the hosting activity. newInstance stores
 * the ids, names and the weigh flag as arguments. onCreateView reads them back, loads the discount
 * for the title and info text, embeds a NumPadFragment, and wires Save and Cancel. Save reads the
 * numpad's display text, checks it and calls the activity listener before dismissing. The
 * NumPadFragmentListener callbacks are empty or return fixed values, so the numpad's own events do
 * nothing here.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.view.fragments.NumPadFragment;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Discount;
import com.tormetra.base.pojo.Paymenttype;

import javax.inject.Inject;

public class CreateGoodsissueDialogFragment extends Hilt_CreateGoodsissueDialogFragment implements NumPadFragment.NumPadFragmentListener {

    public final static String FRAGTAG = CreateGoodsissueDialogFragment.class.getName();

    /**
     * Copied from the arguments in onCreateView and read later by the Save handler; both stay 0
     * until the view has been created.
     */
    private long discountId;
    private long packingunitId;

    private CreateGoodsissueDialogFragmentListener callback;

    @Inject
    DiscountRepository discountRepository;

    /**
     * The product name is stored only when it is non-null; otherwise getString returns null and
     * the info text shows "null" in its place.
     */
    public static CreateGoodsissueDialogFragment newInstance(long discountId, long packingunitId, String packingunitName, String productName, boolean isWeighProduct) {
        CreateGoodsissueDialogFragment createGoodsissueDialogFragment = new CreateGoodsissueDialogFragment();
        Bundle args = new Bundle();
        args.putLong("discount_id", discountId);
        args.putLong("packingunit_id", packingunitId);
        args.putString("packingunit_name", packingunitName);
        if (productName != null) {
            args.putString("product_name", productName);
        }
        args.putBoolean("is_weigh_product", isWeighProduct);
        createGoodsissueDialogFragment.setArguments(args);
        return createGoodsissueDialogFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host context must implement the listener; the original ClassCastException is
        // replaced by one that names the context, and the callback stored here is what Save
        // reports to.
        try {
            callback = (CreateGoodsissueDialogFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement CreateGoodsissueDialogFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null
                && getDialog().getWindow() != null) {
            // requestFeature has to run before the dialog window gets its content, which is why
            // the title bar is removed here and not after inflation.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        discountId = getArguments().getLong("discount_id");
        packingunitId = getArguments().getLong("packingunit_id");
        String packingunitName = getArguments().getString("packingunit_name");
        String productName = getArguments().getString("product_name");
        boolean isWeighProduct = getArguments().getBoolean("is_weigh_product");

        // The discount is used without a null check for both the title and the info text, so
        // discountId must refer to an existing discount.
        Discount discount = discountRepository.getDiscountById(discountId);

        View view = inflater.inflate(R.layout.fragment_create_goodsissue_dialogfragment, container);

        TextView txtTitle = (TextView) view.findViewById(2131427922);
        txtTitle.setText(String.format("%s (%s)", getResources().getString(R.string.manual_goodsissue), discount.getDescription()));

        TextView txtInfo = (TextView) view.findViewById(R.id.txt_info);
        txtInfo.setText(String.format(
                "Bitte geben Sie die Menge (in %s) für %s ein, die sie mit dem Grund (%s) aus dem Bestand buchen wollen.",
                packingunitName, productName, discount.getDescription()));

        // The trailing 3 is passed to the numpad as configured; the numpad's own field
        // display value R.id.numpad_display_value is what Save reads back.
        NumPadFragment numPadFragment = NumPadFragment.newInstance(true, false, packingunitName, null, false, null, false, 3);
        // The numpad goes into layout_numpad as a child fragment, so its views are inside this
        // dialog's view tree once the transaction has run.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_numpad, numPadFragment, "numpadWithoutSpecialKeys")
                .commit();


        Button btnSave = (Button) view.findViewById(R.id.btn_save_goodsissue);
        btnSave.setText(R.string.save);
        btnSave.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                // The display field belongs to the child numpad fragment, so it is looked up from
                // the root view rather than from this fragment's inflated layout.
                TextView tfNumpadWOS = v.getRootView().findViewById(R.id.numpad_display_value);
                String numpadInput = tfNumpadWOS.getText().toString();

                // Empty input or input starting with a comma is rejected; otherwise the decimal
                // comma becomes a dot for parseDouble, so "2,5" becomes 2.5.
                if (numpadInput.isEmpty() || numpadInput.startsWith(",")) {
                    Toast.makeText(getActivity(), "Fehlerhafte Eingabe.", Toast.LENGTH_SHORT).show();
                } else {
                    double numberToWithdrawal = Double.parseDouble(numpadInput.replace(",", "."));

                    // prüfen ob stückbasiert
                    if (!isWeighProduct && numberToWithdrawal % 1 != 0) {
                        Toast.makeText(getActivity(), "Produkt ist ein Stückprodukt. Nur ganzzahlige Werte erlaubt.", Toast.LENGTH_SHORT).show();
                    } else {
                        // hand the withdrawal to the listener
                        callback.saveCreateGoodsissueBtnClicked(packingunitId, discountId, numberToWithdrawal);
                        // The dialog closes only after the listener has the quantity; a rejected
                        // input leaves it open with a toast.
                        getDialog().dismiss();
                    }
                }
            }
        });

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel_goodsissue);
        btnCancel.setText(R.string.cancel);
        btnCancel.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View view) {
                // Cancel closes the dialog without calling the listener, so no goods issue is
                // reported.
                getDialog().dismiss();
            }
        });

        return view;
    }

    /**
     * The numpad callbacks below are no-ops, isCouponProductSet reports false and
     * getActivePaymenttypes returns null.
     */
    @Override
    public void numPadEnter(Double SumOfPrice, long noneScaledPrice) {
    }

    @Override
    public boolean isCouponProductSet() {
        return false;
    }

    @Override
    public void numberPressed(String number) {
    }

    @Override
    public LongSparseArray<Paymenttype> getActivePaymenttypes() {
        return null;
    }

    @Override
    public void clearNumPad() {
    }

    @Override
    public void onNumpadEnter() {
    }

    @Override
    public void showDiscountDialog() {
    }


    /**
     * Implemented by the host activity, which receives the packing unit id, the discount id and
     * the checked quantity.
     */
    public interface CreateGoodsissueDialogFragmentListener {
        void saveCreateGoodsissueBtnClicked(long packingunitId, long discId, double numberToWithdrawal);
    }
}
