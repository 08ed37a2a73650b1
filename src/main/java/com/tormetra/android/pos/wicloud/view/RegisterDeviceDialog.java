/*
 * Shows a dialog in which the user enters a device registration token, either typed or filled in
 * from a scanner activity. onCreate registers the launcher for the scanner result, onCreateDialog
 * gets the view model shared with the hosting activity, onCreateView inserts the register content
 * into a title-and-buttons frame, and onViewCreated wires the buttons. Finish sends a non-empty
 * token to the view model, and any error message it reports is shown on the input. Cancel skips
 * registration and lets start-up continue.
 */
package com.tormetra.android.pos.wicloud.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.view.activities.SimpleScannerActivity;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel;
import com.tormetra.android.view.OnSingleClickListener;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RegisterDeviceDialog extends Hilt_RegisterDeviceDialog {

    /**
     * The argument bundle stays empty; nothing in this class reads arguments.
     */
    public static RegisterDeviceDialog newInstance() {
        RegisterDeviceDialog dialog = new RegisterDeviceDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Obtained from the hosting activity's ViewModelProvider, so the dialog and that activity
     * share one instance.
     */
    private RegisterDeviceDialogViewModel viewModel;

    private TextView title;
    private Button btnPositive;
    private Button btnNegative;

    /**
     * Receives typed text, scanned values and error messages.
     */
    private TextInputLayout tokenInput;

    private ActivityResultLauncher<Intent> someActivityResultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AndroidX requires registerForActivityResult before the fragment is started, which is why
        // it happens here and not in the icon's click handler.
        someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if (data != null && data.getExtras() != null) {
                            // The view fields are set only in onCreateView, so this check covers a
                            // result that arrives while no view is bound.
                            if (tokenInput != null && tokenInput.getEditText() != null) {
                                tokenInput.getEditText().setText(data.getExtras().getString("qe_code"));
                            }
                        }
                    }
                });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Disable dismiss on outside touch
        dialog.setCanceledOnTouchOutside(false);
        // This must be set here, because onViewCreated observes it, and DialogFragment creates its
        // dialog before it creates the view.
        viewModel = new ViewModelProvider(requireActivity()).get(RegisterDeviceDialogViewModel.class);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_titlebutton, container, false);

        title = view.findViewById(R.id.textViewTitle);

        // Add the dialog content
        ViewGroup dialogContainer = view.findViewById(R.id.layout_dialog);
        // Inflated with the container for layout parameters but not attached, then added to
        // layout_dialog by hand.
        View dialogView = inflater.inflate(R.layout.register_device_content, container, false);

        dialogContainer.addView(dialogView);
        // Looked up after addView, so views inside the inserted content can also be found through
        // the outer view.
        tokenInput = view.findViewById(R.id.textInputLayout);
        btnPositive = view.findViewById(R.id.btn_positive);
        btnPositive.setText(R.string.ordersadmin__finish);
        btnNegative = view.findViewById(R.id.btn_negative);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.title.setText(R.string.wicloud__register_device);
        btnNegative.setText(R.string.cashup__cancel);
        // Cancel does not register: it calls proceedStartUp on the activity's
        // StartUpActivityViewModel, then closes the dialog.
        btnNegative.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                StartUpActivityViewModel startUpViewModel = new ViewModelProvider(requireActivity()).get(StartUpActivityViewModel.class);
                startUpViewModel.proceedStartUp();
                dismiss();
            }
        });

        // Each error message the view model posts is shown under the token field, with this
        // fragment as the lifecycle owner.
        viewModel.getOnError().observe(this, msg -> tokenInput.setError(msg));

        // positive
        btnPositive.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Only empty text is rejected here, with the token-required error. A value such as
                // "  " is not empty, so it goes to the view model.
                if (tokenInput.getEditText() != null && !tokenInput.getEditText().getText().toString().isEmpty()) {
                    // The untrimmed text and the context are passed on. Failures come back through
                    // the onError observer above.
                    viewModel.registerDevice(tokenInput.getEditText().getText().toString(), getContext());
                } else {
                    tokenInput.setError(getString(R.string.wicloud__register_tokenrequired));
                }
            }
        });
        // The field's start icon opens the scanner, and its result returns through the launcher
        // registered in onCreate.
        tokenInput.setStartIconOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), SimpleScannerActivity.class);
            someActivityResultLauncher.launch(intent);
        });
    }
}
