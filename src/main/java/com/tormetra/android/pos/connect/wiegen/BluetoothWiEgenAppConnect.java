/*
 * Sends weighing app requests over the shared Bluetooth client and hands back futures for their
 * replies. Each public operation wraps its arguments in a params DTO and passes it to doOperation.
 * doOperation registers a future with the controller, replaces the caller's client params with
 * that future's id, and either sends at once or queues the send until the client reports state 3.
 * Replies arrive through onDataRead, are unmarshalled and matched back to their future by the id.
 * The future is then completed with a result or an exception that the controller builds.
 */
package com.tormetra.android.pos.connect.wiegen;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.DtoUtil;
import com.tormetra.android.pos.connect.base.IBluetoothAPIConnect;
import com.tormetra.android.pos.connect.base.bluetooth.BluetoothClient;
import com.tormetra.android.pos.connect.base.bluetooth.BluetoothSettings;
import com.tormetra.android.pos.connect.base.dto.IConnectDto;
import com.tormetra.android.pos.connect.gson.WiConnegson;
import com.tormetra.android.pos.connect.wiegen.dto.base.IWiEgenParams;
import com.tormetra.android.pos.connect.wiegen.dto.base.IWiEgenResult;
import com.tormetra.android.pos.connect.wiegen.dto.params.CancelParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.CancelQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.FinishQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.GetWeighingResultParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.HideVersionParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.InfoParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.InitQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.PaymentProviderReceiptPrintParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.PrintParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ReceiptPrintParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ShowQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ShowTypePlateParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ShowVersionParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.TaraParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.TransmitProductParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ZbonPrintParams;
import com.tormetra.android.pos.connect.wiegen.dto.result.WiEgenErrorResult;
import com.tormetra.android.print.pojo.PaymentProviderReceiptPrint;
import com.tormetra.android.print.pojo.ReceiptPrint;
import com.tormetra.android.print.pojo.ZbonPrint;
import com.tormetra.android.wiegen.dto.Product;
import com.tormetra.android.wiegen.print.dto.Printable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BluetoothWiEgenAppConnect extends WiEgenAppConnectBase implements IBluetoothAPIConnect<WiEgenAppFuture, WiEgenAppResult>, BluetoothClient.Listener {

    private static final String LOGTAG = BluetoothWiEgenAppConnect.class.getCanonicalName();

    /**
     * Starts true and nothing here changes it, so isListening reports true for the whole life of
     * the instance.
     */
    private boolean listening = true;
    /**
     * Operations created while the client was not connected; each waits here until stateChanged
     * sends it.
     */
    private List<BluetoothWiEgenAppOperation> opList = new ArrayList<>();
    /**
     * The singleton client is shared, so this instance receives the state changes and reads of
     * every connection made through it.
     */
    private final BluetoothClient btClient = BluetoothClient.getInstance();

    public BluetoothWiEgenAppConnect(WiEgenAppController controller) {
        super(controller);
        // Registering here is what routes replies and connection changes into onDataRead and
        // stateChanged; without it no future would ever complete.
        btClient.addListener(this);
    }

    @Override
    public boolean isListening() {
        return listening;
    }

    @Override
    public void onDataWrite(byte[] bytes) {
        //nothing to do here
    }

    @Override
    public void stateChanged(int oldState, int newState) {
        // 3 = connected
        if (newState == 3){
            // Sends every queued request in the order it was queued, using the now connected
            // client.
            for (BluetoothWiEgenAppOperation operation : opList){
                operation.onConnected(btClient);
            }
            // Clearing after sending stops a later reconnect from sending the same requests a
            // second time.
            opList.clear();
        }
    }

    @Override
    public void onDataRead(byte[] bytes) {
        // A reply that fails to unmarshall is only logged, so the future waiting for it is never
        // completed from this path.
        try {
            IConnectDto result = DtoUtil.unmarshall(bytes);
            onResult(result);
        } catch (IOException e){
            WiLog.e(LOGTAG, "onDataRead", e);
        }
    }

    /**
     * Replies that are not weighing app results are ignored, apart from being logged.
     */
    private void onResult(IConnectDto result){
        WiLog.i(LOGTAG, "onResult: result = " + WiConnegson.toDtoJson(result));

        if (result instanceof IWiEgenResult){
            IWiEgenResult realResult = (IWiEgenResult) result;
            // Finds the waiting future by the id that doOperation put into the client params; the
            // controller removes it, so a duplicate reply with the same id finds nothing.
            WiEgenAppFuture listener = getListener(realResult.getClientParams());
            if (listener != null){
                // Gives the caller back the client params it passed in, in place of the internal
                // id array.
                realResult.setClientParams(listener.getOriginalClientParams());
                // An error reply fails the future with the controller's exception; any other
                // result completes it normally.
                if (realResult instanceof WiEgenErrorResult){
                    listener.completeExceptionally(controller.toWiEgenAppException((WiEgenErrorResult) realResult));
                } else {
                    WiEgenAppResult appResult = controller.toWiEgenAppResult(realResult);
                    listener.complete(appResult);
                }
            } else {
                WiLog.w(LOGTAG, "listener is null und therefore ignored");
            }
        }
    }

    /**
     * Accepts only a one-element array, for example ["7"], which looks up future 7. Null or any
     * other length yields null. A non-numeric element makes Integer.parseInt throw
     * NumberFormatException, which onDataRead does not catch.
     */
    private WiEgenAppFuture getListener(String[] clientParams){
        WiLog.d(LOGTAG, "getListener: clientParams = " + Arrays.toString(clientParams));

        if (clientParams != null && clientParams.length == 1){
            return controller.getAndRemoveListener(Integer.parseInt(clientParams[0]));
        } else {
            return null;
        }
    }

    //******************************************************************
    //* operations

    private WiEgenAppFuture doOperation(Context context, IWiEgenParams params){
        // The caller's client params go to addNewListener, and later onResult restores them
        // through getOriginalClientParams. Only the future's id travels over Bluetooth: a future
        // with id 7 sends ["7"].
        String[] newClientParams = new String[1];
        WiEgenAppFuture listener = addNewListener(params.getClientParams());
        newClientParams[0] = "" + listener.getId();
        params.setClientParams(newClientParams);
        WiLog.d(LOGTAG, "doOperation: params = " + WiConnegson.toDtoJson(params));
        BluetoothWiEgenAppOperation op = new BluetoothWiEgenAppOperation(listener, params);
        // 3 = connected
        if (btClient.getState() == 3){
            op.onConnected(btClient);
        } else {
            // Uses the connect app device chosen in the settings; connecting to it triggers
            // stateChanged, which sends the queued operation.
            BluetoothDevice device = BluetoothSettings.getConnectAppDevice(context);
            if (device != null){
                opList.add(op);
                btClient.connect(device, true);
            } else {
                // no paired connect app device
                listener.completeExceptionally(new WiEgenAppException(10001));
            }
        }
        // Returns before any reply arrives; the future completes later, from onDataRead or
        // stateChanged.
        return listener;
    }

    /**
     * Every operation below builds its own params DTO and delegates to doOperation, so sending and
     * matching replies work the same way for all of them.
     */
    @Override
    public WiEgenAppFuture info(Context context, String[] clientParams) {
        return doOperation(context, new InfoParams(clientParams));
    }

    @Override
    public WiEgenAppFuture showVersion(Context context, String[] clientParams) {
        return doOperation(context, new ShowVersionParams(clientParams));
    }

    @Override
    public WiEgenAppFuture hideVersion(Context context, String[] clientParams) {
        return doOperation(context, new HideVersionParams(clientParams));
    }

    @Override
    public WiEgenAppFuture initQueue(Context context, String queueId, String sellerId, ArrayList<Printable> printables, Long number, Boolean automaticQuantity, String[] clientParams) {
        return doOperation(context, new InitQueueParams(queueId, sellerId, printables, number, automaticQuantity, clientParams));
    }

    @Override
    public WiEgenAppFuture showQueue(Context context, String queueId, String[] clientParams) {
        return doOperation(context, new ShowQueueParams(queueId, clientParams));
    }

    @Override
    public WiEgenAppFuture finishQueue(Context context, String queueId, ArrayList<Printable> printables, Long number, Boolean automaticQuantity, String[] clientParams) {
        return doOperation(context, new FinishQueueParams(queueId, printables, number, automaticQuantity, clientParams));
    }

    @Override
    public WiEgenAppFuture cancelQueue(Context context, String queueId, Long number, Boolean automaticQuantity, String[] clientParams) {
        return doOperation(context, new CancelQueueParams(queueId, number, automaticQuantity, clientParams));
    }

    @Override
    public WiEgenAppFuture transmitProduct(Context context, String queueId, Product product, String[] clientParams) {
        return doOperation(context, new TransmitProductParams(queueId, product, clientParams));
    }

    @Override
    public WiEgenAppFuture getWeighingResult(Context context, String queueId, ArrayList<Printable> printables, String weighingId, Long number, Boolean automaticQuantity, String[] clientParams) {
        // The params constructor takes weighingId before printables, which is a different order
        // from this method's arguments.
        return doOperation(context, new GetWeighingResultParams(queueId, weighingId, printables, number, automaticQuantity, clientParams));
    }

    @Override
    public WiEgenAppFuture print(Context context, String queueId, ArrayList<Printable> printables, Long number, Boolean automaticQuantity, String[] clientParams) {
        return doOperation(context, new PrintParams(queueId, printables, number, automaticQuantity, clientParams));
    }

    @Override
    public WiEgenAppFuture cancel(Context context, String queueId, int draft, ArrayList<Printable> printables, String weighingId, Long number, Boolean automaticQuantity, String[] clientParams) {
        // The params constructor takes draft and weighingId before printables, which is a
        // different order from this method's arguments.
        return doOperation(context, new CancelParams(queueId, draft, weighingId, printables, number, automaticQuantity, clientParams));
    }

    @Override
    public WiEgenAppFuture tara(Context context, ArrayList<Printable> printables, String[] clientParams) {
        return doOperation(context, new TaraParams(printables, clientParams));
    }

    @Override
    public WiEgenAppFuture printReceipt(Context context, ReceiptPrint uniqueTaxEvent, String[] clientParams) {
        return doOperation(context, new ReceiptPrintParams(uniqueTaxEvent, clientParams));
    }

    @Override
    public WiEgenAppFuture printZbon(Context context, ZbonPrint uniqueZbonEvent, String[] clientParams) {
        return doOperation(context, new ZbonPrintParams(uniqueZbonEvent, clientParams));
    }

    @Override
    public WiEgenAppFuture printPaymentProviderReceipt(Context context, PaymentProviderReceiptPrint paymentprovider, String[] clientParams) {
        return doOperation(context, new PaymentProviderReceiptPrintParams(paymentprovider, clientParams));
    }

    @Override
    public WiEgenAppFuture showTypePlate(Context context, String[] clientParams) {
        return doOperation(context, new ShowTypePlateParams(clientParams));
    }

}
