/*
 * Holds one row of a CSV table: four key columns (Z_KASSE_ID, Z_ERSTELLUNG, Z_NR, BON_ID) plus an
 * ABRECHNUNGSKREIS string. Jackson maps each field to its upper-case column name and fixes the
 * column order, and Lombok's @Data supplies the accessors, equals and hashCode. validate() runs
 * one project validator per field and gathers every failure into a single set.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf;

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

@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "abrechnungsKreis"})
public class BonKopfAbrKreis implements Validatable<BonKopfAbrKreis> {
    // CSV file name tied to this row type.
    public static final String FILE_NAME = "allocation_groups.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    // Kept as id in Java but written as BON_ID and reported as "bonId" in violations.
    @JsonProperty("BON_ID")
    private String id;

    @JsonProperty("ABRECHNUNGSKREIS")
    private String abrechnungsKreis;

    @Override
    public Set<ConstraintViolation<BonKopfAbrKreis>> validate() {
        // Every check runs even after one fails, so the caller gets all violations at once, and an
        // empty set means none were found.
        Set<ConstraintViolation<BonKopfAbrKreis>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null)
                .validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>()
                .validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>()
                .validate(zNr, this, "zNr"));
        constraintViolations.addAll(new StringValidator(false, 1, 40, null)
                .validate(id, this, "bonId"));
        // This is the only string check in the class whose first flag is true.
        constraintViolations.addAll(new StringValidator(true, 1, 50, null)
                .validate(abrechnungsKreis, this, "abrechnungsKreis"));
        return constraintViolations;
    }
}
