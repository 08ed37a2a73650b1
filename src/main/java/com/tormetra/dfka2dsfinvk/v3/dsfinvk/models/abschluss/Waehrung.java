/*
 * Models one row of cash totals per currency in a closing record: register id, creation time and
 * closing number identify the closing, and the row pairs a java.util.Currency with an amount.
 * Jackson writes the fields under upper-case column names, with the amount formatted by the
 * two-digit grouping serializer. validate gathers the violations of every field check into one
 * set.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.abschluss;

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
@JsonPropertyOrder({ "zKasseId", "zErstellung", "zNr", "waehrung", "betrag" })
public class Waehrung
        implements Validatable<Waehrung> {

    public static final String FILE_NAME="cash_per_currency.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    // Jackson writes a Currency through its toString, which gives the ISO 4217 code.
    @JsonProperty("ZAHLART_WAEH")
    private Currency waehrung;

    @JsonProperty("ZAHLART_BETRAG_WAEH")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal betrag;

    // All five checks always run, so the returned set lists every failing field at once, and an
    // empty set means the row is valid.
    public Set<ConstraintViolation<Waehrung>> validate() {
        Set<ConstraintViolation<Waehrung>> violations = new HashSet<>();
        violations.addAll(new StringValidator  <Waehrung>(false, 1, 50, null).validate(this.zKasseId, this, "zKasseId"));
        violations.addAll(new NotNullValidator <Waehrung>().validate(this.zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator <Waehrung>().validate(this.zNr, this, "zNr"));
        violations.addAll(new NotNullValidator <Waehrung>().validate(this.waehrung, this, "waehrung"));
        // The second argument is 2 here, where the business-case amounts pass 5, in line with the
        // two-digit serializer on betrag.
        violations.addAll(new NumberValidator  <Waehrung>(false, 2, null, null, null).validate(this.betrag, this, "betrag"));
        return violations;
    }

}
