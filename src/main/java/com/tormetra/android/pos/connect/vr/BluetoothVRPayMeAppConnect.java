/*
 * Runs payment operations over a Bluetooth link to another device. Each call builds a parameter
 * DTO with a millisecond transfer id and parks it in opMap. If the client is already connected,
 * the operation is handed the client at once; otherwise a connect is started. Client state changes
 * then drive the parked operations: they resume once connected, or all fail when a connect attempt
 * falls back to idle. Incoming bytes are unmarshalled into DTOs, matched to their operation by
 * transfer id, and turned into a completed or failed future through the controller, after which
 * the entry is removed.
 */
package com.tormetra.android.pos.connect.vr;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.DtoUtil;
import com.tormetra.android.pos.connect.base.IBluetoothAPIConnect;
import com.tormetra.android.pos.connect.base.bluetooth.BluetoothClient;
import com.tormetra.android.pos.connect.base.bluetooth.BluetoothSettings;
import com.tormetra.android.pos.connect.base.dto.IConnectDto;
import com.tormetra.android.pos.connect.gson.WiConnegson;
import com.tormetra.android.pos.connect.vr.dto.BluetoothVRPayMeAppOperation;
import com.tormetra.android.pos.connect.vr.dto.base.IVRPayMeParams;
import com.tormetra.android.pos.connect.vr.dto.base.IVRPayMeResult;
import com.tormetra.android.pos.connect.vr.dto.params.CancellationParams;
import com.tormetra.android.pos.connect.vr.dto.params.DataClearingParams;
import com.tormetra.android.pos.connect.vr.dto.params.PaymentParams;
import com.tormetra.android.pos.connect.vr.dto.result.VRPayMeErrorResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BluetoothVRPayMeAppConnect extends VRPayMeAppConnectBase implements IBluetoothAPIConnect<VRPayMeAppFuture, VRPayMeAppResult>, BluetoothClient.Listener {

    private static final String LOGTAG = BluetoothVRPayMeAppConnect.class.getName();

    private final BluetoothClient btClient;
    /**
     * Pending operations keyed by transfer id. An entry lives from doOperation until its result
     * arrives or a failed connect clears the whole map.
     */
    private Map<Long, BluetoothVRPayMeAppOperation> opMap = new HashMap<>();
    /**
     * Returned by isListening. Nothing in this class changes it, so it stays true.
     */
    private boolean listening = true;

    public BluetoothVRPayMeAppConnect(VRPayMeAppController controller) {
        super(controller);
        btClient = BluetoothClient.getInstance();
        // Registers for state and data callbacks on the shared client; without this, neither
        // results nor connection changes would reach opMap.
        btClient.addListener(this);
    }

    @Override
    public boolean isListening() {
        return listening;
    }

    @Override
    public void stateChanged(int oldState, int newState) {
        // state 3: the bluetooth client is connected
        if((newState == 3)) {
            // Covers every entry still in opMap, so an operation that is already waiting for its
            // result is also passed the client again after a reconnect.
            for(BluetoothVRPayMeAppOperation op: opMap.values()) {
                op.onConnected(btClient);
            }
        } else if(oldState == 2 && newState == 0) {
            // 2 = connecting, 0 = none: the connect failed, so no result can come for the pending
            // operations; each fails with code 10002 and is freed.
            for(BluetoothVRPayMeAppOperation op: opMap.values()) {
                op.getFuture().completeExceptionally(new VRPayMeAppException(10002, "BLUETOOTH_NO_CONNECTION"));
            }
            opMap.clear();
        }
    }

    @Override
    public void onDataRead(byte[] data) {
        try {
            // A read that fails to unmarshall is only logged, and the matching future stays
            // pending.
            IConnectDto dto = DtoUtil.unmarshall(data);
            onResult(dto);
        } catch (IOException e) {
            WiLog.e(LOGTAG, "onDataRead", e);
        }
    }

    @Override
    public void onDataWrite(byte[] data) {
    }

    private void onResult(IConnectDto dto) {
        WiLog.i(LOGTAG, "onResult: result = " + WiConnegson.toDtoJson(dto));
        // DTOs that are not results are logged above and otherwise ignored.
        if(dto instanceof IVRPayMeResult) {
            IVRPayMeResult result = (IVRPayMeResult) dto;
            long transferId = result.getTransferId();
            // For example, a result carrying transfer id 42 completes only the operation stored
            // under 42. Unknown or already finished ids take the branch below.
            BluetoothVRPayMeAppOperation op = opMap.get(transferId);
            if(op == null) {
                WiLog.w(LOGTAG, "operation for transferId " + transferId + " not found and therefore ignored");
                return;
            }
            VRPayMeAppFuture future = op.getFuture();
            if(result instanceof VRPayMeErrorResult) {
                VRPayMeErrorResult errorResult = (VRPayMeErrorResult) result;
                VRPayMeAppException ex = controller.toAppException(errorResult);
                future.completeExceptionally(ex);
            } else {
                VRPayMeAppResult appResult = controller.toAppResult(result);
                future.complete(appResult);
            }
            // Removed only after completing, so a repeated result for the same id later finds no
            // entry and is logged and dropped.
            opMap.remove(transferId);
        }
    }

    private VRPayMeAppFuture doOperation(final Context context, IVRPayMeParams params) {
        WiLog.d(LOGTAG, "doOperation: params = " + WiConnegson.toDtoJson(params));

        VRPayMeAppFuture future = new VRPayMeAppFuture();
        BluetoothVRPayMeAppOperation op = new BluetoothVRPayMeAppOperation(future, params);
        // Already connected: register and act at once, because no state change will come to
        // trigger the operation.
        if(btClient.getState() == 3) {
            opMap.put(params.getTransferId(), op);
            op.onConnected(btClient);
        } else {
            BluetoothDevice bluetoothDevice = BluetoothSettings.getConnectAppDevice(context);
            // No saved device: the future fails with 10001 immediately, and the operation is never
            // registered.
            if(bluetoothDevice == null) {
                future.completeExceptionally(new VRPayMeAppException(10001, "BLUETOOTH_NO_DEVICE"));
            } else {
                // Registered before connecting so that the later change to state 3 finds it in
                // opMap. If the connect falls back to idle instead, stateChanged fails it with
                // 10002.
                opMap.put(params.getTransferId(), op);
                btClient.connect(bluetoothDevice, true);
            }
        }

        return future;
    }

    @Override
    public VRPayMeAppFuture payment(Context context, double amount, Double tax, Double tipAmount, String userReference, String cashier, String email) {
        IVRPayMeParams params = new PaymentParams(getTransferId(), amount, tax, tipAmount, userReference, cashier, email);
        return doOperation(context, params);
    }

    @Override
    public VRPayMeAppFuture cancellation(Context context, double amount, String identifier) {
        IVRPayMeParams params = new CancellationParams(getTransferId(), amount, identifier);
        return doOperation(context, params);
    }

    @Override
    public VRPayMeAppFuture dataClearing(Context context) {
        IVRPayMeParams params = new DataClearingParams(getTransferId());
        return doOperation(context, params);
    }

    private long getTransferId() {
        // The wall-clock millisecond count serves both as the transfer id sent with the parameters
        // and as the opMap key that matches results to operations.
        return System.currentTimeMillis();
    }
}
