/*
 * An immutable value holder whose equals and hashCode cover all four fields, so two rows compare
 * equal exactly when every displayed value matches. The dates arrive already formatted as strings,
 * so no date logic lives here.
 */
package com.tormetra.android.pos.locationorder.view;

import java.util.Objects;

/**
 * One row of the ordering list: dates already formatted for display, the ordering's number and its
 * order type (1 = goods order, else material order). Equal rows show the same.
 */
public class OrderingListItemViewDataModel {

    private final String deliverydateFormatted;
    private final String orderdateFormatted;
    private final String ordernumber;
    /**
     * Compared with == in equals; the three strings may be null, which Objects.equals and
     * Objects.hash both accept.
     */
    private final int ordertypeId;

    public OrderingListItemViewDataModel(String deliverydateFormatted, String orderdateFormatted, String ordernumber, int ordertypeId) {
        this.deliverydateFormatted = deliverydateFormatted;
        this.orderdateFormatted = orderdateFormatted;
        this.ordernumber = ordernumber;
        this.ordertypeId = ordertypeId;
    }

    public String getDeliverydateFormatted() {
        return deliverydateFormatted;
    }

    public String getOrderdateFormatted() {
        return orderdateFormatted;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public int getOrdertypeId() {
        return ordertypeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so an instance of a subclass can equal this one.
        if (!(o instanceof OrderingListItemViewDataModel)) return false;
        OrderingListItemViewDataModel that = (OrderingListItemViewDataModel) o;
        return ordertypeId == that.ordertypeId && Objects.equals(deliverydateFormatted, that.deliverydateFormatted)
                && Objects.equals(orderdateFormatted, that.orderdateFormatted) && Objects.equals(ordernumber, that.ordernumber);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal rows give equal hashes.
        return Objects.hash(deliverydateFormatted, orderdateFormatted, ordernumber, ordertypeId);
    }
}
