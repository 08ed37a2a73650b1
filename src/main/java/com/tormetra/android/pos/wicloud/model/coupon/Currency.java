/*
 * Mutable Lombok bean of four strings; Price repeats the label, abbreviation and internal code as
 * flat fields.
 */
package com.tormetra.android.pos.wicloud.model.coupon;

import lombok.Getter;
import lombok.Setter;

/** Currency assigned to the customer at the coupon service (internal code "-" stands for coins). */
@Getter
@Setter
public class Currency {
    private String id;
    private String label;
    private String abbreviation;
    private String internalCode;
}
