package com.tormetra.receipts.model;

import com.tormetra.android.pos.print.UpdateEmailRequest;

/**
 * The receipt service's request to send a stored receipt again to a new address; it names the
 * receipt by its date, total, receipt number and cash desk number.
 */
public class ResendRequest extends UpdateEmailRequest {

    public ResendRequest(String date, String total, String receiptNumber, String cashDeskNumber, String email) {
        super(date, total, receiptNumber, cashDeskNumber, email);
    }
}
