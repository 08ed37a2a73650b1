/*
 * Models one payment-type row of a closing record: register id, creation time and closing number
 * identify the closing, and the row adds a PaymentType, a name and the amount for that type.
 * Jackson writes these in the order given by @JsonPropertyOrder, under upper-case column names,
 * with the amount formatted by the two-digit grouping serializer. validate collects every field's
 * violations into one set.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.abschluss;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
import com.tormetra.dfka2dsfinvk.v3.shared.types.PaymentType;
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
@JsonPropertyOrder({ "zKasseId", "zErstellung", "zNr", "typ", "name", "betrag" })
public class ZahlArt
        implements Validatable<ZahlArt> {

    // This file name differs from the one in the per-currency class even though both row types
    // carry payment amounts, so the two row types are kept apart by their constants.
    public static final String FILE_NAME="payment.csv";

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

    // The checks do not depend on each other and all of them run. The name check passes 60 as its
    // upper limit, where the business-case name passes 40, so a check copied between classes needs
    // its numbers compared.
    public Set<ConstraintViolation<ZahlArt>> validate() {
        Set<ConstraintViolation<ZahlArt>> violations = new HashSet<>();
        violations.addAll(new StringValidator  <ZahlArt>(false, 1, 50, null).validate(this.zKasseId, this, "zKasseId"));
        violations.addAll(new NotNullValidator <ZahlArt>().validate(this.zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator <ZahlArt>().validate(this.zNr, this, "zNr"));
        violations.addAll(new NotNullValidator <ZahlArt>().validate(this.typ, this, "typ"));
        violations.addAll(new StringValidator  <ZahlArt>(true, 1, 60, null).validate(this.name, this, "name"));
        // betrag gets the same number check as the per-currency amount, and both fields use the
        // two-digit serializer.
        violations.addAll(new NumberValidator  <ZahlArt>(false, 2, null, null, null).validate(this.betrag, this, "betrag"));
        return violations;
    }
}
