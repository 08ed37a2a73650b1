/*
 * Holds one record of nine fields that Jackson maps to the external keys named in @JsonProperty,
 * from Z_KASSE_ID to TERMINAL_SW_VERSION. It follows the same pattern as StammOrt: the same three
 * leading fields, Lombok-generated accessors, equality and toString, and a validate() that gathers
 * every field's violations into one set.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.threeten.bp.OffsetDateTime;

/**
 * The order here uses field names and decides the order in which Jackson writes the properties; it
 * must list any field that is added.
 */
@Data
@EqualsAndHashCode
@ToString
@JsonPropertyOrder({"zKasseId","zErstellung","zNr","id","brand","modell","serienNummer","softwareBrand","softwareVersion"})
public class StammTerminal implements Validatable<StammTerminal> {

    // A fixed file name kept with this record type; nothing in this class reads it.
    public static final String FILE_NAME = "slaves.csv";

    @Getter
    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @Getter
    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @Getter
    @JsonProperty("Z_NR")
    private Long zNr;

    // The record's own identifier, checked with the same bounds as zKasseId.
    @Getter
    @JsonProperty("TERMINAL_ID")
    private String id;

    @Getter
    @JsonProperty("TERMINAL_BRAND")
    private String brand;

    @Getter
    @JsonProperty("TERMINAL_MODELL")
    private String modell;

    @Getter
    @JsonProperty("TERMINAL_SERIENNR")
    private String serienNummer;

    @Getter
    @JsonProperty("TERMINAL_SW_BRAND")
    private String softwareBrand;

    @Getter
    @JsonProperty("TERMINAL_SW_VERSION")
    private String softwareVersion;

    @Override
    public Set<ConstraintViolation<StammTerminal>> validate() {
        // Each validator's results are added without stopping early, so the caller receives every
        // violation from one pass; an empty set means no check failed.
        Set<ConstraintViolation<StammTerminal>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(id, this, "id"));
        // brand, modell, softwareBrand and softwareVersion pass true as the first StringValidator
        // argument, while zKasseId, id and serienNummer pass false; all seven share the bounds 1
        // and 50.
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(brand, this, "brand"));
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(modell, this, "modell"));
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(serienNummer, this, "serienNummer"));
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(softwareBrand, this, "softwareBrand"));
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(softwareVersion, this, "softwareVersion"));
        return constraintViolations;
    }


}
