/*
 * Reopens a "connecting" progress task whenever a Bluetooth connection is lost and reports how
 * that attempt ended. onConnectionLost calls maybeShowDialog, which on the UI thread starts a
 * ConnectionProgressDialogTask unless one is already running or the failure dialog is up. The task
 * answers through its listener with a long toast on success, a failure dialog listing the
 * unconnected devices, or a cancel dialog. Both dialogs offer retry (which calls maybeShowDialog
 * again), Bluetooth settings, or abort. The failureDialogActive flag is the state shared between
 * the dialog callbacks and new connect attempts.
 */
package com.tormetra.android.pos.connect.base.bluetooth.listener;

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
import com.tormetra.android.wiegen.connect.R;

import java.util.Collection;

/**
 * Will listen to state changes in a bluetooth connection and (re-)open a "connecting..." dialog if
 * the connection is lost.
 *
 */

public class ConnectionProgressDialogListener<T extends Activity & IBluetoothActivity> extends EmptyBluetoothConnectionListener {

    /**
     * Must be an Activity, which supplies runOnUiThread, dialogs, strings and finish(), and also
     * an IBluetoothActivity, which supplies the Bluetooth settings call.
     */
    private T context;
    private ProgressDialogParameter parameter;
    /**
     * Kept so repeated loss events can see whether an attempt is already pending or running;
     * replaced once it has finished.
     */
    private ConnectionProgressDialogTask dialogTask;
    /**
     * Set while the failure dialog is up so further connection-lost events do not start a new
     * connect attempt behind it; cleared whenever that dialog is dismissed.
     */
    private boolean failureDialogActive = false;

    public ConnectionProgressDialogListener(T context,
                                            ProgressDialogParameter parameter){
        this.context = context;
        this.parameter = parameter;
    }

    /**
     * Address and name are ignored, so any lost connection triggers the same reconnect attempt.
     */
    @Override
    public void onConnectionLost(String address, String name){
        maybeShowDialog();
    }

    /**
     * The flag is read on the calling thread before posting, so callers that want a retry must
     * clear it first, as the failure dialog's Again button does.
     */
    public void maybeShowDialog(){
        if(!failureDialogActive){
            context.runOnUiThread(new Runnable(){
                @Override
                public void run(){
                    // An AsyncTask can be executed only once, so a finished task is swapped for a
                    // fresh one with a new listener.
                    if(dialogTask == null || dialogTask.getStatus() == AsyncTask.Status.FINISHED){
                        dialogTask = new ConnectionProgressDialogTask(
                                context,
                                parameter,
                                new ConnectionProgressDialogTask.Listener(){

                                    @Override
                                    public void onSuccess(Collection<String> connectedDevices){
                                        showSuccessToast(connectedDevices);
                                    }

                                    @Override
                                    public void onFailure(
                                            Collection<String> connectedDevices,
                                            Collection<String> unconnectedDevices){
                                        showFailureDialog(connectedDevices, unconnectedDevices);
                                    }

                                    @Override
                                    public void onCanceled(){
                                        showCanceledDialog();
                                    }

                                });

                    }
                    // A PENDING task is started and a RUNNING one is left alone, so several loss
                    // events during one attempt lead to a single dialog.
                    if(dialogTask.getStatus() != AsyncTask.Status.RUNNING){
                        dialogTask.execute();
                    }
                }
            });
        }
    }

    private void showSuccessToast(Collection<String> connectedDevices){
        context.runOnUiThread(new Runnable(){
            @Override
            public void run(){
                Toast.makeText(
                        context,
                        parameter.getToastSuccessMessage(),
                        Toast.LENGTH_LONG
                ).show();
            }
        });
    }

    /**
     * The flag is set before posting to the UI thread, so loss events that arrive before the
     * dialog appears are already suppressed.
     */
    private void showFailureDialog(Collection<String> connectedDevices, final Collection<String> unconnectedDevices){
        failureDialogActive = true;
        context.runOnUiThread(new Runnable(){

            @Override
            public void run(){
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_bluetooth_canceled);
                dialog.setTitle(parameter.getDialogFailedTitle());
                // Clearing the flag on dismiss covers every way the dialog can close, including
                // the back button, not just the three buttons.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

                    @Override
                    public void onDismiss(DialogInterface dialogInterface){
                        failureDialogActive = false;
                    }

                });
                // For example, with two unconnected addresses where only the first has a
                // configured display name, the text becomes the failure message, then "- " plus
                // that display name on one line, then "- " plus the raw second address on the
                // next.
                String content = parameter.getDialogFailedMessage();
                String newline = System.getProperty("line.separator");
                for(String address : unconnectedDevices){
                    String removedAddressContent = getDeviceDisplay(address);
                    if(removedAddressContent == null) {
                        // Addresses without a matching device parameter are shown as they are.
                        removedAddressContent = address;
                    }
                    content += newline + "- " + removedAddressContent;
                }
                ((TextView) dialog.findViewById(R.id.message)).setText(content);

                Button buttonAgain = (Button) dialog.findViewById(R.id.yesButton);
                Button buttonSettings = (Button) dialog.findViewById(R.id.noButton);
                Button buttonAbort = (Button) dialog.findViewById(R.id.neutralButton);
                buttonAgain.setText(context.getString(R.string.again));
                buttonAgain.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view){
                        // Cleared before maybeShowDialog because that method checks the flag
                        // synchronously; otherwise the retry would be ignored until the dismiss
                        // listener ran.
                        failureDialogActive = false;
                        maybeShowDialog();
                        // Dismissing also fires the dismiss listener, which clears the flag again
                        // without harm.
                        dialog.dismiss();
                    }

                });
                buttonSettings.setText(context.getString(R.string.settings));
                buttonSettings.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view){
                        (((IBluetoothActivity) context)).getBluetoothExtension().openBluetoothSettings();
                        dialog.dismiss();
                    }

                });
                buttonAbort.setText(context.getString(R.string.abort));
                buttonAbort.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view){
                        // An activity that handles the abort itself gets onBluetoothAborted; any
                        // other activity is closed.
                        if(context instanceof IBluetoothEnableListener){
                            ((IBluetoothEnableListener) context).onBluetoothAborted();
                        } else {
                            context.finish();
                        }
                        dialog.dismiss();
                    }

                });

                dialog.show();
            }

            // Linear search over the configured devices, returning the first display name whose
            // address matches exactly, or null if none does.
            private String getDeviceDisplay(String address){
                for(ProgressDialogDeviceParameter param : parameter.getDeviceParameters()){
                    if(param.getDeviceAddress().equals(address)){
                        return param.getDeviceDisplay();
                    }
                }
                return null;
            }

        });
    }

    /**
     * Uses the same layout and buttons as the failure dialog but with the cancel title and
     * message. It does not set failureDialogActive, so a further lost connection can start a new
     * attempt while it is open.
     */
    private void showCanceledDialog(){
        context.runOnUiThread(new Runnable(){

            @Override
            public void run(){
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_bluetooth_canceled);
                dialog.setTitle(parameter.getDialogCanceledTitle());
                ((TextView) dialog.findViewById(R.id.message)).setText(parameter.getDialogCanceledMessage());

                Button buttonAgain = (Button) dialog.findViewById(R.id.yesButton);
                Button buttonSettings = (Button) dialog.findViewById(R.id.noButton);
                Button buttonAbort = (Button) dialog.findViewById(R.id.neutralButton);
                buttonAgain.setText(context.getString(R.string.again));
                buttonAgain.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view){
                        // No flag needs clearing here because the cancel dialog never sets it.
                        maybeShowDialog();
                        dialog.dismiss();
                    }

                });
                buttonSettings.setText(context.getString(R.string.settings));
                buttonSettings.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view){
                        (((IBluetoothActivity) context)).getBluetoothExtension().openBluetoothSettings();
                        dialog.dismiss();
                    }

                });
                buttonAbort.setText(context.getString(R.string.abort));
                buttonAbort.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view){
                        if(context instanceof IBluetoothEnableListener){
                            ((IBluetoothEnableListener) context).onBluetoothAborted();
                        } else {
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
