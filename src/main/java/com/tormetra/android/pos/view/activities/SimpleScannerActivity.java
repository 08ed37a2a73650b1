/*
 * Full-screen camera view that returns the first decoded code to the caller and then closes.
 */
package com.tormetra.android.pos.view.activities;

import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.Result;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Camera scanner for a barcode or QR code, started for a result: the code read comes back in the
 * extra "qe_code". The camera is the one chosen in the settings (pref_camera).
 */
@AndroidEntryPoint
public class SimpleScannerActivity extends Hilt_SimpleScannerActivity implements ZXingScannerView.ResultHandler {

    @Inject
    WicashPreferencesRepository preferencesRepository;

    /**
     * Built in onCreate and used as the whole content view; its camera runs only between onResume
     * and onPause.
     */
    private ZXingScannerView scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new ZXingScannerView(this);
        setContentView(scannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        // The handler is set again before every camera start. getCamera holds the camera number as
        // text, and parseInt throws NumberFormatException if that text is not a whole number.
        scannerView.startCamera(Integer.parseInt(preferencesRepository.getCamera()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        Intent data = new Intent();
        data.putExtra("qe_code", rawResult.getText());
        setResult(RESULT_OK, data);
        finish();
    }
}
