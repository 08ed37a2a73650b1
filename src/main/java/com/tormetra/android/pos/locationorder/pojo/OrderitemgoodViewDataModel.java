/*
 * Display data for one ordered good, built once: the raw quantity is kept next to its
 * ready-formatted text, with the packing unit label, product name and status text. Fields are
 * final and have no setters.
 */
package com.tormetra.android.pos.locationorder.pojo;

public class OrderitemgoodViewDataModel {

    private final long orderitemgoodId;
    private final String packingunitLabel;
    private final double quantity;
    private final String formattedQuantity;
    private final String productName;
    private final String orderitemstatus;

    /**
     * The id comes last in the parameters though it is the first field; quantity and
     * formattedQuantity are taken separately and not checked against each other.
     */
    public OrderitemgoodViewDataModel(String packingunitLabel, double quantity, String formattedQuantity, String productName, String orderitemstatus, long orderitemgoodId) {
        this.packingunitLabel = packingunitLabel;
        this.quantity = quantity;
        this.formattedQuantity = formattedQuantity;
        this.productName = productName;
        this.orderitemstatus = orderitemstatus;
        this.orderitemgoodId = orderitemgoodId;
    }

    public String getPackingunitLabel() {
        return packingunitLabel;
    }

    public double getQuantity() {
        return quantity;
    }

    /**
     * Returns the same field as getFormattedQuantity.
     */
    public String getQuantityFormatted() {
        return formattedQuantity;
    }

    public String getProductName() {
        return productName;
    }

    public String getOrderitemstatus() {
        return orderitemstatus;
    }

    public String getFormattedQuantity() {
        return formattedQuantity;
    }

    public long getOrderitemgoodId() {
        return orderitemgoodId;
    }
}
