/*
 * Declares the calls a till makes to the WiEgen scale app, each returning the WiEgenAppFuture that
 * IAPIConnect is typed with, together with WiEgenAppResult. Every method takes an Android Context
 * first and the caller's clientParams last. Queue operations name their queue by id.
 */
package com.tormetra.android.pos.connect.wiegen;

import android.content.Context;

import com.tormetra.android.pos.connect.base.IAPIConnect;
import com.tormetra.android.print.pojo.PaymentProviderReceiptPrint;
import com.tormetra.android.print.pojo.ReceiptPrint;
import com.tormetra.android.print.pojo.ZbonPrint;
import com.tormetra.android.wiegen.dto.Product;
import com.tormetra.android.wiegen.print.dto.Printable;

import java.util.ArrayList;

/**
 * Operations of the WiEgen scale app shared by the local-app and Bluetooth variants; each returns
 * a future completed when the scale app's result arrives.
 */
public interface IWiEgenAppConnect extends IAPIConnect<WiEgenAppFuture, WiEgenAppResult> {

    WiEgenAppFuture info(Context context, String[] clientParams);

    WiEgenAppFuture showVersion(Context context, String[] clientParams);

    WiEgenAppFuture hideVersion(Context context, String[] clientParams);

    /**
     * popupDuration and closeAfterPopup are boxed, so null can be passed for either, here and in
     * the later queue methods.
     */
    WiEgenAppFuture initQueue(Context context, String queueId, String queueTitle, ArrayList<Printable> printables,
                              Long popupDuration, Boolean closeAfterPopup, String[] clientParams);

    WiEgenAppFuture showQueue(Context context, String queueId, String[] clientParams);

    WiEgenAppFuture finishQueue(Context context, String queueId, ArrayList<Printable> printables, Long popupDuration,
                                Boolean closeAfterPopup, String[] clientParams);

    WiEgenAppFuture cancelQueue(Context context, String queueId, Long popupDuration, Boolean closeAfterPopup, String[] clientParams);

    /**
     * Sends one product into the queue named by queueId.
     */
    WiEgenAppFuture transmitProduct(Context context, String queueId, Product product, String[] clientParams);

    WiEgenAppFuture getWeighingResult(Context context, String queueId, ArrayList<Printable> printables, String currencyCode,
                                      Long popupDuration, Boolean closeAfterPopup, String[] clientParams);

    WiEgenAppFuture print(Context context, String queueId, ArrayList<Printable> printables,
                          Long popupDuration, Boolean closeAfterPopup, String[] clientParams);

    /**
     * Unlike the other queue calls, cancel also takes queueIndex, a primitive int that names one
     * entry within the queue.
     */
    WiEgenAppFuture cancel(Context context, String queueId, int queueIndex, ArrayList<Printable> printables, String currencyCode,
                           Long popupDuration, Boolean closeAfterPopup, String[] clientParams);

    /**
     * tara and the calls from here on take no queue id.
     */
    WiEgenAppFuture tara(Context context, ArrayList<Printable> printables, String[] clientParams);

    WiEgenAppFuture printReceipt(Context context, ReceiptPrint print, String[] clientParams);

    WiEgenAppFuture printZbon(Context context, ZbonPrint print, String[] clientParams);

    WiEgenAppFuture printPaymentProviderReceipt(Context context, PaymentProviderReceiptPrint print, String[] clientParams);

    WiEgenAppFuture showTypePlate(Context context, String[] clientParams);
}
