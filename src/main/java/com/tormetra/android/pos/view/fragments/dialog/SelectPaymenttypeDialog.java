/*
 * Returns a chosen payment type to the caller through the parent fragment manager. newInstance
 * puts the title and cancel label into the arguments; onCreateView binds a dialog-scoped view
 * model initialised with them and watches its selected payment type. A non-null selection is sent
 * as a fragment result under FRAGTAG and closes the dialog.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.databinding.SelectPaymentDialogBinding;
import com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lets the user choose cash, EC card or coupon as the payment type. The chosen payment type's id is
 * handed back as a fragment result under FRAGTAG.
 */
@AndroidEntryPoint
public class SelectPaymenttypeDialog extends Hilt_SelectPaymenttypeDialog {

    public static final String FRAGTAG = SelectPaymenttypeDialog.class.getCanonicalName();
    /**
     * Key of the payment type id, a long, inside the result bundle.
     */
    public static final String RESULT_PAYMENTTYPE_ID = "paymenttype_id";

    private static final String ARG_TITLE = "title";
    private static final String ARG_NEG_BTN_LABEL = "neg_btn_label";

    /**
     * Both strings go to the view model, which the layout binds.
     */
    public static SelectPaymenttypeDialog newInstance(String title, String negBtnLabel) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_NEG_BTN_LABEL, negBtnLabel);
        SelectPaymenttypeDialog dialog = new SelectPaymenttypeDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SelectPaymentDialogBinding binding = SelectPaymentDialogBinding.inflate(inflater, container, false);
        SelectPaymentDialogViewModel viewModel = new ViewModelProvider(this).get(SelectPaymentDialogViewModel.class);
        Bundle args = requireArguments();
        // init runs on every view creation, with the same argument values each time.
        viewModel.init(args.getString(ARG_TITLE), args.getString(ARG_NEG_BTN_LABEL));
        binding.setViewmodel(viewModel);
        // Cancelling sends no result, so listeners get nothing.
        binding.dialogFragmentBtnNegative.setOnClickListener(v -> dismiss());

        viewModel.getSelectedPaymenttype().observe(getViewLifecycleOwner(), paymenttype -> {
            if (paymenttype != null) {
                Bundle result = new Bundle();
                result.putLong(RESULT_PAYMENTTYPE_ID, paymenttype.getId());
                // Listeners must register on the parent fragment manager with FRAGTAG as the
                // request key to receive this.
                getParentFragmentManager().setFragmentResult(FRAGTAG, result);
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
