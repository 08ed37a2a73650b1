/*
 * Holds one row of the allocation_groups.csv export: a receipt, identified by register, creation
 * time, number and receipt ID, paired with an allocation group. Jackson maps each field to an
 * upper-case column and fixes the column order, and validate() runs one fresh validator per field
 * and merges all their violations into one set.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf;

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
 * Lombok generates the getters, setters, equals, hashCode and toString that Jackson and callers
 * rely on.
 */
@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "abrechnungsKreis"})
public class BonKopfAbrKreis implements Validatable<BonKopfAbrKreis> {

    // Static, so it is not one of the serialized columns.
    public final static String FILE_NAME = "allocation_groups.csv";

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

    public BonKopfAbrKreis() {}

    @Override
    public Set<ConstraintViolation<BonKopfAbrKreis>> validate() {

        // A HashSet, so equal violations from different validators collapse into one entry.
        Set<ConstraintViolation<BonKopfAbrKreis>> constraintViolations = new HashSet<>();
        constraintViolations.addAll( new StringValidator( false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll( new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll( new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        // Violations for this field are reported under the name bonId rather than the Java field
        // name id, matching its BON_ID column.
        constraintViolations.addAll( new StringValidator( false, 1, 40, null).validate(id, this, "bonId"));
        // The only StringValidator here built with true as its first argument; the other string
        // fields pass false.
        constraintViolations.addAll( new StringValidator( true, 1, 50, null).validate(abrechnungsKreis, this, "abrechnungsKreis"));

        // An empty set means every check passed.
        return constraintViolations;
    }
}
