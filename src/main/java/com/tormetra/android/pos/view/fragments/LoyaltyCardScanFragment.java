/*
 * Lets the user enter or scan a loyalty card code and passes it to a Listener: the parent fragment
 * when nested, otherwise the host activity. A code can be typed and sent with the send button. It
 * can also be scanned with the camera in SimpleScannerActivity and returned as the "qe_code"
 * extra, which is passed on directly. On Sunmi devices the built-in scanner service, reached
 * through SunmiScannerManager, writes its code into the input field, and the user then sends it.
 * The service is bound in onCreate, its connection state switches the input icon and the scan
 * button, and it is stopped and unbound in onDestroy.
 */
package com.tormetra.android.pos.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.SunmiScannerManager;
import com.tormetra.android.pos.view.activities.SimpleScannerActivity;
import com.tormetra.android.print.PrintUtils;
import com.tormetra.android.view.OnSingleClickListener;

public class LoyaltyCardScanFragment extends Fragment {

    private TextInputLayout inputLayout;
    private EditText codeInput;
    private Listener listener;
    /**
     * Registered in onCreate, early enough for the Activity Result API, which refuses registration
     * later in the lifecycle.
     */
    private ActivityResultLauncher<Intent> scannerActivityResultLauncher;
    /**
     * Created only on Sunmi devices and null elsewhere, which is why every use is guarded by
     * isSunmiDevice.
     */
    private SunmiScannerManager scannerManager;
    /**
     * Looked up only on Sunmi devices.
     */
    private MaterialButton scannerButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // use the parent fragment as listener if there is one, otherwise the activity
        boolean hostedOnFrameLayout = getParentFragment() != null;
        // A nested fragment reports to its parent fragment; a top-level one reports to its
        // activity. Either must implement Listener, or setListener throws.
        if (hostedOnFrameLayout) {
            setListener(getParentFragment());
        } else {
            FragmentActivity activity = getActivity();
            super.onAttach(activity);
            setListener(activity);
        }

        // result handler for the camera scanner activity
        scannerActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled or data-less result is ignored. Otherwise the "qe_code" extra
                    // goes to the listener, and it is null if the scanner did not set that extra.
                    Intent data = result != null ? result.getData() : null;
                    if (data != null) {
                        String code = data.getStringExtra("qe_code");
                        listener.onCodeScanned(code);
                    }
                });

        // The scanner service is bound for the whole fragment lifetime and released in onDestroy.
        if (PrintUtils.isSunmiDevice()) {
            scannerManager = new SunmiScannerManager();
            scannerManager.bindScannerService(getContext(), new SunmiScannerManager.ConnectionCallback() {
                @Override
                public void onConnected() {
                    handleOnScannerConnected();
                }

                @Override
                public void onDisconnected() {
                    handleOnScannerDisconnected();
                }
            });
        }
    }

    /**
     * Shows the crossed-out QR icon and hides the hardware scan button while the service is gone.
     */
    private void handleOnScannerDisconnected() {
        inputLayout.setStartIconDrawable(R.drawable.ic_qrcode_off);
        scannerButton.setVisibility(View.GONE);
    }

    /**
     * Replaces the click listener set in onCreateView. A click now clears the field, starts a scan
     * and locks the button for five seconds. This touches inputLayout and scannerButton, which
     * exist only once onCreateView has run.
     */
    private void handleOnScannerConnected() {
        inputLayout.setStartIconDrawable(R.drawable.ic_qrcode);
        scannerButton.setVisibility(View.VISIBLE);
        scannerButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                codeInput.setText("");
                scannerManager.startScan();
                disableScannerBtn();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (PrintUtils.isSunmiDevice()) {
            // A code from the hardware scanner only fills the field; the send button still has to
            // be pressed to pass it on.
            scannerManager.getCode().observe(getViewLifecycleOwner(), code -> {
                codeInput.setText(code);
            });
        }
    }

    /**
     * The parameter may be a fragment or an activity; anything that does not implement Listener
     * causes a ClassCastException naming its class.
     */
    private void setListener(Object activity) {
        if (!(activity instanceof Listener)) {
            throw new ClassCastException(activity.getClass().getName() + " must implement " + Listener.class.getName());
        }
        listener = (Listener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_loyalty_card_scan, container, false);
        inputLayout = (TextInputLayout) rootView.findViewById(R.id.loyalty_card_textinputlayout);
        // Tapping the input's start icon opens the camera scanner, whose result is handled by the
        // launcher registered in onCreate.
        inputLayout.setStartIconOnClickListener(click -> {
            scannerActivityResultLauncher.launch(
                    new Intent(requireActivity(), SimpleScannerActivity.class));
        });
        codeInput = (EditText) rootView.findViewById(R.id.loyalty_card_input);
        // Focus starts in the code field, so typing begins without a tap.
        codeInput.requestFocus();
        Button sendBtn = (Button) rootView.findViewById(R.id.loyalty_card_send_btn);
        sendBtn.setOnClickListener(this::onSendButtonClick);
        if (PrintUtils.isSunmiDevice()) {
            scannerButton = rootView.findViewById(R.id.btn_scan);
            // This first handler starts a scan only while the service is connected;
            // handleOnScannerConnected later replaces it.
            scannerButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (scannerManager.isConnected()) {
                        scannerManager.startScan();
                    }
                }
            });
        }
        return rootView;
    }

    /**
     * Sends the field's text as it is, including an empty string. Only a missing EditText
     * suppresses the callback.
     */
    private void onSendButtonClick(View v) {
        final EditText editText = inputLayout.getEditText();
        String value = editText != null ? editText.getText().toString() : null;
        if (value != null) {
            listener.onCodeScanned(value);
        }
    }

    public interface Listener {
        void onCodeScanned(String code);
    }

    /**
     * Stops any running scan and unbinds the service bound in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (PrintUtils.isSunmiDevice()) {
            scannerManager.stopScan();
            scannerManager.unbindScannerService(getContext());
        }
    }

    /**
     * Greys the button to half opacity, shows "Bitte Karte vorhalten" (please hold the card up),
     * and after 5000 ms on the main thread re-enables it with "Scanner starten" (start scanner).
     */
    private void disableScannerBtn() {
        scannerButton.setEnabled(false);
        scannerButton.setAlpha(0.5f);
        scannerButton.setText("Bitte Karte vorhalten");

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            scannerButton.setEnabled(true);
            scannerButton.setAlpha(1.0f);
            scannerButton.setText("Scanner starten");
        }, 5000);
    }

}
