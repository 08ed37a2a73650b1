package com.tormetra.pos.calc.pojo;

/**
 * The values of an order line that the calculator reads and writes. price is the line's price
 * before discount; discountvalue and roundingvalue are subtracted from it; total is the result.
 */
public interface ProductorderitemCalculable {

    Double getQuantity();

    Double getPrice();

    void setPrice(Double price);

    /** A price set by hand for the whole line, or null. */
    Double getSpecialprice();

    Double getUnitprice();

    Double getDiscountvalue();

    void setDiscountvalue(Double discountvalue);

    Double getDiscountPercentage();

    Double getRoundingfactor();

    Double getRoundingvalue();

    void setRoundingvalue(Double roundingvalue);

    Double getVatvalue();

    Double getVatamount();

    void setVatamount(Double vatamount);

    double getTotal();

    void setTotal(double total);
}
