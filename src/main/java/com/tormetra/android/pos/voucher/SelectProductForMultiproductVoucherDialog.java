/*
 * Dialog shell for choosing which product a multi-product coupon applies to. It inflates the
 * shared dialog layout, shows only a cancel button, sets a fixed title, and adds a
 * SelectProductForMultiproductVoucherFragment to the dialogFragment container unless one is
 * already there. The choice is made by tapping a product in the child, and the child then
 * dismisses this dialog.
 */
package com.tormetra.android.pos.voucher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.view.OnSingleClickListener;

/**
 * Selection dialog for a product in the case of a multi product voucher
 */
public class SelectProductForMultiproductVoucherDialog extends DialogFragment {


    /**
     * The framework recreates fragments through a no-argument constructor, so the coupon must
     * arrive through newInstance's arguments instead.
     */
    public SelectProductForMultiproductVoucherDialog() {
        //Necessary empty public constructor
    }

    public static SelectProductForMultiproductVoucherDialog newInstance(Coupon voucher) {
        SelectProductForMultiproductVoucherDialog selectProductForMultiproductVoucherDialog = new SelectProductForMultiproductVoucherDialog();

        Bundle args = new Bundle();
        args.putSerializable("Voucher", voucher);

        selectProductForMultiproductVoucherDialog.setArguments(args);

        return selectProductForMultiproductVoucherDialog;
    }

    /**
     * Sized in onStart, once the window exists: width wraps the content and height fills the
     * screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        int dialogWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
        int dialogHeight = LinearLayout.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog, container, false);

        // A new child is built on every call, but it is added below only when the container is
        // still empty; otherwise the restored child stays and this one is dropped.
        SelectProductForMultiproductVoucherFragment fragment = SelectProductForMultiproductVoucherFragment.newInstance((Coupon) getArguments().getSerializable("Voucher"));
        final LinearLayout dialogButtons = rootView.findViewById(R.id.dialog_buttons);
        dialogButtons.setVisibility(View.VISIBLE);

        final Button dialogButtonCancel = dialogButtons.findViewById(R.id.dialog_buttons_cancel);
        dialogButtonCancel.setText(R.string.cancel);
        dialogButtonCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getDialog().dismiss();
            }
        });
        final Button dialogButtonOk = dialogButtons.findViewById(R.id.dialog_buttons_ok);
        // OK is hidden because tapping a product in the child both reports the selection and
        // dismisses this dialog.
        dialogButtonOk.setVisibility(View.GONE);

        final TextView dialogTitle = rootView.findViewById(R.id.dialogTitle);
        dialogTitle.setText("Produkt zum Anwenden wählen");

        // The child is added only when no restored child is already present.
        if (getChildFragmentManager().findFragmentById(R.id.dialogFragment) == null) {
            // commit schedules the add, so the child's view is built after rootView is returned.
            getChildFragmentManager().beginTransaction().add(R.id.dialogFragment, fragment).commit();
        }

        return rootView;
    }
}
