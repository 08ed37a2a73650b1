/*
 * Contract for an order that owns a list of lines of one OrderItem type T. It lets a basket add,
 * remove or replace lines, find the line for a product and packing type, and tell ordinary sales
 * apart.
 */
package com.tormetra.base.poji;

import java.util.List;

/**
 * An order with its lines, as the basket handles it.
 */
public interface Order<T extends OrderItem> {

    List<T> getOrderItems();

    void setOrderItems(List<T> orderItems);

    void addOrderItem(T orderItem);

    void removeOrderItem(T orderItem);

    /**
     * Index of the line with this product and packing type, or -1.
     */
    int hasPositionWithSameProduct(long existingProductId, String packingType);

    /** Whether this is an ordinary sale (and not, for example, a cancellation or a preorder). */
    boolean isNormalSale();
}
