/*
 * Converts lines between three models: a basket line becomes a preorder line, and a preorder line
 * plus its price and packing units becomes an order line for calculation. It also derives the
 * stock amount of a packed preorder line from its weighing. The methods share no state and each
 * builds a fresh object from its arguments. Callers must look up the price and packing units
 * before building the order line.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.pos.pojo.BasketItem;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Price;
import com.tormetra.base.pojo.Productorderitem;

/**
 * Conversions between preorder items, basket items and order items.
 */
public class PreorderHelper {

    /** A new preorder line from a basket line. */
    public Preorderitem createPreorderitemFromBasketItem(BasketItem basketItem) {
        Preorderitem preorderitem = new Preorderitem();
        preorderitem.setPackingunit_id(basketItem.getPackingunitId());
        // A basket line without a calculation packing unit leaves the preorder's calculation unit
        // id unset.
        if (basketItem.getCalculationPackingunit() != null) {
            preorderitem.setCalculation_packingunit_id(basketItem.getCalculationPackingunit().getId());
        }
        preorderitem.setQuantity(basketItem.getQuantity());
        preorderitem.setUnitprice(basketItem.getPrice());
        preorderitem.setSpecialprice(basketItem.getManualPrice());
        preorderitem.setTare(basketItem.getTare());
        // Copied only when the basket line has a piece count; otherwise the preorder keeps its
        // value as constructed.
        if (basketItem.getPieceCountForWeighing() != null) {
            preorderitem.setPiececountforweighing(basketItem.getPieceCountForWeighing());
        }
        preorderitem.setProductname(basketItem.getBasketItemLabel());
        return preorderitem;
    }

    /**
     * The amount a packed preorder line takes from stock: the weighed amount less the tare when one
     * is given, never below zero; the line's quantity when nothing was weighed.
     */
    public double calculateInventoryAmount(Preorderitem item, Double weight, Double tare) {
        // A weight takes priority over the quantity, and with neither the amount is 0. Weight 1.25
        // with tare 0.05 gives 1.20. Weight 0.03 with tare 0.05 gives -0.02, which is clamped to
        // 0.
        double amount = weight != null ? weight : (item.getQuantity() != null ? item.getQuantity() : 0d);
        // Tare is subtracted only from a weighed amount; a tare without a weight leaves the
        // quantity untouched.
        if (weight != null && tare != null) {
            amount -= tare;
        }
        return Math.max(amount, 0d);
    }

    /**
     * An order line of the cash desk for a preorder line, with the price, packing units and
     * receipt text the order calculation needs.
     */
    public Productorderitem fillProductorderitemFromPreorderitemForCalculation(Preorderitem preorderitem, long cashdeskId,
                                                                             Price price, Packingunit packingunit,
                                                                             String receipttext, Packingunit calculationPackingunit) {
        Productorderitem orderitem = new Productorderitem();
        orderitem.setCashdesk_id(cashdeskId);
        // packingunit must not be null, because its id, business case type and name are read
        // directly.
        orderitem.setPackingunit_id(packingunit.getId());
        orderitem.setBusinesscasetype_id(packingunit.getBusinesscasetype_id());
        orderitem.setInventoryPackingunit(packingunit);
        // Without a separate calculation unit, the inventory unit is also used for price
        // calculation.
        orderitem.setCalculationPackingunit(calculationPackingunit != null ? calculationPackingunit : packingunit);
        orderitem.setQuantity(preorderitem.getQuantity());
        orderitem.setTare(preorderitem.getTare());
        orderitem.setPiececountforweighing(preorderitem.getPiececountforweighing());
        orderitem.setProductname(preorderitem.getProductname() != null ? preorderitem.getProductname() : packingunit.getName());
        orderitem.setReceipttext(receipttext);
        // With no price, price and unitprice both stay unset; otherwise both get the same unit
        // price.
        if (price != null) {
            orderitem.setPrice(price.getUnitprice());
            orderitem.setUnitprice(price.getUnitprice());
        }
        return orderitem;
    }
}
