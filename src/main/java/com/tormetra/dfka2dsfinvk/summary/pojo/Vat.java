/*
 * Lombok bean that the summary builder creates once per VAT id and then adds amounts to; name and
 * percentage stay null when no definition was found.
 */
package com.tormetra.dfka2dsfinvk.summary.pojo;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The turnover of one VAT rate in a summary.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class Vat {
    private String name;
    private BigDecimal percentage;
    private BigDecimal inclVat;
    private BigDecimal exclVat;
    private BigDecimal vat;
}
