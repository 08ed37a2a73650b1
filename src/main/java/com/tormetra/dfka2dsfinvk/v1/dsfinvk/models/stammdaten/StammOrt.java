/*
 * Holds one record of nine fields that Jackson maps to the external keys named in @JsonProperty,
 * from Z_KASSE_ID to LOC_USTID. Lombok generates the accessors, equals/hashCode and toString.
 * validate() runs one validator per checked field and gathers their results into a single set.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v1.shared.types.CountryCode;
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

@Data
@EqualsAndHashCode
@ToString
@JsonPropertyOrder({"zKasseId","zErstellung","zNr","name","strasse","plz","ort","land","uStId"})
public class StammOrt implements Validatable<StammOrt> {

    // A fixed file name kept with this record type; nothing in this class reads it.
    public static final String FILE_NAME = "location.csv";

    // Each field pairs a Lombok getter with the key Jackson uses for it, e.g. zKasseId is read and
    // written as Z_KASSE_ID.
    @Getter
    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @Getter
    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @Getter
    @JsonProperty("Z_NR")
    private Long zNr;

    @Getter
    @JsonProperty("LOC_NAME")
    private String name;

    @Getter
    @JsonProperty("LOC_STRASSE")
    private String strasse;

    @Getter
    @JsonProperty("LOC_PLZ")
    private String plz;

    @Getter
    @JsonProperty("LOC_ORT")
    private String ort;

    @Getter
    @JsonProperty("LOC_LAND")
    private CountryCode land;

    @Getter
    @JsonProperty("LOC_USTID")
    private String uStId;

    @Override
    public Set<ConstraintViolation<StammOrt>> validate(){
        Set<ConstraintViolation<StammOrt>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        // The timestamp and the number get only a null check, with no range or format check.
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        constraintViolations.addAll(new StringValidator(false, 1, 60, null).validate(name, this, "name"));
        constraintViolations.addAll(new StringValidator(false, 1, 60, null).validate(strasse, this, "strasse"));
        constraintViolations.addAll(new StringValidator(false, 1, 10, null).validate(plz, this, "plz"));
        constraintViolations.addAll(new StringValidator(false, 1, 62, null).validate(ort, this, "ort"));
        // uStId is the only field here whose StringValidator gets true as its first argument, with
        // the bounds 1 and 15.
        constraintViolations.addAll(new StringValidator(true, 1, 15, null).validate(uStId, this, "uStId"));
        return constraintViolations;
    }

}
