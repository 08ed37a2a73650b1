/*
 * Works on orders and their lines through the ProductorderCalculable and
 * ProductorderitemCalculable interfaces and changes them in place. calculate fills in each line's
 * price, discount, rounding, total and VAT amount, and then the order's totals. Values arrive and
 * leave as Double but are converted with BigDecimal.valueOf, so the arithmetic is decimal and
 * starts from each Double's shortest string form. The per-VAT helpers group line totals by
 * VatDefinition and split an amount over those groups. The class keeps no state between calls.
 */
package com.tormetra.pos.calc;

import com.tormetra.pos.calc.pojo.DistributedAmountPerVatDefinition;
import com.tormetra.pos.calc.pojo.ProductorderCalculable;
import com.tormetra.pos.calc.pojo.ProductorderitemCalculable;
import com.tormetra.pos.calc.pojo.SubtotalsPerVatDefinition;
import com.tormetra.pos.calc.pojo.TotalPerVatDefinition;
import com.tormetra.pos.calc.pojo.VatDefinition;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Price and VAT engine of the POS. Amounts are gross and in currency units; money is rounded
 * HALF_UP to 2 decimal places. A line's gross price is its price less its discount value and its
 * rounding value. Calculation version 3 rounds after each of these steps, older versions round
 * only where the caller does.
 */
public class PosCalculator {

    /**
     * The number of decimal places for money; every roundUp without an explicit scale uses it.
     */
    public static final int SCALE = 2;
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    public BigDecimal createBigDecimal(double value) {
        // valueOf goes through Double.toString, so 0.1 becomes 0.1 rather than the long binary
        // expansion that new BigDecimal(double) would give.
        return BigDecimal.valueOf(value);
    }

    public BigDecimal roundUp(BigDecimal value) {
        return roundUp(value, SCALE);
    }

    public BigDecimal roundUp(BigDecimal value, int scale) {
        // Rounds to the nearest value with ties away from zero: 2.345 gives 2.35, 2.344 gives
        // 2.34, and -2.345 gives -2.35.
        return value.setScale(scale, RoundingMode.HALF_UP);
    }

    public BigDecimal roundUp(double value) {
        return roundUp(createBigDecimal(value));
    }

    /** A weight in kg to whole grams (3 decimal places), a half gram rounded down. */
    public BigDecimal roundDown(double value) {
        // For example, 1.2345 gives 1.234 and 1.2346 gives 1.235.
        return createBigDecimal(value).setScale(3, RoundingMode.HALF_DOWN);
    }

    /** Exact decimal sum of two amounts (no binary floating point error). */
    public double addDoubles(Double a, Double b) {
        // A null summand fails with this message instead of a NullPointerException from unboxing.
        if (a == null || b == null) {
            throw new PosCalculationException("Summand fehlt");
        }
        // For example, 0.1 + 0.2 gives 0.3 here, where plain double addition gives
        // 0.30000000000000004.
        return createBigDecimal(a).add(createBigDecimal(b)).doubleValue();
    }

    /** price - discountvalue - roundingvalue; a missing discount or rounding counts as 0. */
    public BigDecimal calculateGrossPrice(int calcversion, Double price, Double discountvalue, Double roundingvalue) {
        if (price == null) {
            throw new PosCalculationException("Preis nicht gesetzt");
        }
        // From version 3 on, the price and each subtraction are rounded to 2 places; older
        // versions return the raw decimal result.
        boolean stepRounding = calcversion >= 3;
        BigDecimal result = createBigDecimal(price);
        if (stepRounding) {
            result = roundUp(result);
        }
        // The discount is subtracted before the rounding value. Under version 3, a price of 10.005
        // rounds to 10.01, and subtracting a discount of 1.004 gives 9.006, which rounds to 9.01;
        // an older version returns 9.001.
        for (Double sub : new Double[]{discountvalue, roundingvalue}) {
            if (sub != null) {
                result = result.subtract(createBigDecimal(sub));
                if (stepRounding) {
                    result = roundUp(result);
                }
            }
        }
        return result;
    }

    /** Gross price per unit of a line: gross price divided by quantity (quantity 0 or unset: per line). */
    public BigDecimal calculatePpu(ProductorderitemCalculable item) {
        // Always uses version 3 rounding, whatever version the order has.
        BigDecimal gross = calculateGrossPrice(3, item.getPrice(), item.getDiscountvalue(), item.getRoundingvalue());
        Double quantity = item.getQuantity();
        // A zero or missing quantity returns the whole line's gross price, because dividing by
        // zero would throw ArithmeticException.
        if (quantity == null || quantity == 0d) {
            return gross;
        }
        // For example, a gross of 10.00 over a quantity of 3 gives 3.33.
        return gross.divide(createBigDecimal(quantity), SCALE, RoundingMode.HALF_UP);
    }

    /**
     * Sets the discount value from the discount percentage (price * percentage / 100, rounded) and
     * the line total; without a percentage the discount value stays as it is.
     */
    public void calculateDiscount(ProductorderitemCalculable item) {
        if (item.getPrice() == null) {
            throw new PosCalculationException("Preis nicht gesetzt (poi.price)");
        }
        Double percentage = item.getDiscountPercentage();
        if (percentage != null) {
            // For example, a price of 19.99 at 15 percent gives 2.9985, which rounds to 3.00.
            // Division by 100 always ends, so it needs no scale or MathContext.
            BigDecimal discount = createBigDecimal(item.getPrice()).multiply(createBigDecimal(percentage)).divide(HUNDRED);
            item.setDiscountvalue(roundUp(discount).doubleValue());
        }
        // This total always uses version 3 rounding and the line's earlier rounding value;
        // calculate sets both again afterwards.
        item.setTotal(calculateGrossPrice(3, item.getPrice(), item.getDiscountvalue(), item.getRoundingvalue()).doubleValue());
    }

    /**
     * Calculates every line (price, discount, rounding to the line's rounding factor, total, VAT
     * amount), then the order's total and VAT amount and, with a basket rounding factor, the amount
     * the total is rounded down by (negative when rounded up). An order without a calculation
     * version gets version 3, the one its readers assume.
     */
    public void calculate(ProductorderCalculable order) {
        // The chosen version is written back, so the order records which version it was calculated
        // with.
        int version = order.getCalcversion() != null ? order.getCalcversion() : 3;
        order.setCalcversion(version);
        // Starting from 0.00 keeps the sums at scale 2, even for an order without lines.
        BigDecimal total = roundUp(BigDecimal.ZERO);
        BigDecimal vatSum = roundUp(BigDecimal.ZERO);
        List<? extends ProductorderitemCalculable> items = order.getOrderItems();
        // A null item list is treated as empty, which gives a total and VAT amount of 0.0.
        for (ProductorderitemCalculable item : items == null ? new ArrayList<ProductorderitemCalculable>() : items) {
            // the line's price before discounts: its special price, else the unit price times the quantity
            if (item.getSpecialprice() != null) {
                item.setPrice(item.getSpecialprice());
            } else if (item.getUnitprice() != null && item.getQuantity() != null) {
                // The unit price is rounded before multiplying and the product after it: 1.995 x 3
                // becomes 2.00 x 3 = 6.00. Without a special price, or without both unit price and
                // quantity, the existing price stays.
                item.setPrice(roundUp(roundUp(item.getUnitprice()).multiply(createBigDecimal(item.getQuantity()))).doubleValue());
            }
            // This runs before the rounding step, so the rounding below starts from the freshly
            // computed discount value.
            calculateDiscount(item);
            Double factor = item.getRoundingfactor();
            if (factor != null && factor > 0d) {
                // The rounding base leaves out any old rounding value by passing null.
                BigDecimal discounted = calculateGrossPrice(version, item.getPrice(), item.getDiscountvalue(), null);
                // The rounding value is what gets subtracted to reach the nearest multiple: 9.97
                // with a factor of 0.05 rounds to 9.95, giving 0.02, and 9.98 rounds to 10.00,
                // giving -0.02. A missing factor, or one not above 0, keeps the old value.
                item.setRoundingvalue(discounted.subtract(roundToFactor(discounted, factor)).doubleValue());
            }
            // The final roundUp gives 2 places even under older versions, whose gross price comes
            // back unrounded.
            BigDecimal gross = roundUp(calculateGrossPrice(version, item.getPrice(), item.getDiscountvalue(), item.getRoundingvalue()));
            item.setTotal(gross.doubleValue());
            if (item.getVatvalue() != null) {
                // vatvalue is used as a percentage rate. Without it the line keeps any VAT amount
                // it already had, and the sum below still counts that amount.
                item.setVatamount(calculateVatamount(gross, item.getVatvalue()).doubleValue());
            }
            total = roundUp(total.add(gross));
            if (item.getVatamount() != null) {
                vatSum = roundUp(vatSum.add(createBigDecimal(item.getVatamount())));
            }
        }
        order.setTotal(total.doubleValue());
        order.setVatamount(vatSum.doubleValue());
        Double basketFactor = order.getRoundingFactor();
        if (basketFactor != null && basketFactor > 0d) {
            // The total itself is not changed; only the difference is stored. A total of 12.34
            // with a factor of 0.10 rounds to 12.30, which gives a rounding amount of 0.04.
            order.setRoundingAmount(total.subtract(roundToFactor(total, basketFactor)).doubleValue());
        }
    }

    /** VAT contained in a gross amount: gross * rate / (100 + rate), rounded. */
    private BigDecimal calculateVatamount(BigDecimal gross, double rate) {
        BigDecimal r = createBigDecimal(rate);
        // For example, a gross of 119.00 at rate 19 gives 2261.00 / 119 = 19.00.
        return gross.multiply(r).divide(HUNDRED.add(r), SCALE, RoundingMode.HALF_UP);
    }

    /** The nearest multiple of factor (HALF_UP). */
    private BigDecimal roundToFactor(BigDecimal value, double factor) {
        BigDecimal f = createBigDecimal(factor);
        // The quotient is rounded to a whole number of multiples, then multiplied back and rounded
        // to 2 places: 1.23 with a factor of 0.5 gives 2.46, then 2, then 1.00. Callers pass only
        // factors above 0, because dividing by 0 would throw.
        return roundUp(value.divide(f, 0, RoundingMode.HALF_UP).multiply(f));
    }

    /** Sum of the lines' VAT amounts; lines without one add nothing. */
    public Double calculateVatamountSum(ProductorderCalculable order) {
        // Repeats the VAT summing that calculate does, without recalculating any line.
        BigDecimal sum = roundUp(BigDecimal.ZERO);
        if (order.getOrderItems() != null) {
            for (ProductorderitemCalculable item : order.getOrderItems()) {
                if (item.getVatamount() != null) {
                    sum = roundUp(sum.add(createBigDecimal(item.getVatamount())));
                }
            }
        }
        return sum.doubleValue();
    }

    /** Gross totals grouped by VAT rate, in order of first appearance, and their sum. */
    public SubtotalsPerVatDefinition calculateSubtotalsPerVatDefinition(List<? extends TotalPerVatDefinition> totals) {
        SubtotalsPerVatDefinition result = new SubtotalsPerVatDefinition();
        BigDecimal sum = roundUp(BigDecimal.ZERO);
        for (TotalPerVatDefinition t : totals) {
            VatDefinition vat = t.getVatDefinition();
            // A VatDefinition without an id or a percentage stops the whole grouping.
            if (vat == null || vat.getId() == null || vat.getPercentage() == null) {
                throw new PosCalculationException("Kein Steuersatz gesetzt");
            }
            Double before = result.getSubtotals().get(vat);
            BigDecimal amount = createBigDecimal(t.getTotal());
            // Groups are keyed by the VatDefinition object, so grouping follows its equals and
            // hashCode; each group's sum is rounded after every addition.
            result.getSubtotals().put(vat, roundUp(amount.add(createBigDecimal(before == null ? 0d : before))).doubleValue());
            // The overall sum adds the raw totals, separately from the group sums.
            sum = roundUp(sum.add(amount));
        }
        result.setTotal(sum.doubleValue());
        return result;
    }

    /**
     * Splits an amount over the VAT rates in proportion to their subtotals. Each share is rounded;
     * the last rate takes the rest, so the shares add up to the amount exactly.
     */
    public Map<VatDefinition, DistributedAmountPerVatDefinition> calculateDistributionPerVatDefinition(SubtotalsPerVatDefinition subtotals, double amount) {
        // A zero total would make the share division below divide by zero.
        if (subtotals.getTotal() == 0d) {
            throw new PosCalculationException("Summe ist 0, keine Verteilung möglich");
        }
        Map<VatDefinition, DistributedAmountPerVatDefinition> result = new LinkedHashMap<>();
        BigDecimal total = createBigDecimal(subtotals.getTotal());
        // rest starts as the rounded amount and loses each share, so the last rate receives
        // whatever rounding left over.
        BigDecimal rest = roundUp(createBigDecimal(amount));
        int left = subtotals.getSubtotals().size();
        for (Map.Entry<VatDefinition, Double> e : subtotals.getSubtotals().entrySet()) {
            // For example, an amount of 10.00 over subtotals of 1.00 and 2.00 (total 3.00) gives a
            // first share of 10 x 1 / 3 = 3.33 and a last share of 10.00 - 3.33 = 6.67. The last
            // share is the entry that brings left down to 0.
            BigDecimal share = --left == 0 ? rest
                    : createBigDecimal(amount).multiply(createBigDecimal(e.getValue())).divide(total, SCALE, RoundingMode.HALF_UP);
            rest = rest.subtract(share);
            // Each share's VAT is the VAT contained in it at that entry's rate: a share of 6.67 at
            // rate 7 gives 46.69 / 107, which rounds to 0.44.
            result.put(e.getKey(), new DistributedAmountPerVatDefinition(e.getKey(), share.doubleValue(),
                    calculateVatamount(share, e.getKey().getPercentage()).doubleValue()));
        }
        return result;
    }
}
