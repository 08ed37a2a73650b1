/*
 * Display data for one ordering, built once with its dates already formatted, an int resource id
 * and a label for the ordering type, and the rows for its goods. All fields are final and have no
 * setters, but the item list is kept as passed, so changes to the caller's list still show up
 * here. The getters only return the stored values.
 */
package com.tormetra.android.pos.locationorder.pojo;

import java.util.List;

public class OrderingViewDataModel {

    private final String locationName;
    private final String description;
    private final String formattedDeliverydate;
    private final String formattedOrderdate;
    /**
     * An int resource id, unlike the text label kept in orderingTypeLabel.
     */
    private final int orderingTypeResId;
    private final long orderingId;
    private final String orderingTypeLabel;

    private final List<OrderitemgoodViewDataModel> orderitems;

    /**
     * Four String arguments come first, and the two dates sit side by side, so swapping delivery
     * and order date would not be caught by the compiler.
     */
    public OrderingViewDataModel(String locationName, String description, String formattedDeliverydate, String formattedOrderdate, int orderingTypeResId, long orderingId, String orderingTypeLabel, List<OrderitemgoodViewDataModel> orderitems) {
        this.locationName = locationName;
        this.description = description;
        this.formattedDeliverydate = formattedDeliverydate;
        this.formattedOrderdate = formattedOrderdate;
        this.orderingTypeResId = orderingTypeResId;
        this.orderingId = orderingId;
        this.orderingTypeLabel = orderingTypeLabel;
        this.orderitems = orderitems;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getDescription() {
        return description;
    }

    public String getFormattedDeliverydate() {
        return formattedDeliverydate;
    }

    public String getFormattedOrderdate() {
        return formattedOrderdate;
    }

    public int getOrderingTypeResId() {
        return orderingTypeResId;
    }

    public long getOrderingId() {
        return orderingId;
    }

    public String getOrderingTypeLabel() {
        return orderingTypeLabel;
    }

    public List<OrderitemgoodViewDataModel> getOrderitems() {
        return orderitems;
    }
}
