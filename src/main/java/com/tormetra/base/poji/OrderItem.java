/*
 * Contract for one order line: product name, packing unit id, quantity and prices, plus a cancel
 * flag and a check whether another unit may join this line. Quantities and prices are boxed
 * Doubles, so implementations may hold null.
 */
package com.tormetra.base.poji;

/**
 * One line of an order, as the basket handles it.
 */
public interface OrderItem {

    String getProductname();

    void setProductname(String productname);

    Long getPackingunit_id();

    void setPackingunit_id(Long packingunit_id);

    Double getQuantity();

    void setQuantity(Double quantity);

    void setPrice(Double price);

    Double getSpecialprice();

    void setSpecialprice(Double specialprice);

    Double getUnitprice();

    void setUnitprice(Double unitprice);

    boolean is_canceled();

    /**
     * Whether one more unit of this packing unit can be added to this line instead of a new one.
     */
    boolean isAlreadyInBasket(long packingunitId);
}
