/*
 * Holds one line of a preorder: the packing unit and calculation packing unit, quantity, tare,
 * unit, special and final price, a piece count for weighing, the product name, and packed and
 * delivered flags. As an OrderItem it answers the contract with fixed values: is_canceled is false
 * for every line and isAlreadyInBasket is false for any packing unit id.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import com.tormetra.base.poji.OrderItem;

public class Preorderitem extends SyncBase implements OrderItem {

    private Long calculation_packingunit_id;
    private Long packingunit_id;
    /**
     * Links the line to its Preorder by id; primitive, so it reads 0 until set.
     */
    private long preorder_id;
    /**
     * Quantity, tare and the price fields are boxed and may be null; unboxing one of them without
     * a check throws a NullPointerException.
     */
    private Double quantity;
    private Double specialprice;
    private Double tare;
    private Double unitprice;
    private Double price;
    private boolean delivered;
    private boolean packed;
    /**
     * Primitive, so it reads 0.0 until set, unlike the boxed quantity.
     */
    private double piececountforweighing;
    private String productname;

    public Long getCalculation_packingunit_id() {
        return calculation_packingunit_id;
    }

    public void setCalculation_packingunit_id(Long calculation_packingunit_id) {
        this.calculation_packingunit_id = calculation_packingunit_id;
    }

    public Long getPackingunit_id() {
        return packingunit_id;
    }

    public void setPackingunit_id(Long packingunit_id) {
        this.packingunit_id = packingunit_id;
    }

    public long getPreorder_id() {
        return preorder_id;
    }

    public void setPreorder_id(long preorder_id) {
        this.preorder_id = preorder_id;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getSpecialprice() {
        return specialprice;
    }

    public void setSpecialprice(Double specialprice) {
        this.specialprice = specialprice;
    }

    public Double getTare() {
        return tare;
    }

    public void setTare(Double tare) {
        this.tare = tare;
    }

    public Double getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(Double unitprice) {
        this.unitprice = unitprice;
    }

    public Double getPrice() {
        return price;
    }

    @Override
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Preorder lines are not cancelled line by line; an unwanted line is removed.
     */
    @Override
    public boolean is_canceled() {
        // Returns false for every line, whatever its state.
        return false;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public boolean isPacked() {
        return packed;
    }

    public void setPacked(boolean packed) {
        this.packed = packed;
    }

    public double getPiececountforweighing() {
        return piececountforweighing;
    }

    public void setPiececountforweighing(double piececountforweighing) {
        this.piececountforweighing = piececountforweighing;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    /**
     * Preorder lines are never merged: each added unit is a line of its own.
     */
    @Override
    public boolean isAlreadyInBasket(long packingunitId) {
        // Returns false for any packing unit id.
        return false;
    }
}
