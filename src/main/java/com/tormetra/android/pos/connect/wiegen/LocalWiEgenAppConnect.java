/*
 * Serves the ILocalAPIConnect calls for the WiEgen side in two ways. Each method first registers a
 * WiEgenAppFuture with the shared WiEgenAppController through addNewListener. Scale, queue and
 * version requests then go to the inherited WiEgenAppConnectBase overloads, which send an intent
 * to the scale service and return the future while it is still pending. The receipt, Z-bon,
 * payment-provider and type-plate calls do their work here on the calling thread. They complete
 * the future themselves and drop its listener before returning.
 */
package com.tormetra.android.pos.connect.wiegen;

import static com.tormetra.android.pos.connect.wiegen.WiEgenAppConstants.ADMIN_PKG;
import static com.tormetra.android.pos.connect.wiegen.WiEgenAppConstants.ADMIN_TYPEPLATE_ACTIVITY_CLS;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tormetra.android.pos.connect.base.ILocalAPIConnect;
import com.tormetra.android.print.PrintUtils;
import com.tormetra.android.print.pojo.PaymentProviderReceiptPrint;
import com.tormetra.android.print.pojo.ReceiptPrint;
import com.tormetra.android.print.pojo.ZbonPrint;
import com.tormetra.android.wiegen.dto.Product;
import com.tormetra.android.wiegen.print.dto.Printable;

import java.util.ArrayList;

/**
 * wiPOS -> WiEgen
 */
public class LocalWiEgenAppConnect extends WiEgenAppConnectBase implements ILocalAPIConnect<WiEgenAppFuture, WiEgenAppResult> {

    /**
     * Keeps the controller in the base class field, where the intent-sending overloads and the
     * local print methods use it to add and remove listeners.
     */
    public LocalWiEgenAppConnect(WiEgenAppController controller) {
        super(controller);
    }

    @Override
    public WiEgenAppFuture info(Context context, String[] clientParams) {
        // The new future's id is what the base overload writes into the intent, so the future must
        // be registered before the request is sent. The caller's clientParams go only to the
        // controller, and the intent carries just the id.
        WiEgenAppFuture future = addNewListener(clientParams);
        return info(context, future);
    }

    @Override
    public WiEgenAppFuture showVersion(Context context, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        return showVersion(context, future);
    }

    @Override
    public WiEgenAppFuture hideVersion(Context context, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        return hideVersion(context, future);
    }

    @Override
    public WiEgenAppFuture initQueue(Context context, String queueId, String queueTitle, ArrayList<Printable> printables,
                                     Long popupDuration, Boolean closeAfterPopup, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        // Passes every argument on unchanged. A null popupDuration or closeAfterPopup leaves that
        // extra out of the intent.
        return initQueue(context, future, queueId, queueTitle, printables, popupDuration, closeAfterPopup);
    }

    @Override
    public WiEgenAppFuture showQueue(Context context, String queueId, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        return showQueue(context, future, queueId);
    }

    @Override
    public WiEgenAppFuture finishQueue(Context context, String queueId, ArrayList<Printable> printables, Long popupDuration,
                                       Boolean closeAfterPopup, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        return finishQueue(context, future, queueId, printables, popupDuration, closeAfterPopup);
    }

    @Override
    public WiEgenAppFuture cancelQueue(Context context, String queueId, Long popupDuration,
                                       Boolean closeAfterPopup, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        return cancelQueue(context, future, queueId, popupDuration, closeAfterPopup);
    }

    @Override
    public WiEgenAppFuture transmitProduct(Context context, String queueId, Product product, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        // Like the other delegating methods, this returns a future that is not yet complete, so
        // callers must wait on it rather than read a result at once.
        return transmitProduct(context, future, queueId, product);
    }

    @Override
    public WiEgenAppFuture getWeighingResult(Context context, String queueId, ArrayList<Printable> printables, String currencyCode,
                                             Long popupDuration, Boolean closeAfterPopup, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        return getWeighingResult(context, future, queueId, printables, currencyCode, popupDuration, closeAfterPopup);
    }

    @Override
    public WiEgenAppFuture print(Context context, String queueId, ArrayList<Printable> printables,
                                 Long popupDuration, Boolean closeAfterPopup, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        return print(context, future, queueId, printables, popupDuration, closeAfterPopup);
    }

    @Override
    public WiEgenAppFuture cancel(Context context, String queueId, int queueIndex,
                                  ArrayList<Printable> printables, String currencyCode,
                                  Long popupDuration, Boolean closeAfterPopup, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        // queueIndex is a primitive int, so unlike the boxed popup arguments it is always written
        // into the intent.
        return cancel(context, future, queueId, queueIndex, printables, currencyCode, popupDuration, closeAfterPopup);
    }

    @Override
    public WiEgenAppFuture tara(Context context, ArrayList<Printable> printables, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        return tara(context, future, printables);
    }

    @Override
    public WiEgenAppFuture printReceipt(Context context, ReceiptPrint print, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        try {
            // Selects the printer by a fixed value before each print, so the active printer is set
            // again on every call.
            PrintUtils.setActivePrinter(context, 3);
            PrintUtils.printReceipt(context, print);
            // Reached only if printing returned without throwing. The result echoes the
            // clientParams the future was created with.
            future.complete(new WiEgenAppResult(future.getOriginalClientParams()));
        } catch (Exception e) {
            future.completeExceptionally(e);
        } finally {
            // Sits in finally so the listener is removed on success and on failure alike. The
            // future is already complete by then, so the caller still gets the outcome from the
            // returned object.
            controller.removeListener(future.getId());
        }
        return future;
    }

    @Override
    public WiEgenAppFuture printZbon(Context context, ZbonPrint print, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        try {
            // Follows the same synchronous order as printReceipt: select the printer, print,
            // complete the future, then remove the listener.
            PrintUtils.setActivePrinter(context, 3);
            PrintUtils.printZbon(context, print);
            future.complete(new WiEgenAppResult(future.getOriginalClientParams()));
        } catch (Exception e) {
            future.completeExceptionally(e);
        } finally {
            controller.removeListener(future.getId());
        }
        return future;
    }

    @Override
    public WiEgenAppFuture printPaymentProviderReceipt(Context context, PaymentProviderReceiptPrint print, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        try {
            PrintUtils.setActivePrinter(context, 3);
            PrintUtils.printPaymentProviderReceipt(context, print);
            future.complete(new WiEgenAppResult(future.getOriginalClientParams()));
        } catch (Exception e) {
            future.completeExceptionally(e);
        } finally {
            controller.removeListener(future.getId());
        }
        return future;
    }

    @Override
    public WiEgenAppFuture showTypePlate(Context context, String[] clientParams) {
        WiEgenAppFuture future = addNewListener(clientParams);
        try {
            Intent intent = new Intent();
            // The component is explicit and points into ADMIN_PKG, so no action or intent filter
            // is needed to reach the activity.
            intent.setComponent(new ComponentName(
                    ADMIN_PKG,
                    ADMIN_TYPEPLATE_ACTIVITY_CLS
            ));
            // An ActivityNotFoundException when that package is absent, or any other exception
            // from startActivity, lands in the catch and completes the future exceptionally.
            context.startActivity(intent);
            // Completes as soon as the activity is started, not when it closes. Unlike the print
            // methods, it passes clientParams directly instead of reading them back from the
            // future.
            future.complete(new WiEgenAppResult(clientParams));
        } catch (Exception e) {
            future.completeExceptionally(e);
        } finally {
            controller.removeListener(future.getId());
        }
        return future;
    }

}
