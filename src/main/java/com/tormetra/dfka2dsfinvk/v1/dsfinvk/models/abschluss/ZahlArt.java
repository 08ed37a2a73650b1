/*
 * Holds one row of totals per payment type for a closing. The row carries a PaymentType, an
 * optional display name and an amount. Jackson writes it with the column names and order from the
 * annotations, sending the amount through TwoDigitSerializer.GroupingSerializer. validate()
 * gathers all violations for the current field values at once.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.abschluss;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
import com.tormetra.dfka2dsfinvk.v1.shared.types.PaymentType;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.threeten.bp.OffsetDateTime;

@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "typ", "name", "betrag"})
@Data
@EqualsAndHashCode
@ToString
public class ZahlArt implements Validatable<ZahlArt> {

    // Static constant naming the CSV file for this row type, readable without an instance.
    public static final String FILE_NAME = "payment.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    @JsonProperty("ZAHLART_TYP")
    private PaymentType typ;

    @JsonProperty("ZAHLART_NAME")
    private String name;

    // Serialized through TwoDigitSerializer.GroupingSerializer, in step with the 2 passed to
    // NumberValidator in validate().
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    @JsonProperty("Z_ZAHLART_BETRAG")
    private BigDecimal betrag;

    // Runs all field checks whatever the earlier ones returned and merges their results, so
    // callers get every violation in one set.
    @Override
    public Set<ConstraintViolation<ZahlArt>> validate() {
        Set<ConstraintViolation<ZahlArt>> violations = new HashSet<>();

        violations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        violations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        violations.addAll(new NotNullValidator<PaymentType>().validate(typ, this, "typ"));
        // Uses the same first flag (true) as the GvTyp name check, unlike zKasseId's false, but
        // with an upper bound of 60.
        violations.addAll(new StringValidator(true, 1, 60, null).validate(name, this, "name"));

        violations.addAll(new NumberValidator(false, 2, null, null, null).validate(betrag, this, "betrag"));

        return violations;
    }
}
