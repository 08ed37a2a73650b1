/*
 * Pairs one request's params with the future that receives its outcome, and sends the marshalled
 * params over Bluetooth once a client connects. A failed send completes the future exceptionally
 * with BLUETOOTH_TRANSFER_ERROR and wraps the original cause.
 */
package com.tormetra.android.pos.connect.vr.dto;

import com.tormetra.android.pos.connect.DtoUtil;
import com.tormetra.android.pos.connect.base.bluetooth.BluetoothClient;
import com.tormetra.android.pos.connect.vr.VRPayMeAppException;
import com.tormetra.android.pos.connect.vr.VRPayMeAppFuture;
import com.tormetra.android.pos.connect.vr.VRPayMeConstants;
import com.tormetra.android.pos.connect.vr.dto.base.IVRPayMeParams;

public class BluetoothVRPayMeAppOperation {

    private VRPayMeAppFuture future;
    /**
     * Set to true after the first connect whether or not the send succeeded, so a later reconnect
     * never resends and a failed send is not retried.
     */
    private boolean sent;
    private IVRPayMeParams params;

    public BluetoothVRPayMeAppOperation(VRPayMeAppFuture future, IVRPayMeParams params) {
        this.future = future;
        this.params = params;
    }

    public VRPayMeAppFuture getFuture() {
        return this.future;
    }

    public void onConnected(BluetoothClient client) {
        try {
            if(!sent) {
                client.send(DtoUtil.marshall(params));
            }
        } catch(Exception e) {
            onError(e);
        } finally {
            sent = true;
        }
    }

    private void onError(Throwable e) {
        this.future.completeExceptionally(
                new VRPayMeAppException(
                    VRPayMeConstants.ErrorCodes.BLUETOOTH_TRANSFER_ERROR,
                    VRPayMeConstants.ErrorNames.BLUETOOTH_TRANSFER_ERROR,
                    e));
    }
}
