/*
 * Serializable unit price with its currency copied in as flat strings; unitPrice is boxed and may
 * be null.
 */
package com.tormetra.android.pos.wicloud.model.coupon;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Price implements java.io.Serializable {
    private Double unitPrice;
    private String currencyLabel;
    private String currencyAbbreviation;
    private String currencyInternalCode;
}
