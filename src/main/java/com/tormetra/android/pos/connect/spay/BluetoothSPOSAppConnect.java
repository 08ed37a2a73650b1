/*
 * Sends SPOS operations to another app over the shared Bluetooth client and matches the replies to
 * callers. doOperation wraps each params DTO and a new future in a BluetoothSPOSAppOperation and
 * registers it in opMap under its transfer id. If the client is already connected, the operation
 * is handed over at once. Otherwise a connect is started, and stateChanged either hands over all
 * pending operations on connect or fails them all when connecting drops back to none. Incoming
 * bytes are unmarshalled in onDataRead, and onResult completes and removes the operation whose
 * transfer id the result carries.
 */
package com.tormetra.android.pos.connect.spay;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.DtoUtil;
import com.tormetra.android.pos.connect.base.IBluetoothAPIConnect;
import com.tormetra.android.pos.connect.base.bluetooth.BluetoothClient;
import com.tormetra.android.pos.connect.base.bluetooth.BluetoothSettings;
import com.tormetra.android.pos.connect.base.dto.IConnectDto;
import com.tormetra.android.pos.connect.gson.WiConnegson;
import com.tormetra.android.pos.connect.spay.dto.BluetoothSPOSAppOperation;
import com.tormetra.android.pos.connect.spay.dto.base.ISPOSParams;
import com.tormetra.android.pos.connect.spay.dto.base.ISPOSResult;
import com.tormetra.android.pos.connect.spay.dto.params.CheckRecoveryParams;
import com.tormetra.android.pos.connect.spay.dto.params.ConnectParams;
import com.tormetra.android.pos.connect.spay.dto.params.DisconnectParams;
import com.tormetra.android.pos.connect.spay.dto.params.GetBehaviourParams;
import com.tormetra.android.pos.connect.spay.dto.params.PaymentParams;
import com.tormetra.android.pos.connect.spay.dto.params.ReconciliationParams;
import com.tormetra.android.pos.connect.spay.dto.params.RecoveryParams;
import com.tormetra.android.pos.connect.spay.dto.params.RefundParams;
import com.tormetra.android.pos.connect.spay.dto.params.ReleaseRecoveryParams;
import com.tormetra.android.pos.connect.spay.dto.params.RepeatLastMessageParams;
import com.tormetra.android.pos.connect.spay.dto.params.ReprintTicketParams;
import com.tormetra.android.pos.connect.spay.dto.params.ReversalParams;
import com.tormetra.android.pos.connect.spay.dto.result.SPOSErrorResult;
import com.tormetra.android.pos.connect.wiegen.BluetoothWiEgenAppConnect;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BluetoothSPOSAppConnect extends SPOSAppConnectBase implements IBluetoothAPIConnect<SPOSAppFuture, SPOSAppResult>, BluetoothClient.Listener {

    private final static String LOGTAG = BluetoothWiEgenAppConnect.class.getName();

    private boolean listening = true;

    /**
     * Pending operations keyed by transfer id. An entry is removed when its result arrives, or,
     * all at once, when a connect attempt fails. A second put with the same id replaces the
     * earlier operation.
     */
    private Map<Long, BluetoothSPOSAppOperation> opMap = new HashMap<>();

    private final BluetoothClient btClient;

    public BluetoothSPOSAppConnect(SPOSAppController controller) {
        super(controller);
        // The client is a shared singleton; registering as a listener routes its state changes to
        // stateChanged and its incoming bytes to onDataRead.
        this.btClient = BluetoothClient.getInstance();
        btClient.addListener(this);
    }

    @Override
    public boolean isListening() {
        return listening;
    }


    @Override
    public void stateChanged(int oldState, int newState) {
        // 3 = connected
        if(newState == 3) {
            // Operations stay in opMap after onConnected and are removed only when their result
            // arrives in onResult.
            for(BluetoothSPOSAppOperation op: opMap.values()) {
                op.onConnected(btClient);
            }
        } else if(oldState == 2 && newState == 0) {
            // 2 = connecting, 0 = none: the connect failed, so no result can come for the pending
            // operations; each fails with code 10002 and is freed.
            for(BluetoothSPOSAppOperation op: opMap.values()) {
                op.getFuture().completeExceptionally(new SPOSAppException(null, 10002, "BLUETOOTH_NO_CONNECTION"));
            }
            // Emptying the map means a late result for one of these ids finds no operation and is
            // logged and ignored.
            opMap.clear();
        }
    }

    @Override
    public void onDataRead(byte[] buffer) {
        try {
            // An IOException from unmarshalling is only logged, so the operation waiting for that
            // reply stays pending.
            onResult(DtoUtil.unmarshall(buffer));
        } catch(IOException ex) {
            WiLog.e(LOGTAG, "onDataRead", ex);
        }
    }

    @Override
    public void onDataWrite(byte[] buffer) {
    }

    private void onResult(IConnectDto res) {
        final String LT = LOGTAG;
        WiLog.i(LT, "onResult: result = " + WiConnegson.toDtoJson(res));
        // Results that are not ISPOSResult are logged above and otherwise dropped.
        if(res instanceof ISPOSResult) {
            ISPOSResult result = (ISPOSResult)res;
            Long transferId = result.getTransferId();
            // A result whose transfer id is unknown, for example because its operation was already
            // failed by stateChanged, is ignored.
            BluetoothSPOSAppOperation op = opMap.get(transferId);
            if(op == null) {
                WiLog.w(LT, "operation for transferId " + transferId + " not found and therefore ignored");
                return;
            }
            SPOSAppFuture future = op.getFuture();
            // Error results fail the future through controller.toAppException; every other result
            // is converted by controller.toAppResult.
            if(result instanceof SPOSErrorResult) {
                future.completeExceptionally(controller.toAppException((SPOSErrorResult)result));
            } else {
                future.complete(controller.toAppResult(result));
            }
            opMap.remove(transferId);
        }
    }

    private SPOSAppFuture doOperation(Context context, ISPOSParams params) {
        final String LT = LOGTAG;
        WiLog.d(LT, "doOperation: params = " + WiConnegson.toDtoJson(params));
        SPOSAppFuture future = new SPOSAppFuture();
        BluetoothSPOSAppOperation op = new BluetoothSPOSAppOperation(future, params);
        // 3 = connected
        if(btClient.getState() == 3) {
            // The operation is registered before onConnected so that a reply to whatever
            // onConnected sends can be matched in onResult.
            opMap.put(params.getTransferId(), op);
            op.onConnected(btClient);
            return future;
        }

        BluetoothDevice device = BluetoothSettings.getConnectAppDevice(context);
        // With no device configured, the future fails at once with code 10001 and nothing is
        // registered, so no later callback touches it.
        if(device == null) {
            future.completeExceptionally(new SPOSAppException(null, 10001,
                    "BLUETOOTH_NO_DEVICE"));
        } else {
            opMap.put(params.getTransferId(), op);
            // The operation stays registered until its result comes, or until stateChanged sees
            // the connect fail.
            btClient.connect(device, true);
        }
        return future;
    }

    @Override
    public SPOSAppFuture connectSPOS(Context context) {
        // This method and the operations after it differ only in the params DTO they build. Each
        // DTO gets a fresh transfer id, is passed to doOperation, and the future completes when
        // the reply with that id arrives.
        return doOperation(context, new ConnectParams(getTransferId()));
    }

    @Override
    public SPOSAppFuture disconnectSPOS(Context context) {
        return doOperation(context, new DisconnectParams(getTransferId()));
    }

    @Override
    public SPOSAppFuture getBehaviour(Context context) {
        return doOperation(context, new GetBehaviourParams(getTransferId()));
    }

    @Override
    public SPOSAppFuture payment(Context context, String paymentType, double amount, Double cashback, String transactionReference, String printOptions) {
        // cashback is boxed and may be null; it is stored unchanged in the params DTO.
        PaymentParams params = new PaymentParams(getTransferId(), paymentType, amount, cashback,
                transactionReference, printOptions);

        return doOperation(context, params);
    }

    @Override
    public SPOSAppFuture reversal(Context context, String reversalReference, String transactionReference, double amount, Double cashback, String paymentType, String printOptions) {
        ReversalParams params = new ReversalParams(getTransferId(), reversalReference, transactionReference,
                amount, cashback, paymentType, printOptions);
        return doOperation(context, params);
    }

    @Override
    public SPOSAppFuture refund(Context context, String paymentType, double amount, String transactionReference, String printOptions) {
        RefundParams params = new RefundParams(getTransferId(), paymentType, amount,
                transactionReference, printOptions);
        return doOperation(context, params);
    }

    @Override
    public SPOSAppFuture reconciliation(Context context) {
        ReconciliationParams params = new ReconciliationParams(getTransferId());
        return doOperation(context, params);
    }

    @Override
    public SPOSAppFuture repeatLastMessage(Context context) {
        RepeatLastMessageParams params = new RepeatLastMessageParams(getTransferId());
        return doOperation(context, params);
    }

    @Override
    public SPOSAppFuture reprintTicket(Context context) {
        ReprintTicketParams params = new ReprintTicketParams(getTransferId());
        return doOperation(context, params);
    }

    @Override
    public SPOSAppFuture recovery(Context context) {
        RecoveryParams params = new RecoveryParams(getTransferId());
        return doOperation(context, params);
    }

    @Override
    public SPOSAppFuture checkRecovery(Context context) {
        CheckRecoveryParams params = new CheckRecoveryParams(getTransferId());
        return doOperation(context, params);
    }

    @Override
    public SPOSAppFuture releaseRecovery(Context context) {
        ReleaseRecoveryParams params = new ReleaseRecoveryParams(getTransferId());
        return doOperation(context, params);
    }

    private long getTransferId() {
        // Transfer ids are the current time in milliseconds. Two operations started in the same
        // millisecond therefore share an id and collide in opMap.
        return System.currentTimeMillis();
    }
}
