package com.tormetra.pos.calc.pojo;

import java.util.List;

/**
 * The values of an order that the calculator reads and writes.
 */
public interface ProductorderCalculable {

    Integer getCalcversion();

    void setCalcversion(Integer calcversion);

    List<? extends ProductorderitemCalculable> getOrderItems();

    /** Step the basket total is rounded to, e.g. 0.05; null or 0 for no basket rounding. */
    Double getRoundingFactor();

    void setRoundingAmount(Double roundingAmount);

    Double getTotal();

    void setTotal(Double total);

    Double getVatamount();

    void setVatamount(Double vatamount);
}
