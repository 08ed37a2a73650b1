/*
 * Shared arithmetic helpers for calculation subclasses: the gross price of an order item and
 * rounded summing of amounts, with every step routed through a PosCalculator.
 */
package com.tormetra.android.pos.law.dfka;

import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.pos.calc.PosCalculator;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * Gemeinsame Hilfsfunktionen fuer Berechnungen
 */
public abstract class CalculationBase {

    /**
     * Returns null when the item has no price. Otherwise the order's calcversion selects the
     * calculation, falling back to 3 when the order has none, and the item's discount and rounding
     * values are passed along.
     */
    protected BigDecimal calculateGrossPrice(PosCalculator posCalculator, Productorder productorder, Productorderitem productorderitem) {
        Double price = productorderitem.getPrice();
        return price == null ? null : posCalculator.calculateGrossPrice(
                productorder.getCalcversion() != null ? productorder.getCalcversion().intValue() : 3,
                price,
                productorderitem.getDiscountvalue(),
                productorderitem.getRoundingvalue());
    }

    /**
     * Accumulates per key: a missing key starts at zero, so after add(k, x) on an empty map it
     * holds k -> roundUp(0 + roundUp(x)).
     */
    protected <T extends Comparable<T>> void add(PosCalculator posCalculator, Map<T,BigDecimal> map, T t, BigDecimal value){
        BigDecimal sum = map.get(t);
        if(sum == null) sum = posCalculator.createBigDecimal(0.0);
        map.put(t, add(posCalculator, sum, value));
    }

    protected <T extends Comparable<T>> void add(PosCalculator posCalculator, Map<T,BigDecimal> map, T t, double value){
        BigDecimal sum = map.get(t);
        if(sum == null) sum = posCalculator.createBigDecimal(0.0);
        map.put(t, add(posCalculator, sum, value));
    }

    /**
     * The addend is rounded before adding and the sum again afterwards, so every partial total
     * stays rounded.
     */
    protected BigDecimal add(PosCalculator posCalculator, BigDecimal sum, BigDecimal value){
        return posCalculator.roundUp(sum.add(posCalculator.roundUp(value)));
    }

    protected BigDecimal add(PosCalculator posCalculator, BigDecimal sum, double value){
        return posCalculator.roundUp(sum.add(posCalculator.roundUp(value)));
    }

    protected boolean isNullOrEmtpy(Collection collection){
        return collection == null || collection.isEmpty();
    }

}
