/*
 * Carries the figures of one summary as a mutable Lombok bean extending SummaryBase: company and
 * register identity, receipt number range, totals, balances, and lists per VAT, payment type and
 * product.
 */
package com.tormetra.dfka2dsfinvk.summary.pojo;

import java.math.BigDecimal;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code compare only the fields declared here, so two instances differing only in
 * SummaryBase state count as equal.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class Zbon extends SummaryBase {

    private boolean xbon;
    private String title;
    private String mode;
    private String companyName;
    private String companyAddress;
    private String companyTaxnumber;
    private String cashregisterSerialnumber;
    private Long number;
    private Long firstReceiptnumber;
    private Long lastReceiptnumber;
    private BigDecimal inclVatTotal;
    private BigDecimal vatTotal;
    /**
     * Primitive long, so it starts at 0 rather than null, unlike the boxed Long fields above.
     */
    private long cancellationCount;
    private BigDecimal cancellationTotal;
    private boolean practisemode;
    private String locations;
    private BigDecimal exchangeMoney;
    private BigDecimal cashtransitBalance;
    private BigDecimal cashdeskBalance;
    private List<Vat> vats;
    private List<Paymenttype> paymenttypes;
    private List<Product> products;
    private int cashbookCount;
    private OffsetDateTime earliestDateTime;
    private OffsetDateTime latestDateTime;
}
