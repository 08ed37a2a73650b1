/*
 * A validator that turns any Number into a BigDecimal and adds one violation per failed limit, so
 * one value can fail several limits at once. Each limit left null is skipped.
 */
package com.tormetra.dfka2dsfinvk.validation;

import java.math.BigDecimal;
import java.util.Set;

/**
 * Checks a number's digits after and before the decimal point and its range (bounds included).
 * Callers name the number's or the bean's type as T; any number is accepted.
 */
public class NumberValidator<T> extends Validator<Number> {

    private final Integer maxFractionDigits;
    private final Integer maxIntegerDigits;
    private final BigDecimal min;
    private final BigDecimal max;

    public NumberValidator(Boolean optional, Integer maxFractionDigits, Integer maxIntegerDigits, BigDecimal min, BigDecimal max) {
        super(optional);
        this.maxFractionDigits = maxFractionDigits;
        this.maxIntegerDigits = maxIntegerDigits;
        this.min = min;
        this.max = max;
    }

    @Override
    protected <B> void check(Number value, B bean, String property, Set<ConstraintViolation<B>> violations) {
        // Numbers other than BigDecimal go through toString, so a Double 0.1 becomes exactly 0.1
        // rather than its binary expansion.
        BigDecimal number = value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
        // Stripping trailing zeros makes 1.500 count as one fractional digit, and turns 100 into
        // 1E+2 with a scale of -2.
        BigDecimal stripped = number.stripTrailingZeros();
        if (maxFractionDigits != null && stripped.scale() > maxFractionDigits) {
            violations.add(violation(bean, property, value, "has more than " + maxFractionDigits + " digits after the point"));
        }
        // Integer digits are precision minus scale: 123.45 has precision 5 and scale 2, which
        // gives 3, and 1E+2 gives 1 - (-2) = 3.
        if (maxIntegerDigits != null && stripped.precision() - stripped.scale() > maxIntegerDigits) {
            violations.add(violation(bean, property, value, "has more than " + maxIntegerDigits + " digits before the point"));
        }
        // The range check compares the unstripped number with compareTo, so scale plays no part:
        // 1.0 passes a max of 1.
        if (min != null && number.compareTo(min) < 0) {
            violations.add(violation(bean, property, value, "is less than " + min));
        }
        if (max != null && number.compareTo(max) > 0) {
            violations.add(violation(bean, property, value, "is greater than " + max));
        }
    }
}
