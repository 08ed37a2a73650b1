package com.tormetra.pos.calc.pojo;

import java.util.Objects;

/**
 * A VAT rate: its tax id (ustid) and percentage. Equal ids and percentages make equal definitions,
 * so totals can be grouped by it.
 */
public class VatDefinition {

    private final Integer id;
    private final Double percentage;

    public VatDefinition(Integer id, Double percentage) {
        this.id = id;
        this.percentage = percentage;
    }

    public Integer getId() {
        return id;
    }

    public Double getPercentage() {
        return percentage;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VatDefinition)) {
            return false;
        }
        VatDefinition that = (VatDefinition) o;
        return Objects.equals(id, that.id) && Objects.equals(percentage, that.percentage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, percentage);
    }
}
