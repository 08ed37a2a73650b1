/*
 * Pairs one outgoing SPOS request with the future that will receive its outcome. When a Bluetooth
 * connection is reported, onConnected marshals the params through DtoUtil and sends them, but only
 * while the sent flag is still false. A failure while marshalling or sending is not rethrown; it
 * completes the future exceptionally instead.
 */
package com.tormetra.android.pos.connect.spay.dto;

import com.tormetra.android.pos.connect.DtoUtil;
import com.tormetra.android.pos.connect.base.bluetooth.BluetoothClient;
import com.tormetra.android.pos.connect.spay.SPOSAppException;
import com.tormetra.android.pos.connect.spay.SPOSAppFuture;
import com.tormetra.android.pos.connect.spay.dto.base.ISPOSParams;

public class BluetoothSPOSAppOperation {

    private ISPOSParams params;

    private SPOSAppFuture future;

    private boolean sent;

    public BluetoothSPOSAppOperation(SPOSAppFuture future, ISPOSParams params) {
        this.future = future;
        this.params = params;
    }

    public SPOSAppFuture getFuture() {
        return future;
    }

    public void onConnected(BluetoothClient connection) {
        try {
            if(!sent) {
                connection.send(DtoUtil.marshall(params));
            }
        } catch(Exception e) {
            onError(e);
        } finally {
            // Set in finally, so it also runs after a failed send and a later connection does not
            // resend a request whose future has already failed.
            sent = true;
        }
    }

    private void onError(Throwable e) {
        // Code 10003 wraps the original cause, and the caller sees it only through the future.
        future.completeExceptionally(new SPOSAppException(
                null,
                10003,
                "BLUETOOTH_TRANSFER_ERROR",
                e
        ));
    }

}
