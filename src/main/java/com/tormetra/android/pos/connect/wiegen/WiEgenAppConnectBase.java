/*
 * Turns each scale request into an explicit service intent made of an ACTION_* string, the
 * request's extras, and the future's id as the only client parameter. Each request overload builds
 * the intent, adds the optional popup extras, attaches the id with addClientParams, and starts the
 * service through startScaleService, in that order. It then returns the future it was given,
 * without completing it or removing its listener. Subclasses share the controller field and use it
 * to create and drop futures.
 */
package com.tormetra.android.pos.connect.wiegen;

import static com.tormetra.android.pos.connect.wiegen.WiEgenAppConstants.*;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.base.APIConnectBase;
import com.tormetra.android.wiegen.dto.Product;
import com.tormetra.android.wiegen.print.dto.Printable;

import java.util.ArrayList;

/**
 * Subclasses supply the public API and pass in the futures. This base only encodes and dispatches
 * a request.
 */
public abstract class WiEgenAppConnectBase extends APIConnectBase<WiEgenAppFuture, WiEgenAppResult> implements IWiEgenAppConnect {

    /**
     * The canonical class name serves as the tag for the permission log lines in
     * startScaleService.
     */
    private final static String LOGTAG = WiEgenAppConnectBase.class.getCanonicalName();

    protected final WiEgenAppController controller;

    public WiEgenAppConnectBase(WiEgenAppController controller) {
        this.controller = controller;
    }

    /**
     * Lets subclasses register futures through the controller. It must be called before any
     * request overload, because each overload needs the future's id.
     */
    protected WiEgenAppFuture addNewListener(final String[] clientParams) {
        return controller.addNewListener(clientParams);
    }

    protected WiEgenAppFuture info(Context context, WiEgenAppFuture future) {
        Intent intent = new Intent(ACTION_INFO);
        // The info, show-version and hide-version requests carry no extras besides the id.
        addClientParams(intent, future.getId());
        startScaleService(context, intent);
        return future;
    }

    protected WiEgenAppFuture showVersion(Context context, WiEgenAppFuture future) {
        Intent intent = new Intent(ACTION_SHOW_VERSION);
        addClientParams(intent, future.getId());
        startScaleService(context, intent);
        return future;
    }

    protected WiEgenAppFuture hideVersion(Context context, WiEgenAppFuture future) {
        Intent intent = new Intent(ACTION_HIDE_VERSION);
        addClientParams(intent, future.getId());
        startScaleService(context, intent);
        return future;
    }

    protected WiEgenAppFuture initQueue(Context context, WiEgenAppFuture future, String queueId, String queueTitle, ArrayList<Printable> printables,
                                     Long popupDuration, Boolean closeAfterPopup) {
        Intent intent = new Intent(ACTION_INIT_QUEUE);
        intent.putExtra(EXTRA_QUEUE_ID, queueId);
        intent.putExtra(EXTRA_QUEUE_TITLE, queueTitle);
        // Null and empty lists are both left out, so the receiver finds no EXTRA_PRINTABLE_LIST
        // key at all instead of an empty list.
        if (printables != null && !printables.isEmpty()) {
            intent.putParcelableArrayListExtra(EXTRA_PRINTABLE_LIST, printables);
        }
        // All extras are added before startScaleService. Anything put on the intent after the
        // service start would not reach the service, because the intent has already been sent.
        putPopupExtras(intent, popupDuration, closeAfterPopup);
        addClientParams(intent, future.getId());
        startScaleService(context, intent);
        return future;
    }

    protected WiEgenAppFuture showQueue(Context context, WiEgenAppFuture future, String queueId) {
        Intent intent = new Intent(ACTION_SHOW_QUEUE);
        intent.putExtra(EXTRA_QUEUE_ID, queueId);
        addClientParams(intent, future.getId());
        startScaleService(context, intent);
        return future;
    }

    protected WiEgenAppFuture finishQueue(Context context, WiEgenAppFuture future, String queueId, ArrayList<Printable> printables,
                                       Long popupDuration, Boolean closeAfterPopup) {
        Intent intent = new Intent(ACTION_FINISH_QUEUE);
        intent.putExtra(EXTRA_QUEUE_ID, queueId);
        if (printables != null && !printables.isEmpty()) {
            intent.putParcelableArrayListExtra(EXTRA_PRINTABLE_LIST, printables);
        }
        putPopupExtras(intent, popupDuration, closeAfterPopup);
        addClientParams(intent, future.getId());
        startScaleService(context, intent);
        return future;
    }

    protected WiEgenAppFuture cancelQueue(Context context, WiEgenAppFuture future, String queueId,
                                       Long popupDuration, Boolean closeAfterPopup) {
        Intent intent = new Intent(ACTION_CANCEL_QUEUE);
        intent.putExtra(EXTRA_QUEUE_ID, queueId);
        putPopupExtras(intent, popupDuration, closeAfterPopup);
        addClientParams(intent, future.getId());
        startScaleService(context, intent);
        return future;
    }

    protected WiEgenAppFuture transmitProduct(Context context, WiEgenAppFuture future, String queueId, Product product) {

        // transmitProduct sends ACTION_WEIGH with the queue id and the product.
        Intent intent = new Intent(ACTION_WEIGH);
        intent.putExtra(EXTRA_QUEUE_ID, queueId);
        intent.putExtra(EXTRA_PRODUCT, product);
        addClientParams(intent, future.getId());
        startScaleService(context, intent);
        return future;
    }

    protected WiEgenAppFuture getWeighingResult(Context context, WiEgenAppFuture future, String queueId, ArrayList<Printable> printables,
                                             String currencyCode, Long popupDuration, Boolean closeAfterPopup) {
        Intent intent = new Intent(ACTION_GET_WEIGHING_RESULT);
        intent.putExtra(EXTRA_QUEUE_ID, queueId);
        // Unlike initQueue and finishQueue, this puts the list without a null or empty check, so a
        // null list arrives as a present key with a null value.
        intent.putParcelableArrayListExtra(EXTRA_PRINTABLE_LIST, printables);
        intent.putExtra(EXTRA_CURRENCY_CODE, currencyCode);
        putPopupExtras(intent, popupDuration, closeAfterPopup);
        addClientParams(intent, future.getId());
        startScaleService(context, intent);
        return future;
    }

    protected WiEgenAppFuture print(Context context, WiEgenAppFuture future, String queueId, ArrayList<Printable> printables,
                                    Long popupDuration, Boolean closeAfterPopup) {
        // The method name differs from its action: print sends ACTION_ADD_TO_QUEUE.
        Intent intent = new Intent(ACTION_ADD_TO_QUEUE);
        intent.putExtra(EXTRA_QUEUE_ID, queueId);
        intent.putParcelableArrayListExtra(EXTRA_PRINTABLE_LIST, printables);
        putPopupExtras(intent, popupDuration, closeAfterPopup);
        addClientParams(intent, future.getId());
        startScaleService(context, intent);
        return future;
    }

    protected WiEgenAppFuture cancel(Context context, WiEgenAppFuture future, String queueId, int queueIndex,
                                  ArrayList<Printable> printables, String currencyCode,
                                  Long popupDuration, Boolean closeAfterPopup) {
        Intent intent = new Intent(ACTION_CANCEL);
        intent.putExtra(EXTRA_QUEUE_ID, queueId);
        // queueIndex is always written as an int extra. Together with the unconditional currency
        // code and printables, this request always carries every field except the popup settings.
        intent.putExtra(EXTRA_QUEUE_INDEX, queueIndex);
        intent.putExtra(EXTRA_CURRENCY_CODE, currencyCode);
        intent.putParcelableArrayListExtra(EXTRA_PRINTABLE_LIST, printables);
        putPopupExtras(intent, popupDuration, closeAfterPopup);
        addClientParams(intent, future.getId());
        startScaleService(context, intent);
        return future;
    }

    protected WiEgenAppFuture tara(Context context, WiEgenAppFuture future, ArrayList<Printable> printables) {
        // tara sends no queue id, only the printables and the future id.
        Intent intent = new Intent(ACTION_TARA);
        intent.putParcelableArrayListExtra(EXTRA_PRINTABLE_LIST, printables);
        addClientParams(intent, future.getId());
        startScaleService(context, intent);
        return future;
    }

    /**
     * A null argument leaves its key out entirely instead of writing a default, so the receiver
     * can tell an absent setting from an explicit one. For example, popupDuration 3000L with
     * closeAfterPopup null puts only EXTRA_SHOW_QUEUE_POPUP_DURATION.
     */
    private void putPopupExtras(Intent intent, Long popupDuration, Boolean closeAfterPopup) {
        if (popupDuration != null) {
            intent.putExtra(EXTRA_SHOW_QUEUE_POPUP_DURATION, popupDuration);
        }
        if (closeAfterPopup != null) {
            intent.putExtra(EXTRA_SHOW_QUEUE_CLOSE_AFTER_POPUP, closeAfterPopup);
        }
    }

    /**
     * Puts a one-element array holding the future id as text in place of the caller's
     * clientParams; for example, id 42 becomes {"42"}. The caller's own parameters are never
     * written into the intent.
     */
    private void addClientParams(Intent intent, int id) {
        String[] clientParamsToSend = new String[] { "" + id };
        intent.putExtra(EXTRA_CLIENT_PARAMS, clientParamsToSend);
    }

    /**
     * Sends the intent to SCALE_SERVICE_CLS in PKG as a foreground-service start. ContextCompat
     * picks startForegroundService or startService depending on the platform level.
     */
    private void startScaleService(Context context, Intent intent) {

        // Check permission
        if (ContextCompat.checkSelfPermission(context, "com.tormetra.android.wiegen.PERMISSION")
            == PackageManager.PERMISSION_GRANTED) {
            // The permission check only logs its outcome. The service is started on either branch.
            WiLog.d(LOGTAG, "startScaleService: WiEgenApp-Permission is granted");
        } else {
            WiLog.e(LOGTAG, "startScaleService: WiEgenApp-Permission is not granted");
        }

        // The component must be set before starting, because the platform rejects implicit service
        // intents, so the action alone would not reach this service.
        intent.setComponent(new ComponentName(
                PKG,
                SCALE_SERVICE_CLS
        ));

        // Any exception from the start call propagates to the request overload and its caller, and
        // the future is left pending and registered.
        ContextCompat.startForegroundService(context, intent);
    }

}
