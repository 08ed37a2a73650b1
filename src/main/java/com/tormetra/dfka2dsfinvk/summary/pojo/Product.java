/*
 * Plain Lombok bean that the summary builder fills: one entry per line text, with quantity and
 * total summed over all matching lines.
 */
package com.tormetra.dfka2dsfinvk.summary.pojo;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The quantity and turnover of one article in a summary.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class Product {
    private String name;
    private BigDecimal quantity;
    private BigDecimal total;
}
