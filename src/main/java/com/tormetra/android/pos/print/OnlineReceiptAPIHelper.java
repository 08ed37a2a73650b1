/*
 * Maps a ReceiptPrint to the receipt service's Receipt model, and an order to a ResendRequest.
 * Both use the same date pattern and two-decimal total format, so a resend carries the same key
 * values as the posted receipt.
 */
package com.tormetra.android.pos.print;

import com.tormetra.android.print.pojo.ReceiptPrint;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.receipts.model.Receipt;
import com.tormetra.receipts.model.ResendRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Builds the receipt service's requests from this app's receipts.
 */
public class OnlineReceiptAPIHelper {

    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Null when there is no receipt print (no receipt layout).
     */
    public Receipt toReceipt(ReceiptPrint receiptPrint) {
        // A null input gives a null Receipt instead of an exception, and callers must handle that
        // null.
        if (receiptPrint == null) {
            return null;
        }
        Receipt receipt = new Receipt();
        receipt.setId(receiptPrint.getReceiptId());
        receipt.setDate(formatDate(receiptPrint.getReceiptDate()));
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, so 12.5
        // becomes "12.50". A null total stays null.
        receipt.setTotal(receiptPrint.getOrderTotal() != null ? String.format(Locale.ROOT, "%.2f", receiptPrint.getOrderTotal()) : null);
        receipt.setReceiptNumber(receiptPrint.getReceiptnumber());
        receipt.setCashDeskNumber(receiptPrint.getCashdeskNumber());
        receipt.setContent(receiptPrint);
        return receipt;
    }

    /**
     * Names the stored receipt of the order the way {@link #toReceipt} stored it: its date, total,
     * receipt number and cash desk number.
     */
    public ResendRequest getResendRequest(String email, Productorder productorder, Long cashdesknumber) {
        // Throws a NullPointerException if productorder is null. A null cashdesknumber becomes the
        // string "null" through String.valueOf.
        return new ResendRequest(formatDate(productorder.getDeliverydate()),
                productorder.getTotal() != null ? String.format(Locale.ROOT, "%.2f", productorder.getTotal()) : null,
                String.valueOf(productorder.getReceiptnumber()),
                String.valueOf(cashdesknumber),
                email);
    }

    /**
     * A new formatter is made for each call, because SimpleDateFormat is not thread-safe. No time
     * zone is set, so it formats in the device's default zone: in UTC, 0 would give
     * "1970-01-01T00:00:00".
     */
    static String formatDate(long millis) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).format(new Date(millis));
    }
}
