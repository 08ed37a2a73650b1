/*
 * Holds one row that ties a receipt (BON_ID) within a cash-register closing, identified by
 * register ID, creation time and closing number, to an allocation group, written to
 * allocation_groups.csv. Jackson maps each field to its upper-case column name, and Lombok's @Data
 * supplies the accessors, equals and hashCode. validate() runs every field check and gathers the
 * results into one set, so a single call reports all problems at once.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

/**
 * The names listed here are the Java property names, not the column names, and they fix the column
 * order of the written row.
 */
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "abrechnungsKreis"})
@Data
public class BonKopfAbrKreis implements Validatable<BonKopfAbrKreis> {

    public static final String FILE_NAME = "allocation_groups.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    @JsonProperty("BON_ID")
    private String id;

    @JsonProperty("ABRECHNUNGSKREIS")
    private String abrechnungsKreis;

    @Override
    public Set<ConstraintViolation<BonKopfAbrKreis>> validate() {
        // Each check adds its violations, so an empty set is returned only when no validator
        // reports anything.
        Set<ConstraintViolation<BonKopfAbrKreis>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator().validate(zNr, this, "zNr"));
        // The violation is reported under the name "bonId", not under the Java field name "id".
        constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(id, this, "bonId"));
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(abrechnungsKreis, this, "abrechnungsKreis"));
        return constraintViolations;
    }
}
