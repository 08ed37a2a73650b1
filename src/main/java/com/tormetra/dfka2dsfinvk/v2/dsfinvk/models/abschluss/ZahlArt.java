/*
 * Holds one row of per-payment-type totals for a closing, keyed by register ID, creation time and
 * closing number, with each field mapped to a fixed column name. Lombok's @Data supplies the
 * accessors Jackson reads. validate() runs six checks, one for each field, and returns all their
 * violations in one set.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.abschluss;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
import com.tormetra.dfka2dsfinvk.v2.shared.types.PaymentType;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "typ", "name", "betrag"})
public class ZahlArt implements Validatable<ZahlArt> {

    // Static, so Jackson does not write it as a column.
    public final static String FILE_NAME = "payment.csv";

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

    @JsonProperty("Z_ZAHLART_BETRAG")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal betrag;

    @Override
    public Set<ConstraintViolation<ZahlArt>> validate(){

        // Every check runs and adds to this set, and none returns early, so the result lists all
        // failures together.
        Set<ConstraintViolation<ZahlArt>> constraintViolations = new HashSet<>();

        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(this.zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(this.zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(this.zNr, this, "zNr"));
        constraintViolations.addAll(new NotNullValidator<PaymentType>().validate(this.typ, this, "typ"));
        // name is checked with true, 1, 60, where zKasseId uses false, 1, 50, so the name rule
        // differs from the ID rule.
        constraintViolations.addAll(new StringValidator(true, 1, 60, null).validate(this.name, this, "name"));
        // The 2 given here matches the TwoDigitSerializer named on betrag.
        constraintViolations.addAll(new NumberValidator(false, 2, null, null, null).validate(this.betrag, this, "betrag"));

        return constraintViolations;
    }

}
