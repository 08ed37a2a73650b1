package com.tormetra.receipts.model;

import com.tormetra.android.print.pojo.ReceiptPrint;

import lombok.Data;

/**
 * A receipt as the receipt service stores it: its id (the one in the receipt's QR code), the
 * address it is mailed to, the data that find it again and the printed receipt itself.
 */
@Data
public class Receipt {

    private Long id;
    private String email;
    private String date;
    private String total;
    private String receiptNumber;
    private String cashDeskNumber;
    private ReceiptPrint content;
}
