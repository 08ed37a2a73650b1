/*
 * Routes scale-app requests from the POS to one of two transports, picked when connect runs: a
 * local transport if the scale app's package is installed, otherwise a Bluetooth transport. A
 * single shared instance holds three things: the chosen transport, a broadcast receiver for the
 * scale action-done broadcast, and a map of pending futures keyed by an increasing id, which can
 * be looked up and removed later to complete a request. Most public operations pass straight
 * through to the current transport, so connect must run before them and disconnect ends their use.
 * executeLocal instead builds its own local transport for each call, dispatches a params object by
 * its runtime type, and turns both outcomes into result objects through the helper.
 */
package com.tormetra.android.pos.connect.wiegen;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.base.APIControllerBase;
import com.tormetra.android.pos.connect.base.ConnectContextWrapper;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;

/**
 * Process-wide singleton, reached only through getInstance. All connection state lives in its
 * fields.
 */
public final class WiEgenAppController extends APIControllerBase {

    private final static String LOGTAG = WiEgenAppController.class.getName();

    /**
     * Null until the first getInstance call creates it. After that the same object is returned for
     * the life of the process.
     */
    private static WiEgenAppController INSTANCE;

    /**
     * Pending futures keyed by the id from addNewListener. An entry stays here until
     * removeListener or getAndRemoveListener drops it, so a future that is never removed keeps its
     * entry.
     */
    private final HashMap<Integer, WiEgenAppFuture> listeners = new HashMap<>();
    /**
     * Null until connect runs, and set back to null by disconnect. The pass-through operations
     * dereference it directly, so calling them outside that window throws NullPointerException.
     */
    private IWiEgenAppConnect connect;
    /**
     * The receiver currently registered, or null. At most one is held here, because connect and
     * executeLocal always unregister the old one before registering a new one.
     */
    private WiEgenAppReceiver receiver;
    private final WiEgenAppHelper helper = new WiEgenAppHelper();
    /**
     * The last id handed out. It starts at 0, so the first id is 1, and it is never reset while
     * the instance lives. After Integer.MAX_VALUE increments it wraps to Integer.MIN_VALUE.
     */
    private int listenerCounter;

    /**
     * Private so that getInstance is the only way to create the instance.
     */
    private WiEgenAppController(){}

    public static WiEgenAppController getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new WiEgenAppController();
        }
        return INSTANCE;
    }

    /**
     * The transport is chosen only while the field is null. Later connect calls keep the existing
     * transport even if the app has since been installed or removed, until disconnect clears it.
     */
    @Override
    public void connect(ConnectContextWrapper connectContextWrapper){

        if(connect == null) {
            if(isInstalled(connectContextWrapper)) {
                connect = new LocalWiEgenAppConnect(this);
            } else {
                connect = new BluetoothWiEgenAppConnect(this);
            }
        }

        // Unregistering first means that repeated connect calls leave exactly one receiver
        // registered instead of stacking duplicates.
        unregisterReceiver(connectContextWrapper);
        registerReceiver(connectContextWrapper);
    }

    @Override
    public void disconnect(ConnectContextWrapper connectContextWrapper){
        unregisterReceiver(connectContextWrapper);
        connect = null;
    }

    @Override
    public boolean isConnectedViaBluetooth(){
        // Returns false before connect, after disconnect, and whenever the local transport was
        // chosen.
        return connect != null && connect instanceof BluetoothWiEgenAppConnect;
    }

    /**
     * Each call creates a fresh receiver. RECEIVER_EXPORTED lets broadcasts from other apps, such
     * as the scale app, reach it.
     */
    private void registerReceiver(Context context) {
        receiver = new WiEgenAppReceiver();
        ContextCompat.registerReceiver(context, receiver,
                new IntentFilter("com.tormetra.android.wiegen.SCALE_ACTION_DONE"), ContextCompat.RECEIVER_EXPORTED);

    }

    /**
     * Any exception from Context.unregisterReceiver is logged and swallowed. The reference is
     * dropped even when unregistering failed.
     */
    private void unregisterReceiver(Context context) {
        if(receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch(Exception e) {
                WiLog.e( LOGTAG, "unregisterReceiver", e );
            }
        }
        receiver = null;
    }

    /**
     * Increments before use, so ids run 1, 2, 3 and so on. The future keeps the caller's client
     * params so they can be recovered once the result arrives.
     */
    public WiEgenAppFuture addNewListener(String[] originalClientParams) {
        listenerCounter++;
        WiEgenAppFuture future = new WiEgenAppFuture(listenerCounter, originalClientParams);
        listeners.put(listenerCounter, future);
        return future;
    }

    /**
     * Returns null for an id that was never added or has already been removed.
     */
    public WiEgenAppFuture getListener(int id) {
        return listeners.get(id);
    }

    public void removeListener(int id) {
        listeners.remove(id);
    }

    /**
     * A second call with the same id returns null, so through this method a future is handed out
     * at most once.
     */
    public WiEgenAppFuture getAndRemoveListener(int id) {
        WiEgenAppFuture listener = getListener(id);
        removeListener(id);
        return listener;
    }

    /**
     * Asks PackageManager for the package info of the scale app's package. If the lookup succeeds
     * the result is true. NameNotFoundException gives false, and any other exception propagates to
     * the caller.
     */
    public boolean isInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean isInstalled = false;
        try {
            pm.getPackageInfo("com.tormetra.android.wiegen", PackageManager.GET_SERVICES);
            isInstalled = true;
            WiLog.d( LOGTAG, "WiEgen-App is installed" );
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
            WiLog.d( LOGTAG, "WiEgen-App is not installed" );
        }
        return isInstalled;
    }

    /**
     * This and the following operations forward their arguments unchanged to the transport chosen
     * in connect and return its future, so each needs connect to have run first.
     */
    public WiEgenAppFuture info(Context context, String[] originalClientParams) {
        return this.connect.info(context, originalClientParams);
    }

    public WiEgenAppFuture showVersion(Context context, String[] originalClientParams) {
        return this.connect.showVersion(context, originalClientParams);
    }

    public WiEgenAppFuture hideVersion(Context context, String[] originalClientParams) {
        return this.connect.hideVersion(context, originalClientParams);
    }

    /**
     * When reached through executeLocal, displayTime comes from getPopupDuration and
     * additionalEntry from getCloseAfterPopup. The same mapping holds for the other queue and
     * print operations.
     */
    public WiEgenAppFuture initQueue(Context context, String queueId, String queueTitle, ArrayList<Printable> headerPrintables, Long displayTime, Boolean additionalEntry, String[] originalClientParams) {
        return this.connect.initQueue(context, queueId, queueTitle, headerPrintables, displayTime, additionalEntry, originalClientParams);
    }

    public WiEgenAppFuture showQueue(Context context, String queueId, String[] originalClientParams) {
        return this.connect.showQueue(context, queueId, originalClientParams);
    }

    public WiEgenAppFuture finishQueue(Context context, String queueId, ArrayList<Printable> footerPrintables, Long displayTime, Boolean additionalEntry, String[] originalClientParams) {
        return this.connect.finishQueue(context, queueId, footerPrintables, displayTime, additionalEntry, originalClientParams);
    }

    public WiEgenAppFuture cancelQueue(Context context, String queueId, Long displayTime, Boolean additionalEntry, String[] originalClientParams) {
        return this.connect.cancelQueue(context, queueId, displayTime, additionalEntry, originalClientParams);
    }

    public WiEgenAppFuture transmitProduct(Context context, String queueId, Product product, String[] originalClientParams) {
        return this.connect.transmitProduct(context, queueId, product, originalClientParams);
    }

    public WiEgenAppFuture getWeighingResult(Context context, String queueId, ArrayList<Printable> templatePrintables, String currencyCode, Long displayTime, Boolean additionalEntry, String[] originalClientParams) {
        return this.connect.getWeighingResult(context, queueId, templatePrintables, currencyCode, displayTime, additionalEntry, originalClientParams);
    }

    public WiEgenAppFuture print(Context context, String queueId, ArrayList<Printable> printables, Long displayTime, Boolean additionalEntry, String[] originalClientParams) {
        return this.connect.print(context, queueId, printables, displayTime, additionalEntry, originalClientParams);
    }

    /**
     * When reached through executeLocal, weighingEntry is filled from CancelParams.getQueueIndex.
     */
    public WiEgenAppFuture cancel(Context context, String queueId, int weighingEntry, ArrayList<Printable> templatePrintables, String currencyCode, Long displayTime, Boolean additionalEntry, String[] originalClientParams) {
        return this.connect.cancel(context, queueId, weighingEntry, templatePrintables, currencyCode, displayTime, additionalEntry, originalClientParams);
    }

    public WiEgenAppFuture tara(Context context, ArrayList<Printable> printables, String[] originalClientParams) {
        return this.connect.tara(context, printables, originalClientParams);
    }

    public WiEgenAppFuture printReceipt(Context context, ReceiptPrint receiptPrint, String[] originalClientParams) {
        return this.connect.printReceipt(context, receiptPrint, originalClientParams);
    }

    public WiEgenAppFuture printZbon(Context context, ZbonPrint zbonPrint, String[] originalClientParams) {
        return this.connect.printZbon(context, zbonPrint, originalClientParams);
    }

    public WiEgenAppFuture printPaymentProviderReceipt(Context context, PaymentProviderReceiptPrint paymentProviderReceiptPrint, String[] originalClientParams) {
        return this.connect.printPaymentProviderReceipt(context, paymentProviderReceiptPrint, originalClientParams);
    }

    public WiEgenAppFuture showTypePlate(Context context, String[] originalClientParams) {
        return this.connect.showTypePlate(context, originalClientParams);
    }

    /**
     * These converters delegate to the one helper instance shared by all operations.
     */
    public WiEgenError getError(Throwable e) {
        return helper.getError(e);
    }

    public int getPrinterStateMessageResourceId(int printerState) {
        return helper.getPrinterStateMessageResourceId(printerState);
    }

    public WiEgenAppResult toWiEgenAppResult(IWiEgenResult result) {
        return helper.toWiEgenAppResult(result);
    }

    public WiEgenAppException toWiEgenAppException(WiEgenErrorResult errorResult) {
        return helper.toWiEgenAppException(errorResult);
    }

    /**
     * Always uses a new local transport, whatever connect chose, and leaves the field connect
     * untouched. It does, however, replace any receiver registered by connect with one registered
     * on this context. Matched requests complete normally even on failure, because errors become
     * an error result through helper.toErrorResult. Only an unsupported params type makes the
     * returned future complete exceptionally.
     */
    public CompletableFuture<IWiEgenResult> executeLocal(Context context, IWiEgenParams params) {

        // This local variable shadows the field, so the Bluetooth-or-local choice stored by
        // connect is neither used nor changed here.
        LocalWiEgenAppConnect connect = new LocalWiEgenAppConnect(this);
        unregisterReceiver(context);
        registerReceiver(context);

        // The client params are read once on the calling thread and shared by every branch below.
        String[] clientParams = params.getClientParams();

        // Starting from an already completed future, thenComposeAsync runs the dispatch on the
        // default async executor, so the caller gets the future back without waiting for the
        // branch to run.
        return
                CompletableFuture.completedFuture(null)
                        .thenComposeAsync(unused -> {

                            // Every branch follows the same pattern. thenApply maps the
                            // transport's result onto an IWiEgenResult for these params, and
                            // exceptionally catches a failure from either the transport future or
                            // the mapping step and turns it into an error result.
                            if(params instanceof InfoParams) {
                                return connect
                                        .info(context, clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            } else if(params instanceof ShowVersionParams) {
                                return connect
                                        .showVersion(context, clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            } else if(params instanceof HideVersionParams) {
                                return connect
                                        .hideVersion(context, clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            } else if(params instanceof InitQueueParams) {
                                // The cast is safe because of the instanceof check just above. The
                                // popup duration and close-after-popup flag become the transport's
                                // displayTime and additionalEntry arguments.
                                InitQueueParams initQueueParams = (InitQueueParams) params;
                                return connect
                                        .initQueue(
                                                context,
                                                initQueueParams.getQueueId(),
                                                initQueueParams.getQueueTitle(),
                                                initQueueParams.getHeaderPrintables(),
                                                initQueueParams.getPopupDuration(),
                                                initQueueParams.getCloseAfterPopup(),
                                                clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            } else if(params instanceof ShowQueueParams) {
                                ShowQueueParams showQueueParams = (ShowQueueParams) params;
                                return connect
                                        .showQueue(
                                                context,
                                                showQueueParams.getQueueId(),
                                                clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            } else if(params instanceof FinishQueueParams) {
                                FinishQueueParams finishQueueParams = (FinishQueueParams) params;
                                return connect
                                        .finishQueue(
                                                context,
                                                finishQueueParams.getQueueId(),
                                                finishQueueParams.getFooterPrintables(),
                                                finishQueueParams.getPopupDuration(),
                                                finishQueueParams.getCloseAfterPopup(),
                                                clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            } else if(params instanceof CancelQueueParams) {
                                CancelQueueParams cancelQueueParams = (CancelQueueParams) params;
                                return connect
                                        .cancelQueue(
                                                context,
                                                cancelQueueParams.getQueueId(),
                                                cancelQueueParams.getPopupDuration(),
                                                cancelQueueParams.getCloseAfterPopup(),
                                                clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            } else if(params instanceof TransmitProductParams) {
                                TransmitProductParams transmitProductParams = (TransmitProductParams) params;
                                return connect
                                        .transmitProduct(
                                                context,
                                                transmitProductParams.getQueueId(),
                                                transmitProductParams.getProduct(),
                                                clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            } else if(params instanceof GetWeighingResultParams) {
                                GetWeighingResultParams getWeighingResultParams = (GetWeighingResultParams) params;
                                return connect
                                        .getWeighingResult(
                                                context,
                                                getWeighingResultParams.getQueueId(),
                                                getWeighingResultParams.getTemplatePrintables(),
                                                getWeighingResultParams.getCurrencyCode(),
                                                getWeighingResultParams.getPopupDuration(),
                                                getWeighingResultParams.getCloseAfterPopup(),
                                                clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            } else if(params instanceof PrintParams) {
                                PrintParams printParams = (PrintParams) params;
                                return connect
                                        .print(
                                                context,
                                                printParams.getQueueId(),
                                                printParams.getPrintables(),
                                                printParams.getPopupDuration(),
                                                printParams.getCloseAfterPopup(),
                                                clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            } else if(params instanceof CancelParams) {
                                // The queue index from the params is passed as the transport's
                                // weighingEntry argument.
                                CancelParams cancelParams = (CancelParams) params;
                                return connect
                                        .cancel(
                                                context,
                                                cancelParams.getQueueId(),
                                                cancelParams.getQueueIndex(),
                                                cancelParams.getTemplatePrintables(),
                                                cancelParams.getCurrencyCode(),
                                                cancelParams.getPopupDuration(),
                                                cancelParams.getCloseAfterPopup(),
                                                clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            } else if(params instanceof TaraParams) {
                                TaraParams taraParams = (TaraParams) params;
                                return connect
                                        .tara(
                                                context,
                                                taraParams.getPrintables(),
                                                clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            }  else if(params instanceof ReceiptPrintParams) {
                                ReceiptPrintParams receiptPrintParams = (ReceiptPrintParams) params;
                                return connect
                                        .printReceipt(
                                                context,
                                                receiptPrintParams.getReceiptPrint(),
                                                clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            }  else if(params instanceof ZbonPrintParams) {
                                ZbonPrintParams zbonPrintParams = (ZbonPrintParams) params;
                                return connect
                                        .printZbon(
                                                context,
                                                zbonPrintParams.getZbonPrint(),
                                                clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            }  else if(params instanceof PaymentProviderReceiptPrintParams) {
                                PaymentProviderReceiptPrintParams paymentProviderReceiptPrintParams = (PaymentProviderReceiptPrintParams) params;
                                return connect
                                        .printPaymentProviderReceipt(
                                                context,
                                                paymentProviderReceiptPrintParams.getPaymentProviderReceiptPrint(),
                                                clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            } else if(params instanceof ShowTypePlateParams) {
                                return connect
                                        .showTypePlate(
                                                context,
                                                clientParams)
                                        .thenApply(wiEgenAppResult -> helper.toIResult(params, wiEgenAppResult))
                                        .exceptionally(e -> helper.toErrorResult(params, e));

                            } else {
                                // The exception is thrown inside the async stage, not to the
                                // caller of executeLocal. The returned future therefore completes
                                // exceptionally with a CompletionException wrapping it, and no
                                // branch's exceptionally handler covers this case.
                                throw new IllegalArgumentException();
                            }

                        });

    }

}
