/*
 * Holds one receipt item. The layout prints its name, then quantity times unit price against price
 * and VAT short description, then the weighing result and the negated discount and rounding when
 * they are set.
 */
package com.tormetra.android.print.pojo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReceiptitemPrint implements Serializable {

    private String itemName;
    private String packingunitName;
    private Double itemPrice;
    /**
     * A whole quantity prints without decimals, so 2.0 becomes 2. Any other quantity prints with
     * three decimals, so 1.25 becomes 1,250. A null quantity drops the "x" part.
     */
    private Double itemQuantity;
    private double itemUnitPrice;
    private Double itemSpecialPrice;
    private String vatShortDescription;
    private boolean scaleItem;
    private Double itemTare;
    private Double weighingUnitprice;
    private Double weighingWeight;
    private Double weighingPrice;
    private String weighingresult;
    private String itemDiscountText;
    private Double itemDiscountvalue;
    private String itemRoundingtext;
    private Double itemRoundingvalue;
}
