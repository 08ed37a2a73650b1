/*
 * Offers the same code entry as LoyaltyCardScanFragment: typed input, camera scan via
 * SimpleScannerActivity, or the Sunmi hardware scanner through SunmiScannerManager. It adds a
 * panel with the applied card's id, its available points and a coupon button. Codes go to a
 * Listener, which is the parent fragment when nested, otherwise the activity; the same Listener
 * also receives coupon clicks. Unlike the plain scan fragment, a code from the hardware scanner is
 * sent immediately. The host shows or hides the panel by calling applyLoyaltyCard after the view
 * exists, and the scanner service is bound in onCreate and released in onDestroy.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.SunmiScannerManager;
import com.tormetra.android.pos.view.activities.SimpleScannerActivity;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;
import com.tormetra.android.print.PrintUtils;
import com.tormetra.android.view.OnSingleClickListener;

public class LoyaltyCardScanInfoFragment extends Fragment {

    private TextInputLayout inputLayout;
    private LinearLayout infoLayout;
    private TextView infoTV;
    private Button couponButton;
    private Listener listener;
    /**
     * Registered in onCreate, before the fragment starts, as the Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> scannerActivityResultLauncher;

    /**
     * Exists only on Sunmi devices; all uses are guarded by isSunmiDevice.
     */
    private SunmiScannerManager scannerManager;
    /**
     * Like scannerButton, looked up only on Sunmi devices and null elsewhere.
     */
    private TextInputEditText inputTextField;
    private MaterialButton scannerButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // use the parent fragment as listener if there is one, otherwise the activity
        boolean hostedOnFrameLayout = getParentFragment() != null;
        // A nested fragment reports to its parent fragment, a top-level one to its activity;
        // either must implement Listener.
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
                    // A cancelled or data-less result is ignored; otherwise the "qe_code" extra,
                    // possibly null, goes straight to the listener.
                    Intent data = result != null ? result.getData() : null;
                    if (data != null) {
                        String code = data.getStringExtra("qe_code");
                        listener.onCodeScanned(code);
                    }
                });

        // Binds the hardware scanner service. Its connection callbacks switch the icon and the
        // scan button on and off.
        if (PrintUtils.isSunmiDevice()) {
            scannerManager = new SunmiScannerManager();
            scannerManager.bindScannerService(getContext(), new SunmiScannerManager.ConnectionCallback() {
                @Override
                public void onConnected() {
                    handleOnScannerConnected();
                }

                @Override
                public void onDisconnected() {
                    handleOnScannerDisconected();
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (PrintUtils.isSunmiDevice()) {
            // Each hardware-scanned code is written into the field and submitted at once. Passing
            // null works because onSendButtonClick never uses its view argument.
            scannerManager.getCode().observe(getViewLifecycleOwner(), code -> {
                inputTextField.setText(code);
                onSendButtonClick(null);
            });
        }
    }

    /**
     * Shows the crossed-out QR icon and hides the scan button while the service is disconnected.
     */
    private void handleOnScannerDisconected() {
        inputLayout.setStartIconDrawable(R.drawable.ic_qrcode_off);
        scannerButton.setVisibility(View.GONE);
    }

    /**
     * On connect, a click clears the field, starts a scan and locks the button for five seconds.
     * The views used here exist only after onCreateView.
     */
    private void handleOnScannerConnected() {
        inputLayout.setStartIconDrawable(R.drawable.ic_qrcode);
        scannerButton.setVisibility(View.VISIBLE);
        scannerButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                inputTextField.setText("");
                scannerManager.startScan();
                disableScannerBtn();
            }
        });
    }

    /**
     * Throws a ClassCastException naming the class when the given host does not implement
     * Listener.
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
        View rootView = inflater.inflate(R.layout.fragment_loyalty_card_scan_info, container, false);
        infoLayout = (LinearLayout) rootView.findViewById(R.id.loyalty_card_info_linearlayout);
        // The card panel stays hidden until applyLoyaltyCard receives a card.
        infoLayout.setVisibility(View.GONE);
        infoTV = (TextView) rootView.findViewById(R.id.loyalty_card_info_textview);
        couponButton = (Button) rootView.findViewById(R.id.loyalty_card_coupon_button);
        // These two views are looked up only on Sunmi devices, where the hardware scanner uses
        // them.
        if (PrintUtils.isSunmiDevice()) {
            scannerButton = rootView.findViewById(R.id.btn_scan);
            inputTextField = rootView.findViewById(R.id.loyalty_card_input);
        }
        inputLayout = (TextInputLayout) rootView.findViewById(R.id.loyalty_card_textinputlayout);
        // Tapping the start icon opens the camera scanner, whose result reaches the listener
        // through the launcher.
        inputLayout.setStartIconOnClickListener(click -> {
            scannerActivityResultLauncher.launch(
                    new Intent(requireActivity(), SimpleScannerActivity.class));
        });
        return rootView;
    }

    /**
     * Must be called after onCreateView, since it uses infoLayout and infoTV. A card fills
     * sale_dialog_loyalty_card_info with its id and available coins and shows the panel; null
     * hides it.
     */
    public void applyLoyaltyCard(CustomerCard mCard) {
        if (mCard != null) {
            infoLayout.setVisibility(View.VISIBLE);
            infoTV.setText(String.format(getString(R.string.sale_dialog_loyalty_card_info), mCard.getCardId(), mCard.getAvailableCoins()));
            // The coupon click listener is attached only once a card is applied, and it stays
            // attached if the panel is later hidden.
            couponButton.setOnClickListener(this::onCouponButtonClicked);

        } else {
            infoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the text through inputLayout's EditText and sends it unchanged, even when empty. Only
     * a missing EditText skips the callback.
     */
    public void onSendButtonClick(View v) {
        final EditText editText = inputLayout.getEditText();
        String value = editText != null ? editText.getText().toString() : null;
        if (value != null) {
            listener.onCodeScanned(value);
        }
    }

    private void onCouponButtonClicked(View v) {
        listener.onCoupons();
    }

    /**
     * Locks the scan button at half opacity with "Bitte Karte vorhalten" (please hold the card
     * up). After 5000 ms on the main thread it restores full opacity and "Scanner starten" (start
     * scanner).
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
     * Implemented by the parent fragment or the activity: onCodeScanned receives each submitted
     * code, and onCoupons receives coupon button clicks.
     */
    public interface Listener {
        void onCodeScanned(String code);

        void onCoupons();
    }
}
