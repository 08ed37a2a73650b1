/*
 * Holds one row of cash totals per currency for a closing. Its identifying columns match those in
 * the sibling business-case and payment rows. Jackson writes it with the column names and order
 * set by the annotations. The amount is serialized through TwoDigitSerializer.GroupingSerializer.
 * validate() collects every violation for the current field values into one set.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.abschluss;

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
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.threeten.bp.OffsetDateTime;

@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "waehrung", "betrag"})
@Data
@EqualsAndHashCode
@ToString
public class Waehrung implements Validatable<Waehrung> {

    public static final String FILE_NAME = "cash_per_currency.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    // java.util.Currency stands for an ISO 4217 currency, so only values the JDK knows can be
    // stored here.
    @JsonProperty("ZAHLART_WAEH")
    private Currency waehrung;

    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    @JsonProperty("ZAHLART_BETRAG_WAEH")
    private BigDecimal betrag;

    // Adds the result of each field check to one set; an empty set means every check passed.
    @Override
    public Set<ConstraintViolation<Waehrung>> validate() {

        Set<ConstraintViolation<Waehrung>> violations = new HashSet<>();

        violations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        violations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        violations.addAll(new NotNullValidator<Currency>().validate(waehrung, this, "waehrung"));

        // Passes 2 to NumberValidator, where GvTyp passes 5, in step with the TwoDigitSerializer
        // on betrag.
        violations.addAll(new NumberValidator(false, 2, null, null, null).validate(betrag, this, "betrag"));

        return violations;
    }
}
