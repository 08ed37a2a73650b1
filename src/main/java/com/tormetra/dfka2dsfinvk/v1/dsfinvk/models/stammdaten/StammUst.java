/*
 * Models one VAT-rate master-data record, mapped by Jackson to the Z_KASSE_ID, Z_ERSTELLUNG, Z_NR
 * and UST_* columns, with accessors generated by Lombok @Data. When written out, the rate goes
 * through TwoDigitSerializer.GroupingSerializer rather than Jackson's default BigDecimal handling.
 * validate() collects the violations from one validator per field into a single set.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten;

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
import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

/**
 * The entries are Java property names, and their order sets the order of the output columns.
 */
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "schluessel", "satz", "beschreibung"})
@Data
public class StammUst implements Validatable<StammUst> {

    public final static String FILE_NAME = "vat.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    /**
     * ID des Steuersatzes
     */
    @JsonProperty("UST_SCHLUESSEL")
    private Long schluessel;

    /**
     * Umsatzsteuer -Wert in Prozent (2-stellig)
     */
    @JsonProperty("UST_SATZ")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal satz;

    /**
     * Beschreibung des Umsatzsteuersatzes
     */
    @JsonProperty("UST_BESCHR")
    private String beschreibung;


    @Override
    public Set<ConstraintViolation<StammUst>> validate() {
        // Violations from all six checks are gathered here, and the empty-set case falls out when
        // no validator reports anything.
        Set<ConstraintViolation<StammUst>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));

        constraintViolations.addAll(new NotNullValidator<Long>().validate(schluessel, this, "schluessel"));
        // The rate is the only field checked with NumberValidator, and 2 is its only non-null
        // limit argument.
        constraintViolations.addAll(new NumberValidator(false, 2, null, null, null).validate(satz, this, "satz"));
        constraintViolations.addAll(new StringValidator(false, 1, 255, null).validate(beschreibung, this, "beschreibung"));

        return constraintViolations;
    }

}
