/*
 * Holds one agency master-data row tied to a cash-register closing. It carries the register ID,
 * closing timestamp and closing number, then the agency's ID, name, address, country and tax
 * numbers. Jackson maps each field to an upper-case column name and writes the columns in the
 * listed order, while Lombok's @Data supplies the accessors, equals, hashCode and toString.
 * Callers fill the fields and then call validate(), which checks every field on its own and
 * returns all failures together.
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

import org.threeten.bp.OffsetDateTime;

/**
 * uStId is absent from this list, so Jackson places its column after all the listed ones.
 */
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "name", "strasse", "plz", "ort", "land", "steuerNummer"})
@Data
public class StammAgentur implements Validatable<StammAgentur> {

    // Static, so Jackson never writes it as a column; it is the file name tied to this row type.
    public final static String FILE_NAME = "pa.csv";

    /**
     * ID der Kasse.
     */
    @JsonProperty(value = "Z_KASSE_ID")
    private String zKasseId;

    /**
     * Erstellungsdatum des Abschlusses.
     */
    @JsonProperty(value = "Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    /**
     * Nummer des Abschlusses.
     */
    @JsonProperty(value = "Z_NR")
    private Long zNr;

    /**
     * ID der Agentur.
     */
    @JsonProperty(value = "AGENTUR_ID")
    private Long id;

    /**
     * Name der Agentur.
     */
    @JsonProperty(value = "AGENTUR_NAME")
    private String name;

    /**
     * Straße und Hausnummer der Anschrift.
     */
    @JsonProperty(value = "AGENTUR_STRASSE")
    private String strasse;

    /**
     * Postleitzahl der Anschrift.
     */
    @JsonProperty(value = "AGENTUR_PLZ")
    private String plz;

    /**
     * Ort der Anschrift.
     */
    @JsonProperty(value = "AGENTUR_ORT")
    private String ort;

    /**
     * Land der Anschrift.
     */
    @JsonProperty(value = "AGENTUR_LAND")
    private CountryCode land;

    /**
     * Steuernummer der Agentur.
     */
    @JsonProperty(value = "AGENTUR_STNR")
    private String steuerNummer;

    /**
     * Umsatzsteuer-Identifikationsnummer der Agentur.
     */
    @JsonProperty(value = "AGENTUR_USTID")
    private String uStId;

    @Override
    public Set<ConstraintViolation<StammAgentur>> validate() {
        // A fresh set is built on each call, so validating twice never carries results over from
        // the first call; an empty set means every check passed.
        Set<ConstraintViolation<StammAgentur>> constraintViolations = new HashSet<>();

        // Each check runs whether or not an earlier one failed, so one call reports every faulty
        // field. The last argument is the field name the violation carries, so it has to be kept
        // in step with the field if the field is renamed.
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(id, this, "id"));
        constraintViolations.addAll(new StringValidator(false, 1, 60, null).validate(name, this, "name"));
        constraintViolations.addAll(new StringValidator(false, 1, 60, null).validate(strasse, this, "strasse"));
        constraintViolations.addAll(new StringValidator(false, 1, 10, null).validate(plz, this, "plz"));
        constraintViolations.addAll(new StringValidator(false, 1, 62, null).validate(ort, this, "ort"));
        // land is a CountryCode rather than a string, so only null is checked here and no length
        // limit applies.
        constraintViolations.addAll(new NotNullValidator<CountryCode>().validate(land, this, "land"));
        constraintViolations.addAll(new StringValidator(false, 1, 20, null).validate(steuerNummer, this, "steuerNummer"));
        // uStId is the only check in this file that passes true as its first argument; every other
        // string check here passes false.
        constraintViolations.addAll(new StringValidator(true, 1, 15, null).validate(uStId, this, "uStId"));

        return constraintViolations;
    }
}
