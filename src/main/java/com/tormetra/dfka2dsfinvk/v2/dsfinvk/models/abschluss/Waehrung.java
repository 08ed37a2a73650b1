/*
 * Holds one row of cash totals per currency for a closing, keyed by register ID, creation time and
 * closing number, with each field mapped to a fixed column name. Lombok's @Data supplies the
 * accessors Jackson reads. validate() gathers the violations from all five field checks into one
 * set, which is empty when the row is valid.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.abschluss;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "waehrung", "betrag"})
public class Waehrung implements Validatable<Waehrung> {

    // Static, so Jackson does not write it as a column.
    public final static String FILE_NAME = "cash_per_currency.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    // Typed as java.util.Currency rather than a string, so only a Currency instance can be stored
    // here; validate() checks only that it is not null.
    @JsonProperty("ZAHLART_WAEH")
    private Currency waehrung;

    @JsonProperty("ZAHLART_BETRAG_WAEH")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal betrag;

    @Override
    public Set<ConstraintViolation<Waehrung>> validate() {

        // Every check adds its violations here without stopping at the first failure.
        Set<ConstraintViolation<Waehrung>> constraintViolations = new HashSet<>();

        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(this.zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(this.zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(this.zNr, this, "zNr"));
        constraintViolations.addAll(new NotNullValidator<Currency>().validate(this.waehrung, this, "waehrung"));
        // The 2 given here matches the TwoDigitSerializer named on betrag.
        constraintViolations.addAll(new NumberValidator(false, 2, null, null, null).validate(this.betrag, this, "betrag"));

        return constraintViolations;
    }
}
