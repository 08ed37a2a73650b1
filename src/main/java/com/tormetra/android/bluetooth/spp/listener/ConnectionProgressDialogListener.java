/*
 * Shows connection progress and outcome when a Bluetooth connection is lost. It runs a
 * ConnectionProgressDialogTask on the UI thread and turns its result into a toast on success, or a
 * dialog on failure or cancellation. Those dialogs offer retry (back through maybeShowDialog),
 * opening Bluetooth settings, or abort. The failureDialogActive flag suppresses new attempts while
 * a failure dialog is up. All UI work goes through runOnUiThread, so the entry points can be
 * called from any thread.
 */
package com.tormetra.android.bluetooth.spp.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tormetra.android.bluetooth.spp.app.ConnectionProgressDialogTask;
import com.tormetra.android.bluetooth.spp.app.IBluetoothActivity;
import com.tormetra.android.bluetooth.spp.app.ProgressDialogDeviceParameter;
import com.tormetra.android.bluetooth.spp.app.ProgressDialogParameter;
import com.tormetra.android.core.R;

import java.util.Collection;

/**
 * T must be both an Activity (for runOnUiThread, getString, finish and as the Dialog context) and
 * an IBluetoothActivity (for getBluetoothExtension).
 */
public class ConnectionProgressDialogListener<T extends Activity & IBluetoothActivity> extends EmptyBluetoothConnectionListener {

    private T context;
    /**
     * Current attempt; it is replaced by a new instance once finished, because an AsyncTask
     * instance can only be executed once.
     */
    private ConnectionProgressDialogTask dialogTask;
    private ProgressDialogParameter parameter;
    /**
     * Set while a failure dialog is pending or shown; maybeShowDialog does nothing while it is
     * true.
     */
    private boolean failureDialogActive = false;

    public ConnectionProgressDialogListener(T context, ProgressDialogParameter parameter) {
        this.context = context;
        this.parameter = parameter;
    }

    /**
     * The only callback acted on; address and name are ignored, so a loss on any device starts the
     * same attempt.
     */
    @Override
    public void onConnectionLost(String address, String name) {
        maybeShowDialog();
    }

    /**
     * Also called by the retry buttons, so a retry reuses the same task checks as a lost
     * connection.
     */
    public void maybeShowDialog() {
        if(!failureDialogActive) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Calling execute again on a FINISHED AsyncTask throws IllegalStateException,
                    // hence the fresh instance here.
                    if (dialogTask == null || dialogTask.getStatus() == AsyncTask.Status.FINISHED) {
                        dialogTask = new ConnectionProgressDialogTask(context, parameter, new ConnectionProgressDialogTask.Listener() {
                            @Override
                            public void onSuccess(Collection<String> connectedDeviceAddresses) {
                                showSuccessToast(connectedDeviceAddresses);
                            }

                            @Override
                            public void onFailure(Collection<String> connectedDeviceAddresses, Collection<String> unConnectedDeviceAddresses) {
                                showFailureDialog(connectedDeviceAddresses, unConnectedDeviceAddresses);
                            }

                            @Override
                            public void onCanceled() {
                                showCanceledDialog();
                            }
                        });
                    }
                    // A RUNNING task is left alone, so repeated loss events during one attempt do
                    // not stack; a just-created PENDING task is started.
                    if (dialogTask.getStatus() != AsyncTask.Status.RUNNING) {
                        dialogTask.execute();
                    }
                }
            });
        }
    }

    private void showSuccessToast(Collection<String> connectedDeviceAddresses) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, parameter.getToastSuccessMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showFailureDialog(Collection<String> connectedDeviceAddresses, final Collection<String> unConnectedDeviceAddresses) {
        // Set on the caller's thread before posting, so a maybeShowDialog call that arrives before
        // the dialog appears is already blocked.
        failureDialogActive = true;
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_bluetooth_canceled);
                dialog.setTitle(parameter.getDialogFailedTitle());
                // onCancel fires for back or outside-touch cancellation but not for dismiss(), so
                // the button handlers below clear the flag themselves.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        failureDialogActive = false;
                    }
                });
                String dialogMessage = parameter.getDialogFailedMessage();
                String ls = System.getProperty("line.separator");
                // Example: for unconnected [A, B] where only A has the display text "Scale", the
                // message becomes the failed message, a line break, "- Scale", a line break, then
                // "- B".
                for(String deviceAddress : unConnectedDeviceAddresses) {
                    String deviceInfo = getDeviceDisplay(deviceAddress);
                    if(deviceInfo == null) {
                        deviceInfo = deviceAddress;
                    }
                    dialogMessage += ls + ("- " + deviceInfo);
                }
                TextView messageTextView = (TextView) dialog.findViewById(R.id.message);
                messageTextView.setText(dialogMessage);

                Button buttonYes = (Button) dialog.findViewById(R.id.yesButton);
                Button buttonNo = (Button) dialog.findViewById(R.id.noButton);
                Button buttonNeutral = (Button) dialog.findViewById(R.id.neutralButton);

                buttonYes.setText(context.getString(R.string.again));
                buttonYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Must be cleared before maybeShowDialog, which would otherwise return at
                        // once.
                        failureDialogActive = false;
                        maybeShowDialog();
                        dialog.dismiss();
                    }
                });

                buttonNo.setText(context.getString(R.string.settings));
                buttonNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        failureDialogActive = false;
                        ((IBluetoothActivity)context).getBluetoothExtension().openBluetoothSettings();
                        dialog.dismiss();
                    }
                });

                buttonNeutral.setText(context.getString(R.string.abort));
                buttonNeutral.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Abort leaves the decision to the activity when it implements
                        // IBluetoothEnableListener; otherwise the activity is closed.
                        if(context instanceof IBluetoothEnableListener) {
                            ((IBluetoothEnableListener) context).onBluetoothAborted();
                        }
                        else {
                            context.finish();
                        }
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }

            // Linear scan of the configured device parameters; the first address match wins, and
            // null tells the caller to fall back to the raw address.
            private String getDeviceDisplay(String deviceAddress) {
                for(ProgressDialogDeviceParameter pddp : parameter.getDeviceParameters()) {
                    if(pddp.getDeviceAddress().equals(deviceAddress)) {
                        return pddp.getDeviceDisplay();
                    }
                }
                return null;
            }
        });
    }

    /**
     * Uses the same layout and buttons as the failure dialog but never touches
     * failureDialogActive, so new attempts stay possible while it is shown.
     */
    private void showCanceledDialog() {

        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_bluetooth_canceled);
                dialog.setTitle(parameter.getDialogCanceledTitle());
                TextView messageTextView = (TextView) dialog.findViewById(R.id.message);
                messageTextView.setText(parameter.getDialogCanceledMessage());

                Button buttonYes = (Button) dialog.findViewById(R.id.yesButton);
                Button buttonNo = (Button) dialog.findViewById(R.id.noButton);
                Button buttonNeutral = (Button) dialog.findViewById(R.id.neutralButton);

                buttonYes.setText(context.getString(R.string.again));
                buttonYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        maybeShowDialog();
                        dialog.dismiss();
                    }
                });

                buttonNo.setText(context.getString(R.string.settings));
                buttonNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((IBluetoothActivity)context).getBluetoothExtension().openBluetoothSettings();
                        dialog.dismiss();
                    }
                });

                buttonNeutral.setText(context.getString(R.string.abort));
                buttonNeutral.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(context instanceof IBluetoothEnableListener) {
                            ((IBluetoothEnableListener) context).onBluetoothAborted();
                        }
                        else {
                            context.finish();
                        }
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
    }
}
