/*
 * Carries everything a sales receipt needs. PrinterStringBuilder reads it from top to bottom and
 * skips each optional field that is null. Payments are walked twice: once for the amounts and
 * transactions, and once near the end for the customer slips. The merchant slips are collected
 * separately by getPaymentProviderMerchantReceipts. The lists start empty, so a new receipt prints
 * with no items or payments.
 */
package com.tormetra.android.print.pojo;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A sales receipt as the printer lays it out: layout texts, items, payments, taxes and the
 * security data (TSE or RKSV QR code).
 */
@Data
public class ReceiptPrint implements Serializable {

    private String printer;
    private boolean copy;
    private Long receiptId;
    /**
     * Transient, so a serialized receipt comes back without its logo.
     */
    private transient Bitmap logo;
    /**
     * Header, footer, customer name and address may span several lines. Each newline-separated
     * part prints centred, and a null or empty value prints nothing.
     */
    private String header;
    private String customername;
    private String customeraddress;
    private String taxnumber;
    private String footer;
    /**
     * Epoch milliseconds, printed as dd.MM.yyyy HH:mm.
     */
    private long receiptDate;
    private long productorderTypeId;
    private Double orderTotal;
    private String vendorNumber;
    /**
     * When true, a bold centred practise-mode line is added under the header.
     */
    private boolean practisemodeReceipt;
    private String cashdeskNumber;
    private String receiptnumber;
    private String locationName;
    private ArrayList<ReceiptitemPrint> receiptitemPrints = new ArrayList<>();
    private ArrayList<PaymentPrint> paymentPrints = new ArrayList<>();
    /**
     * Printed negated, so a stored -5.5 appears as 5,50. A null value leaves the line out.
     */
    private Double change;
    private ReceiptTax receiptTax;
    private ReceiptSecurityData receiptSecurityData;
    /**
     * A null value leaves the loyalty line out. loyaltyCoinsMissed chooses between the missed text
     * and the collected text.
     */
    private Integer loyaltyCoins;
    private boolean loyaltyCoinsMissed;

    public void addReceiptitemPrint(ReceiptitemPrint itemPrint) {
        receiptitemPrints.add(itemPrint);
    }

    /**
     * The merchant copies of the payment providers' slips, in payment order.
     */
    public List<PaymentProviderReceipt> getPaymentProviderMerchantReceipts() {
        List<PaymentProviderReceipt> receipts = new ArrayList<>();
        // The Lombok setter can store null here; this guard then yields an empty list instead of
        // throwing.
        if (paymentPrints != null) {
            for (PaymentPrint paymentPrint : paymentPrints) {
                if (paymentPrint.getProviderMerchantReceipt() != null) {
                    receipts.add(paymentPrint.getProviderMerchantReceipt());
                }
            }
        }
        return receipts;
    }
}
