/*
 * Collects a checkout through its builder. build() checks that the total is positive and the
 * currency is set before SumUpAPI.checkout reads the payment. The built payment copies the
 * additional infos into an unmodifiable map, so it cannot change after build().
 */
package com.sumup.merchant.reader.api;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A checkout request for the reader SDK: amount, currency, title, additional infos, success-screen choice. */
public final class SumUpPayment {

    /** ISO 4217 codes of the currencies a checkout can be taken in. */
    public enum Currency {
        BGN, BRL, CHF, CLP, COP, CZK, DKK, EUR, GBP, HUF, NOK, PLN, RON, SEK, USD
    }

    private final BigDecimal total;
    private final Currency currency;
    private final String title;
    private final Map<String, String> additionalInfo;
    private final boolean skipSuccessScreen;

    private SumUpPayment(Builder builder) {
        this.total = builder.total;
        this.currency = builder.currency;
        this.title = builder.title;
        // The copy detaches the payment from its builder, so later addAdditionalInfo calls on the
        // same builder leave it untouched. LinkedHashMap keeps the insertion order.
        this.additionalInfo = Collections.unmodifiableMap(new LinkedHashMap<>(builder.additionalInfo));
        this.skipSuccessScreen = builder.skipSuccessScreen;
    }

    public static Builder builder() {
        return new Builder();
    }

    public BigDecimal getTotal() {
        return total;
    }

    public Currency getCurrency() {
        return currency;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The map is read-only: put or remove on it throws UnsupportedOperationException.
     */
    public Map<String, String> getAdditionalInfo() {
        return additionalInfo;
    }

    public boolean isSkipSuccessScreen() {
        return skipSuccessScreen;
    }

    public static final class Builder {
        private BigDecimal total;
        private Currency currency;
        private String title;
        private final Map<String, String> additionalInfo = new LinkedHashMap<>();
        private boolean skipSuccessScreen;

        private Builder() {
        }

        public Builder total(BigDecimal total) {
            this.total = total;
            return this;
        }

        public Builder currency(Currency currency) {
            this.currency = currency;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * A repeated key replaces the earlier value but keeps its first position in the order.
         */
        public Builder addAdditionalInfo(String key, String value) {
            additionalInfo.put(key, value);
            return this;
        }

        /**
         * The default is false, and nothing on the same builder turns it off again.
         */
        public Builder skipSuccessScreen() {
            this.skipSuccessScreen = true;
            return this;
        }

        public SumUpPayment build() {
            // signum() is 1 only above zero, so 0.01 passes while 0, 0.00 and -5 are rejected. A
            // missing title is not checked.
            if (total == null || total.signum() <= 0) {
                throw new IllegalArgumentException("total must be positive");
            }
            if (currency == null) {
                throw new IllegalArgumentException("currency is required");
            }
            return new SumUpPayment(this);
        }
    }
}
