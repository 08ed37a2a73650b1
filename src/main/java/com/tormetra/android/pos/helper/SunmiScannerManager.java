/*
 * Connects to the barcode scanner's bound service to start and stop scans, and receives scanned
 * codes through a broadcast receiver. startScan and stopScan act only after onServiceConnected has
 * stored the remote interface, so bindScannerService must come first. unbindScannerService
 * releases both the binding and the receiver. Each scanned code is published to a LiveData that
 * callers observe through getCode.
 */
package com.tormetra.android.pos.helper;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.lifecycle.MutableLiveData;

import com.sunmi.scanner.IScanInterface;

import io.sentry.android.core.SentryLogcatAdapter;

public class SunmiScannerManager {

    private static final String TAG = "ScannerManager";
    /**
     * Broadcast action sent for each decoded code; it is both the receiver's filter and the check
     * inside onReceive.
     */
    private String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    /**
     * Remote interface, non-null only between a connection and a disconnect or unbind; isConnected
     * reads it.
     */
    private IScanInterface scanInterface;
    private ConnectionCallback connectionCallback;

    /**
     * postValue queues delivery to the main thread, so if codes arrive faster than delivery,
     * observers see only the newest.
     */
    private MutableLiveData<String> code = new MutableLiveData<>();

    // BroadcastReceiver für gescannte Daten
    private BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing data extra posts null to observers.
            if (intent != null && ACTION_DATA_CODE_RECEIVED.equals(intent.getAction())) {
                String data = intent.getStringExtra("data");

                SentryLogcatAdapter.i(TAG, "Barcode gescannt: " + data);
                code.postValue(data);
            }
        }
    };

    // ServiceConnection für Scanner-Service
    private ServiceConnection scannerConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            scanInterface = IScanInterface.Stub.asInterface(service);
            SentryLogcatAdapter.i(TAG, "Scanner Service Connected!");
            if (connectionCallback != null) {
                connectionCallback.onConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Runs when the service process goes away; clearing the interface makes scan requests
            // no-ops until it reconnects.
            SentryLogcatAdapter.e(TAG, "Scanner Service Disconnected!");
            scanInterface = null;
            if (connectionCallback != null) {
                connectionCallback.onDisconnected();
            }
        }
    };

    /**
     * Scanner-Service binden und BroadcastReceiver registrieren.
     */
    public void bindScannerService(Context context, ConnectionCallback callback) {
        // The callback is replaced on every call, even when already bound.
        this.connectionCallback = callback;

        if (scanInterface == null) {
            Intent bindIntent = new Intent();
            bindIntent.setPackage("com.sunmi.scanner");
            bindIntent.setAction("com.sunmi.scanner.IScanInterface");
            // The service is started as well as bound, so it keeps running apart from this
            // binding.
            context.startService(bindIntent);
            context.bindService(bindIntent, scannerConnection, Context.BIND_AUTO_CREATE);
        }

        IntentFilter filter = new IntentFilter(ACTION_DATA_CODE_RECEIVED);
        // From Android 13 the receiver is registered as exported, which lets broadcasts from the
        // scanner's own package reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(scanReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(scanReceiver, filter);
        }
    }

    /**
     * Scanner-Service unbinden und BroadcastReceiver deregistrieren.
     */
    public void unbindScannerService(Context context) {
        if (scanInterface != null) {
            context.unbindService(scannerConnection);
            scanInterface = null;
        }

        // Unregistering a receiver that is not registered throws IllegalArgumentException;
        // catching it lets unbind run twice or without a prior bind.
        try {
            context.unregisterReceiver(scanReceiver);
        } catch (IllegalArgumentException e) {
            SentryLogcatAdapter.w(TAG, "Receiver schon abgemeldet");
        }
    }

    /**
     * Scan starten (innerhalb Thread wegen blockierendem IPC).
     */
    public void startScan() {
        // Each request runs the remote call on a new thread; failures are only logged, and nothing
        // happens when not connected.
        if (scanInterface != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        scanInterface.scan();
                    } catch (Exception e) {
                        SentryLogcatAdapter.e(TAG, "Scan failed", e);
                    }
                }
            }).start();
        }
    }

    /**
     * Scan stoppen (innerhalb Thread wegen blockierendem IPC).
     */
    public void stopScan() {
        if (scanInterface != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Checked again inside the thread because an unbind or disconnect may
                        // clear the field before the thread runs.
                        if (scanInterface != null) {
                            scanInterface.stop();
                        }
                    } catch (Exception e) {
                        SentryLogcatAdapter.e(TAG, "Stop scan failed", e);
                    }
                }
            }).start();
        }
    }

    /**
     * Prüft, ob der Service verbunden ist.
     */
    public boolean isConnected() {
        return scanInterface != null;
    }

    /**
     * Callback für Service-Verbindungsstatus.
     */
    public interface ConnectionCallback {
        void onConnected();
        void onDisconnected();
    }

    /**
     * Returns the mutable LiveData itself, so callers can also set values on it.
     */
    public MutableLiveData<String> getCode() {
        return code;
    }

}
