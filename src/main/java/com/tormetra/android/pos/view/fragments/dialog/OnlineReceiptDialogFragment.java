/*
 * Binds OnlineReceiptDialogViewModel, scoped to this fragment, to the QR image, the QR switch, the
 * e-mail field and the wait spinner, and leaves every decision to it. Button presses go to the
 * view model, and its LiveData outputs drive the view. An e-mail error or the no-layout info stops
 * the spinner, a close request dismisses, and an e-mail response becomes the fragment result
 * before the dialog dismisses.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Productorder;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the online-receipt or fiscal QR code of an order and takes an e-mail address for the
 * online receipt. Once OnlineReceiptDialogViewModel has taken the address (or an empty one, when a
 * receipt layout exists), the order's id and the address are handed back as a fragment result
 * under FRAGTAG, for the host to print the receipt.
 */
@AndroidEntryPoint
public class OnlineReceiptDialogFragment extends Hilt_OnlineReceiptDialogFragment {

    /**
     * Also the key under which the fragment result is set.
     */
    public static final String FRAGTAG = OnlineReceiptDialogFragment.class.getCanonicalName();
    /**
     * Result key for the order id, stored as a long.
     */
    public static final String RESULT_PRODUCTORDER_ID = "productorder_id";
    public static final String RESULT_EMAIL = "email";

    /**
     * The order travels in the arguments as a Serializable, so it is still available when the
     * fragment is recreated.
     */
    private static final String ARG_PRODUCTORDER = "productorder";

    public static OnlineReceiptDialogFragment newInstance(Productorder productorder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PRODUCTORDER, productorder);
        OnlineReceiptDialogFragment fragment = new OnlineReceiptDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.online_receipt_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so a new dialog starts with a fresh view model while a rotation
        // keeps the old one.
        OnlineReceiptDialogViewModel viewModel = new ViewModelProvider(this).get(OnlineReceiptDialogViewModel.class);
        LifecycleOwner owner = getViewLifecycleOwner();

        ImageView qrCode = view.findViewById(R.id.online_receipt_qrcode);
        CompoundButton qrCodeSwitch = view.findViewById(R.id.online_receipt_qrcode_switch);
        EditText email = view.findViewById(R.id.online_receipt_email);
        View spinner = view.findViewById(R.id.online_receipt_spinner);

        viewModel.getQrCodeBitmap().observe(owner, qrCode::setImageBitmap);
        viewModel.getIsQRCodeSwitchVisibile().observe(owner, visible ->
                qrCodeSwitch.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE));
        viewModel.getSwitchQRCodeState().observe(owner, checked -> {
            // Skips equal values, so a repeated delivery of the same state leaves the switch
            // alone.
            if (checked != null && qrCodeSwitch.isChecked() != checked) {
                qrCodeSwitch.setChecked(checked);
            }
        });
        qrCodeSwitch.setOnCheckedChangeListener((button, checked) -> {
            // Trace: the view model sets true, the observer checks the switch, and this listener
            // fires with true, finds it equal to the stored state and stops; only a user toggle
            // reaches onQRSwitchChanged.
            if (!Boolean.valueOf(checked).equals(viewModel.getSwitchQRCodeState().getValue())) {
                viewModel.onQRSwitchChanged(checked);
            }
        });
        viewModel.getShowWaitSpinner().observe(owner, show ->
                spinner.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE));
        viewModel.getEmailError().observe(owner, error -> {
            // The spinner is hidden before the message is shown, and error is used as a string
            // resource id.
            viewModel.hideWaitSpinner();
            email.setError(getString(error));
        });
        viewModel.getShowNoReceiptLayoutErrorDialog().observe(owner, show -> {
            // The spinner is hidden on every change here, even when show is false.
            viewModel.hideWaitSpinner();
            if (Boolean.TRUE.equals(show)) {
                Dialog.info(requireContext(), getString(R.string.tormetra_error), getString(R.string.no_receiptlayout));
            }
        });
        viewModel.getEmailResponse().observe(owner, response -> {
            viewModel.hideWaitSpinner();
            Bundle result = new Bundle();
            // The id is read from the view model's current order, which init set from the
            // arguments.
            result.putLong(RESULT_PRODUCTORDER_ID, viewModel.getCurrentItemValue().getId());
            result.putString(RESULT_EMAIL, response);
            // Set on the parent fragment manager, so the host must register its listener there
            // under FRAGTAG.
            getParentFragmentManager().setFragmentResult(FRAGTAG, result);
            dismiss();
        });
        viewModel.getCloseDialog().observe(owner, close -> {
            if (Boolean.TRUE.equals(close)) {
                dismiss();
            }
        });

        view.findViewById(R.id.online_receipt_negative_btn).setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                // Dismissing here sets no fragment result, so no result reaches the host on
                // cancel.
                dismiss();
            }
        });
        view.findViewById(R.id.online_receipt_positive_btn).setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                // The raw text is passed as typed, and the outcome arrives through the observers
                // above.
                viewModel.onClick(email.getText().toString());
            }
        });

        // Only on the first creation: the view model keeps its state over a rotation.
        if (viewModel.getCurrentItemValue() == null) {
            viewModel.init((Productorder) requireArguments().getSerializable(ARG_PRODUCTORDER));
        }
    }
}
