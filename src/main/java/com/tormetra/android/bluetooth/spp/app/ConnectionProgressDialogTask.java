/*
 * Shows a non-cancelable spinner dialog with an abort button, then on the background thread waits
 * one interval at a time and asks each device's connection checker whether it is connected. It
 * stops when all devices report connected, when the timeout passes, when the wait is interrupted,
 * or when abort is pressed. Each run reports one outcome to the Listener: onSuccess or onFailure
 * from the background thread, or onCanceled from the UI thread. The done and canceled flags are
 * shared by both threads and guarded by the task's own monitor. The dialog is dismissed in
 * onPostExecute.
 */
package com.tormetra.android.bluetooth.spp.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.tormetra.android.core.R;

import java.util.ArrayList;
import java.util.Collection;

public class ConnectionProgressDialogTask extends AsyncTask<Void, Integer, Void> {

    /**
     * Filled by areDevicesConnected and handed directly to the listener, so they hold the result
     * of the most recent check only.
     */
    private Collection<String> connectedDeviceAddresses = new ArrayList<>();
    private Collection<String> unconnectedDeviceAddresses = new ArrayList<>();
    private ProgressDialog progressDialog;
    private Context context;
    private ProgressDialogParameter parameter;
    private Listener listener;

    private boolean canceled;
    private boolean done;

    private ConnectionProgressDialogTask() {}

    public ConnectionProgressDialogTask(Context context, ProgressDialogParameter parameter, Listener listener) {
        this.context = context;
        this.parameter = parameter;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(parameter.getDialogTitle());
        progressDialog.setMessage(parameter.getDialogMessage());
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        // Label for the abort button; the dialog itself cannot be dismissed by back or outside
        // touches.
        final String turnOffButtonText = context.getString(R.string.abort);
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, turnOffButtonText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        boolean notifyCancel;
                        // Reading done and setting canceled under the task's lock keeps onCanceled
                        // from firing after the loop has already reported success or failure. The
                        // background loop releases this lock only while in wait, so the click is
                        // handled either during a wait or outside the loop.
                        synchronized (ConnectionProgressDialogTask.this) {
                            notifyCancel = !done;
                            canceled = true;
                        }
                        if (notifyCancel) {
                            onCanceled();
                        }
                    }
                });
        progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The whole loop holds the monitor, and wait(interval) releases it so the abort click can
        // get in. Example: timeout 30 s and interval 1 s (1000 ms) give failure once step*1000 >
        // 30000, at step 31, after 31 waits. An interval of 0 turns into wait(0), which in Java
        // waits until notified rather than not at all.
        synchronized (this) {
            long timeout = parameter.getTimeoutInSeconds();
            long interval = parameter.getWaitIntervalInSeconds()*1000;
            long step = 0;
            try {
                while(!done) {
                    if (canceled) {
                        done = true;
                    } else if (step * interval > timeout * 1000) {
                        done = true;
                        onFailure();
                    } else {
                        wait(interval);
                        step++;
                        // A cancel that arrives during the wait is honoured without running
                        // another check; the next pass through the loop then sees canceled and
                        // ends without a callback.
                        done = !canceled && areDevicesConnected();
                        if(done) {
                            onSuccess();
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                done = true;
                onFailure();
            }
            return null;
        }
    }

    /**
     * Re-checks every device on each call and reports true only when none is unconnected. An empty
     * device list counts as connected, so it succeeds after the first interval with an empty
     * collection.
     */
    private boolean areDevicesConnected() {
        connectedDeviceAddresses.clear();
        unconnectedDeviceAddresses.clear();
        boolean connected = true;

        for(ProgressDialogDeviceParameter deviceParameter : parameter.getDeviceParameters()) {
            String deviceAddress = deviceParameter.getDeviceAddress();
            if(!deviceParameter.getConnectionChecker().isDeviceConnected(deviceAddress)) {
                unconnectedDeviceAddresses.add(deviceAddress);
                connected = false;
            } else {
                connectedDeviceAddresses.add(deviceAddress);
            }
        }
        return connected;
    }

    private void onSuccess() {
        listener.onSuccess(connectedDeviceAddresses);
    }

    private void onFailure() {
        listener.onFailure(connectedDeviceAddresses, unconnectedDeviceAddresses);
    }

    private void onCanceled() {
        listener.onCanceled();
    }

    /**
     * Runs on the UI thread after doInBackground returns, whatever the outcome was.
     */
    @Override
    protected void onPostExecute(Void result) {
        progressDialog.dismiss();
    }

    public static interface Listener {
        void onCanceled();
        void onSuccess(Collection<String> deviceAddresses);
        /**
         * Called if any device is not connected after timeout or if waiting was interrupted.
         */
        void onFailure(Collection<String> connectedDeviceAddresses, Collection<String> unconnectedDeviceAddresses);
    }
}
