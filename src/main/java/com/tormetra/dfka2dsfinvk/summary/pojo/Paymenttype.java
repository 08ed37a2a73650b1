/*
 * Holds one payment type's name, total amount and count; Lombok generates accessors, value
 * equality and toString.
 */
package com.tormetra.dfka2dsfinvk.summary.pojo;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class Paymenttype {

    private String name;
    private BigDecimal total;
    private Long count;

}
