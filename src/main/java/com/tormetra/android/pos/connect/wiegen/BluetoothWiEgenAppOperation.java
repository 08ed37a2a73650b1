/*
 * Holds one weighing app request together with the future that waits for its reply. When the
 * Bluetooth client is connected, onConnected marshals the request and sends it. Any failure in
 * that step fails the future with code 10003.
 */
package com.tormetra.android.pos.connect.wiegen;

import com.tormetra.android.pos.connect.DtoUtil;
import com.tormetra.android.pos.connect.base.bluetooth.BluetoothClient;
import com.tormetra.android.pos.connect.wiegen.dto.base.IWiEgenParams;

public class BluetoothWiEgenAppOperation {

    private WiEgenAppFuture future;
    private IWiEgenParams params;

    public BluetoothWiEgenAppOperation(WiEgenAppFuture future, IWiEgenParams params) {
        this.future = future;
        this.params = params;
    }

    public void onConnected(BluetoothClient btClient){
        try {
            // Marshalling happens only at send time, so changes made to the params before the
            // connection is ready still reach the wire.
            byte[] data = DtoUtil.marshall(params);
            btClient.send(data);
        } catch (Exception e){
            // Any exception is caught, not just IOException, so the future always ends up
            // completed or sent.
            onError(e);
        }
    }

    private void onError(Throwable ex){
        // The original exception is kept as the cause, so callers can still see why the send
        // failed.
        WiEgenAppException exception = new WiEgenAppException(10003, ex);
        future.completeExceptionally(exception);
    }
}
