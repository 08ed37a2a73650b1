/*
 * Hosts a voucher-code entry fragment in a dialog and hands the entered code to a view model
 * shared through the activity. That view model also supplies the title and reports errors, which
 * appear on the code field's input layout. The Create button only forwards the text and does not
 * dismiss the dialog. A tap outside the dialog does not cancel it.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.view.fragments.AddVoucherCodeFragment;
import com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel;
import com.tormetra.android.view.BaseClickListener;

public class AddVouchercodeDialog extends DialogFragment {

    /**
     * Obtained from the activity's ViewModelProvider, so the activity and any fragment asking for
     * the same class share this instance.
     */
    private AddVoucherCodeDialogViewModel dialogViewModel;
    /**
     * Looked up again on each click and on each error, because the field belongs to the child
     * fragment placed in dlg_frame.
     */
    private TextInputLayout inputLayout;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Keeps a stray tap outside from dismissing the dialog while a code is being entered.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_fragment, container, false);

        // A new child is created on every view creation, and replace below swaps out any child
        // already in dlg_frame.
        AddVoucherCodeFragment addVoucherCodeFragment = AddVoucherCodeFragment.newInstance();
        dialogViewModel = new ViewModelProvider(requireActivity()).get(AddVoucherCodeDialogViewModel.class);

        LinearLayout btnlayout = (LinearLayout) v.findViewById(R.id.dlg_btn_layout);
        btnlayout.setVisibility(View.VISIBLE);

        final Button btnCancel = (Button) btnlayout.findViewById(R.id.dlg_btn_left);
        btnCancel.setText(R.string.empty_cancel);
        btnCancel.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View arg0) {
                getDialog().dismiss();
            }
        });

        final Button btnOk = (Button) btnlayout.findViewById(R.id.dlg_btn_right);
        btnOk.setText(R.string.empty_create);
        btnOk.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                // Found through getView() at click time, when the child's views are in place
                // inside this dialog's layout.
                inputLayout = getView().findViewById(R.id.voucher_code_edittext_id);
                // Stays null when the field or its text cannot be found, and the view model then
                // receives null.
                String voucher = null;
                if(inputLayout != null && inputLayout.getEditText() != null && inputLayout.getEditText().getText() != null) {
                    voucher = inputLayout.getEditText().getText().toString();
                }
                // The outcome comes back through the view model, for example as an error shown by
                // the observer set up in onViewCreated.
                dialogViewModel.onVoucher(voucher);
            }
        });

        TextView titleView = (TextView) v.findViewById(R.id.dlg_title);
        // The title comes from the view model rather than a resource, so it must be available as
        // soon as the view model is obtained above.
        titleView.setText(dialogViewModel.getTitle());

        getChildFragmentManager().beginTransaction().replace(R.id.dlg_frame, addVoucherCodeFragment).commit();

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle as owner, so the observer is removed with this view;
        // the null checks remain as a safeguard.
        dialogViewModel.getOnError().observe(getViewLifecycleOwner(), error -> {
            if(getView() != null) {
                inputLayout = (TextInputLayout) getView().findViewById(R.id.voucher_code_edittext_id);
                if(inputLayout != null) {
                    inputLayout.setError(error);
                }
            }
        });
    }
}
