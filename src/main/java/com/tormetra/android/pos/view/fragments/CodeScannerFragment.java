/*
 * Shows a dialog that reads one code, passes it to the listener set through setListener, then
 * closes. When PrintUtils.isSunmiDevice() is true, a bound scanner service is started once it
 * connects and its LiveData delivers codes; otherwise the ZXing camera view scans between onResume
 * and onPause. Both paths end in handleScanResult. On the service path, a manual start button
 * reappears five seconds after each scan starts, so another scan can be started.
 */
package com.tormetra.android.pos.view.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.SunmiScannerManager;
import com.tormetra.android.print.PrintUtils;
import com.tormetra.android.view.BaseClickListener;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class CodeScannerFragment extends DialogFragment {
    private ZXingScannerView scannerView;
    private View progressOverlay;
    private TextView scannerHint;
    private MaterialButton cancelButton;
    private MaterialButton startScanButton;
    /**
     * Must be set before a code is read, since handleScanResult calls it without a check.
     */
    private CameraFragmentListener listener;

    // Sunmi Scanner Manager
    private SunmiScannerManager scannerManager;

    public interface CameraFragmentListener {
        void onCodeScanned(String code);
    }


    public void setListener(CameraFragmentListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_code_scanner, container, false);
        scannerView = view.findViewById(R.id.scan_camera);
        progressOverlay = view.findViewById(R.id.progress_overlay);
        scannerHint = view.findViewById(R.id.scanner_hint);

        cancelButton = view.findViewById(R.id.cancel_button);
        // The cancel button dismisses only when a listener has been set.
        cancelButton.setOnClickListener( clickedView -> {
            if (listener != null) {
                dismiss();
            }
        });

        // The start button is wired only on the scanner-service branch; on the camera branch
        // startScanButton stays null.
        if (PrintUtils.isSunmiDevice()) {
            startScanButton = view.findViewById(R.id.btnStartScan);
            // A manual start shows the progress overlay and hides the button and hint until the
            // delayed callback restores them; INVISIBLE keeps the button's space in the layout.
            startScanButton.setOnClickListener( new BaseClickListener() {
                @Override
                public void onHandleClick(View view) {
                    scannerManager.startScan();
                    progressOverlay.setVisibility(View.VISIBLE);
                    startScanButton.setVisibility(View.INVISIBLE);
                    scannerHint.setVisibility(View.GONE);
                    enableStartScanButtonAfterDelay();
                }
            });
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PrintUtils.isSunmiDevice()) {
            scannerManager = new SunmiScannerManager();
            // On connection the scan starts at once, with the same overlay and delayed button as a
            // manual start.
            scannerManager.bindScannerService(getContext(), new SunmiScannerManager.ConnectionCallback() {
                @Override
                public void onConnected() {
                    progressOverlay.setVisibility(View.VISIBLE);
                    scannerManager.startScan();
                    enableStartScanButtonAfterDelay();
                }

                @Override
                public void onDisconnected() {
                }
            });
        }
    }

    /** A dialog closed by cancel, back or a result stops the scan it started. */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (PrintUtils.isSunmiDevice()) {
            scannerManager.stopScan();
        }
    }

    /** Releases the scanner service that onCreate bound. */
    @Override
    public void onDestroy() {
        if (PrintUtils.isSunmiDevice()) {
            scannerManager.unbindScannerService(getContext());
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (PrintUtils.isSunmiDevice()) {
            // Codes from the service are observed with the view's lifecycle, so none are delivered
            // while the dialog has no view.
            scannerManager.getCode().observe(getViewLifecycleOwner(), code -> {
                handleScanResult(code);
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Sizes the dialog to 90% of the screen in each direction; for example, a 1080 x 1920
            // px display gives 972 x 1728. This is done in onStart, once the dialog window exists.
            int width = (int) (requireContext().getResources().getDisplayMetrics().widthPixels * 0.9);
            int height = (int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.9);

            getDialog().getWindow().setLayout(width, height);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (!PrintUtils.isSunmiDevice()) {
            scannerView.stopCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result handler is set again on every resume before the camera starts, and onPause
        // stops the camera, so it runs only while the dialog is in the foreground.
        if (!PrintUtils.isSunmiDevice()) {
            scannerView.setResultHandler(rawResult ->
                    handleScanResult(rawResult.getText())
            );
            scannerView.startCamera();
            scannerView.setAutoFocus(true);
        }

    }

    /**
     * Stops and hides the camera before the listener is called, then dismisses; on the
     * scanner-service branch the scan is stopped here as well as in onDismiss.
     */
    private void handleScanResult(String result) {
        scannerView.stopCamera();
        scannerView.setVisibility(View.GONE);
        listener.onCodeScanned(result);
        dismiss();
        if (PrintUtils.isSunmiDevice()) {
            scannerManager.stopScan();
        }
    }

    private void enableStartScanButtonAfterDelay() {
        // Posted on the main looper, so the callback changes the views on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            progressOverlay.setVisibility(View.GONE);
            startScanButton.setVisibility(View.VISIBLE);
            scannerHint.setVisibility(View.VISIBLE);
        }, 5000); // 5 Sekunden
    }
}
