/*
 * Holds one process-wide controller. On the first connect it picks the transport for the payment
 * app: a LocalSPOSAppConnect when the app's GetBehaviour intent can be started on this device,
 * otherwise a BluetoothSPOSAppConnect. The chosen ISPOSAppConnect is kept, and every operation
 * method forwards to it, so connect or connectLocal must have set it before any operation is
 * called. executeLocal is the entry point that takes a parameter object. It dispatches an
 * ISPOSParams to the matching operation and uses SPOSAppHelper to turn the SPOSAppFuture outcome
 * into an ISPOSResult or an SPOSErrorResult. The intent builder is created once here and handed to
 * each transport through getIntentBuilder.
 */
package com.tormetra.android.pos.connect.spay;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.tormetra.android.pos.connect.base.AndroidXAPIControllerBase;
import com.tormetra.android.pos.connect.base.AndroidXConnectContextWrapper;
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

import java.util.concurrent.CompletableFuture;

/**
 * Bietet den Common-Android-X-Controller für die Verwendung der S-POS-App als App (via Intents an die installierte S-POS-App)
 * und als Bluetooth Gerät, wenn die S-POS-App nicht installiert ist.
 */
public final class SPOSAppController extends AndroidXAPIControllerBase {

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static SPOSAppController INSTANCE;

    private final SPOSAppHelper helper = new SPOSAppHelper();
    private final SPOSIntentBuilder intentBuilder = new SPOSIntentBuilder();
    /**
     * Set once by connect or connectLocal and never reset, not even by disconnect, so later
     * connects reuse the same transport even if the installation state changes.
     */
    private ISPOSAppConnect connect;
    /**
     * Outcome of the last installation probe; false until a probe has run.
     */
    private boolean sposAppInstalled;
    /**
     * Built from the first Context passed to getPrefHelper; contexts passed in later calls are
     * ignored.
     */
    private SPOSPreferencesHelper prefHelper;

    public static SPOSAppController getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new SPOSAppController();
        }
        return INSTANCE;
    }

    public SPOSIntentBuilder getIntentBuilder() {
        return intentBuilder;
    }

    public SPOSAppHelper getHelper() {
        return helper;
    }

    public SPOSPreferencesHelper getPrefHelper(Context context) {
        if(prefHelper == null) {
            prefHelper = new SPOSPreferencesHelper(context);
        }
        return prefHelper;
    }

    @Override
    public void connect(AndroidXConnectContextWrapper contextWrapper) {
        // Only the first call chooses the transport. If the probe cannot find the GetBehaviour
        // activity, the Bluetooth transport is used.
        if(connect == null) {
            connect = (isSPOSAppInstalled(contextWrapper))
                    ? new LocalSPOSAppConnect(this)
                    : new BluetoothSPOSAppConnect(this);
        }
        // The caller is registered on every call, before connectSPOS starts the connect operation.
        connect.register(contextWrapper.getCaller());
        connectSPOS(contextWrapper);
    }

    /**
     * Works like connect but never falls back to Bluetooth. If the app is not installed, connect
     * stays null and nothing is registered or launched. A transport already chosen by an earlier
     * connect call is reused, even a Bluetooth one.
     */
    public void connectLocal(AndroidXConnectContextWrapper contextWrapper) {
        if(connect == null) {
            connect = (isSPOSAppInstalled(contextWrapper))
                    ? new LocalSPOSAppConnect(this)
                    : null;
        }
        if(connect != null) {
            connect.register(contextWrapper.getCaller());
            connectSPOS(contextWrapper);
        }
    }

    @Override
    public void disconnect(AndroidXConnectContextWrapper contextWrapper) {
        // Only unregisters; it sends no disconnect operation (that is disconnectSPOS) and keeps
        // the transport for the next connect.
        if(connect != null) {
            connect.unregister();
        }
    }

    @Override
    public boolean isConnectedViaBluetooth() {
        return connect != null && connect instanceof BluetoothSPOSAppConnect;
    }

    /**
     * Probes by actually starting the GetBehaviour intent. Only ActivityNotFoundException counts
     * as not installed, and the outcome is cached for the no-argument overload.
     */
    private boolean isSPOSAppInstalled(Context context) {
        try {
            context.startActivity(intentBuilder.createGetBehaviourIntent());
            sposAppInstalled = true;
        } catch (ActivityNotFoundException exception) {
            sposAppInstalled = false;
        }
        return sposAppInstalled;
    }

    /**
     * Does not probe; reports the cached value, which stays false until connect or connectLocal
     * has probed.
     */
    public boolean isSPOSAppInstalled() {
        return sposAppInstalled;
    }

    /**
     * Dereferences connect directly, so this and every forwarding method below throw
     * NullPointerException if no transport has been chosen.
     */
    public SPOSAppFuture connectSPOS(Context context) {
        return connect.connectSPOS(context);
    }

    public SPOSAppFuture disconnectSPOS(Context context) {
        return connect.disconnectSPOS(context);
    }

    public SPOSAppFuture getBehaviour(Context context) {
        return connect.getBehaviour(context);
    }

    public SPOSAppFuture payment(Context context, String transactionId, double amount, Double tipAmount, String currencyISO, String languageCode) {
        return connect.payment(context, transactionId, amount, tipAmount, currencyISO, languageCode);
    }

    public SPOSAppFuture reversal(Context context, String transactionId, String transactionData, double amount, Double tipAmount, String currencyISO, String languageCode) {
        return connect.reversal(context, transactionId, transactionData, amount, tipAmount, currencyISO, languageCode);
    }

    public SPOSAppFuture refund(Context context, String transactionId, double amount, String currencyISO, String languageCode) {
        return connect.refund(context, transactionId, amount, currencyISO, languageCode);
    }

    public SPOSAppFuture reconciliation(Context context) {
        return connect.reconciliation(context);
    }

    public SPOSAppFuture repeatLastMessage(Context context) {
        return connect.repeatLastMessage(context);
    }

    public SPOSAppFuture recovery(Context context) {
        return connect.recovery(context);
    }

    public SPOSAppFuture reprintTicket(Context context) {
        return connect.reprintTicket(context);
    }

    public SPOSAppFuture checkRecovery(Context context) {
        return connect.checkRecovery(context);
    }

    public SPOSAppFuture releaseRecovery(Context context) {
        return connect.releaseRecovery(context);
    }

    //region Helper

    public SPOSAppResult toAppResult(ISPOSResult sposResult) {
        return helper.toAppResult(sposResult);
    }

    public SPOSAppException toAppException(SPOSErrorResult errorResult) {
        return helper.toAppException(errorResult);
    }

    public SPOSAppException findSPOSAppException(Throwable exception) {
        return helper.findSPOSAppException(exception);
    }

    //endregion

    //region Local

    public CompletableFuture<ISPOSResult> executeLocal(Context context, ISPOSParams sposParams) {
        // Composing asynchronously on an already completed future moves the dispatch off the
        // calling thread onto CompletableFuture's default async executor.
        return CompletableFuture
                .completedFuture(null)
                .thenComposeAsync(input -> {
                    // Each branch maps success with helper.toISPOSResult and any failure with
                    // helper.toErrorResult, so a failed operation completes the returned future
                    // normally with an SPOSErrorResult. Example: an SPOSAppException with code 11
                    // becomes an SPOSErrorResult with code 11 and the params' transfer id.
                    if(sposParams instanceof ConnectParams) {
                        return connectSPOS(context)
                                .thenApply(sposAppResult -> helper.toISPOSResult(sposParams, sposAppResult))
                                .exceptionally(exception -> helper.toErrorResult(sposParams, exception));
                    } else if(sposParams instanceof DisconnectParams) {
                        return disconnectSPOS(context)
                                .thenApply(sposAppResult -> helper.toISPOSResult(sposParams, sposAppResult))
                                .exceptionally(exception -> helper.toErrorResult(sposParams, exception));
                    } else if(sposParams instanceof GetBehaviourParams) {
                        return getBehaviour(context)
                                .thenApply(sposAppResult -> helper.toISPOSResult(sposParams, sposAppResult))
                                .exceptionally(exception -> helper.toErrorResult(sposParams, exception));
                    } else if(sposParams instanceof PaymentParams) {
                        // The parameter object is unpacked into the positional arguments of
                        // payment, in the same order.
                        PaymentParams params = (PaymentParams) sposParams;
                        return payment(context, params.getTransactionId(), params.getAmount(), params.getTipAmount(), params.getCurrencyISO(), params.getLanguageCode())
                                .thenApply(sposAppResult -> helper.toISPOSResult(sposParams, sposAppResult))
                                .exceptionally(exception -> helper.toErrorResult(sposParams, exception));
                    } else if(sposParams instanceof ReversalParams) {
                        ReversalParams params = (ReversalParams) sposParams;
                        return reversal(context, params.getTransactionId(), params.getTransactionData(), params.getAmount(), params.getTipAmount(), params.getCurrencyISO(), params.getLanguageCode())
                                .thenApply(sposAppResult -> helper.toISPOSResult(sposParams, sposAppResult))
                                .exceptionally(exception -> helper.toErrorResult(sposParams, exception));
                    } else if(sposParams instanceof RefundParams) {
                        RefundParams params = (RefundParams) sposParams;
                        return refund(context, params.getTransactionId(), params.getAmount(), params.getCurrencyISO(), params.getLanguageCode())
                                .thenApply(sposAppResult -> helper.toISPOSResult(sposParams, sposAppResult))
                                .exceptionally(exception -> helper.toErrorResult(sposParams, exception));
                    } else if(sposParams instanceof ReconciliationParams) {
                        return reconciliation(context)
                                .thenApply(sposAppResult -> helper.toISPOSResult(sposParams, sposAppResult))
                                .exceptionally(exception -> helper.toErrorResult(sposParams, exception));
                    } else if(sposParams instanceof RepeatLastMessageParams) {
                        return repeatLastMessage(context)
                                .thenApply(sposAppResult -> helper.toISPOSResult(sposParams, sposAppResult))
                                .exceptionally(exception -> helper.toErrorResult(sposParams, exception));
                    } else if(sposParams instanceof ReprintTicketParams) {
                        return reprintTicket(context)
                                .thenApply(sposAppResult -> helper.toISPOSResult(sposParams, sposAppResult))
                                .exceptionally(exception -> helper.toErrorResult(sposParams, exception));
                    } else if(sposParams instanceof RecoveryParams) {
                        return recovery(context)
                                .thenApply(sposAppResult -> helper.toISPOSResult(sposParams, sposAppResult))
                                .exceptionally(exception -> helper.toErrorResult(sposParams, exception));
                    } else if(sposParams instanceof CheckRecoveryParams) {
                        return checkRecovery(context)
                                .thenApply(sposAppResult -> helper.toISPOSResult(sposParams, sposAppResult))
                                .exceptionally(exception -> helper.toErrorResult(sposParams, exception));
                    } else if(sposParams instanceof ReleaseRecoveryParams) {
                        return releaseRecovery(context)
                                .thenApply(sposAppResult -> helper.toISPOSResult(sposParams, sposAppResult))
                                .exceptionally(exception -> helper.toErrorResult(sposParams, exception));
                    } else {
                        // An unknown params type throws inside the composed function. The returned
                        // future then completes exceptionally, with this exception wrapped in a
                        // CompletionException, and no SPOSErrorResult is produced.
                        throw new IllegalArgumentException();
                    }
                });
    }

    //endregion

}
