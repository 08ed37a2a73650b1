/*
 * Chooses how operations reach the payment app. On connect, it uses the app on this device if an
 * app-status request succeeds, and otherwise the Bluetooth variant; that choice stays until
 * disconnect. It also holds the single future that the activity completes for local operations,
 * and it passes result and error conversion to the helper. executeLocal runs a parameter DTO
 * through the local path and, for the three known parameter types, yields a result DTO even on
 * failure.
 */
package com.tormetra.android.pos.connect.vr;

import android.content.Context;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.base.APIControllerBase;
import com.tormetra.android.pos.connect.base.ConnectContextWrapper;
import com.tormetra.android.pos.connect.vr.dto.base.IVRPayMeParams;
import com.tormetra.android.pos.connect.vr.dto.base.IVRPayMeResult;
import com.tormetra.android.pos.connect.vr.dto.params.CancellationParams;
import com.tormetra.android.pos.connect.vr.dto.params.DataClearingParams;
import com.tormetra.android.pos.connect.vr.dto.params.PaymentParams;
import com.tormetra.android.pos.connect.vr.dto.result.VRPayMeErrorResult;

import de.valnero.vrpayme.lib.AppNotInstalledException;
import de.valnero.vrpayme.lib.RequestBuilder;
import de.valnero.vrpayme.lib.RequestBuilderException;

import java.util.concurrent.CompletableFuture;

public class VRPayMeAppController extends APIControllerBase {

    private static final String LOGTAG = VRPayMeAppController.class.getName();

    /**
     * Created lazily by getInstance. The activity reaches the controller only through this
     * instance, so the local futures it completes live here.
     */
    private static VRPayMeAppController INSTANCE;

    private IVRPayMeAppConnect connect;
    /**
     * Replaced by each setNewListener call. Only the latest future can be completed by the
     * activity.
     */
    private VRPayMeAppFuture listener;
    private final VRPayMeAppHelper helper;

    public static VRPayMeAppController getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new VRPayMeAppController();
        }
        return INSTANCE;
    }

    public VRPayMeAppController() {
        helper = new VRPayMeAppHelper();
    }

    @Override
    public void connect(ConnectContextWrapper contextWrapper) {
        // Decides only once; repeated calls keep the existing variant until disconnect clears it.
        if(connect == null) {
            boolean isVRPayMeAppInstalled = isAppInstalled(contextWrapper.getBaseContext());
            if(isVRPayMeAppInstalled) {
                connect = new LocalVRPayMeAppConnect(this);
            } else {
                connect = new BluetoothVRPayMeAppConnect(this);
            }
        }
    }

    @Override
    public void disconnect(ConnectContextWrapper contextWrapper) {
        connect = null;
    }

    @Override
    public boolean isConnectedViaBluetooth() {
        return connect != null && connect instanceof BluetoothVRPayMeAppConnect;
    }

    private boolean isAppInstalled(Context appContext) {
        try {
            // A started status request counts as installed. AppNotInstalledException means not
            // installed, and any other builder error is logged and also treated as not installed,
            // which selects Bluetooth.
            RequestBuilder.appStatus(appContext, "YOUR_VRPAYME_SECRET", "YOUR_VRPAYME_APP_ID").start();
            return true;
        } catch(AppNotInstalledException ignore) {
            return false;
        } catch(RequestBuilderException e) {
            WiLog.e(LOGTAG, "isAppInstalled", e);
            return false;
        }
    }

    public VRPayMeAppFuture setNewListener() {
        listener = new VRPayMeAppFuture();
        return listener;
    }

    public VRPayMeAppFuture getListener() {
        return listener;
    }

    public VRPayMeAppFuture payment(Context context, double amount, Double tax, Double tipAmount, String userReference, String cashier, String email) {
        // Requires connect to have run first. connect is null before that and again after
        // disconnect.
        return connect.payment(context, amount, tax, tipAmount, userReference, cashier, email);
    }

    public VRPayMeAppFuture cancellation(Context context, double amount, String identifier) {
        return connect.cancellation(context, amount, identifier);
    }

    public VRPayMeAppFuture dataClearing(Context context) {
        return connect.dataClearing(context);
    }

    public VRPayMeAppResult toAppResult(IVRPayMeResult iVRPayMeResult) {
        return helper.toAppResult(iVRPayMeResult);
    }

    public VRPayMeAppException toAppException(VRPayMeErrorResult errorResult) {
        return helper.toAppException(errorResult);
    }

    public CompletableFuture<IVRPayMeResult> executeLocal(Context context, IVRPayMeParams params) {
        // Always uses a new local variant, whichever variant connect chose.
        LocalVRPayMeAppConnect connect = new LocalVRPayMeAppConnect(this);

        // Starting from a completed future and composing asynchronously moves the dispatch off the
        // caller's thread onto the default async executor.
        return CompletableFuture.completedFuture(null)
                .thenComposeAsync(o -> {
                    if(params instanceof PaymentParams) {
                        PaymentParams _params = (PaymentParams) params;
                        // Success is mapped to a result DTO and failure to an error DTO, so for
                        // this type the returned future completes normally either way.
                        return connect.payment(context, _params.getAmount(), _params.getTax(), _params.getTipAmount(), _params.getUserReference(), _params.getCashier(), _params.getEmail())
                                .thenApply(r -> (IVRPayMeResult) helper.toIVRPayMeResult(params, r))
                                .exceptionally(e -> helper.toErrorResult(params, e));
                    } else if(params instanceof CancellationParams) {
                        CancellationParams _params = (CancellationParams) params;
                        return connect.cancellation(context, _params.getAmount(), _params.getIdentifier())
                                .thenApply(r -> (IVRPayMeResult) helper.toIVRPayMeResult(params, r))
                                .exceptionally(e -> helper.toErrorResult(params, e));
                    } else if(params instanceof DataClearingParams) {
                        return connect.dataClearing(context)
                                .thenApply(r -> (IVRPayMeResult) helper.toIVRPayMeResult(params, r))
                                .exceptionally(e -> helper.toErrorResult(params, e));
                    } else {
                        // An unsupported parameter type makes the returned future fail, since no
                        // exceptionally handler covers this branch.
                        throw new IllegalArgumentException();
                    }
                });
    }
}
