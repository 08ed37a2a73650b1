package com.tormetra.android.signage.pojo;

/**
 * Stand-in for the customer-display (signage) library's basket line (the library is not served
 * from any registry): quantity and unit, the receipt text, the line's price and the unit price
 * shown beside it.
 */
public class DisplayItem {

    private final Double quantity;
    private final String unit;
    private final String text;
    private final Double price;
    private final Double offerPrice;

    public DisplayItem(Double quantity, String unit, String text, Double price, Double offerPrice) {
        this.quantity = quantity;
        this.unit = unit;
        this.text = text;
        this.price = price;
        this.offerPrice = offerPrice;
    }
}
