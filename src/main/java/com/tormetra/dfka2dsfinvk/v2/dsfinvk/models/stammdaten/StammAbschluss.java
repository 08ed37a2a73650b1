/*
 * Holds one row of the cash point closing CSV: its fields are written by Jackson as named columns
 * in the order fixed by JsonPropertyOrder, and Lombok's Data supplies the accessors. The validate
 * method checks a filled-in instance by running one validator per field and gathering every
 * violation into a single set, so a caller can fill the fields in any order and validate once
 * before writing.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
import com.tormetra.dfka2dsfinvk.v2.shared.types.CountryCode;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

@JsonPropertyOrder({
		"zKasseId",
		"zErstellung",
		"zNr",
		"zBuchungsTag",
		"taxonomieVersion",
		"zStartId",
		"zEndeId",
		"name",
		"strasse",
		"plz",
		"ort",
		"land",
		"steuerNummer",
		"uStId",
		"zSummeZahlungen",
		"zSummeBarZahlungen"
})
@Data
public class StammAbschluss implements Validatable<StammAbschluss> {

    // Names the CSV file whose rows this class represents.
    public static final String FILE_NAME = "cashpointclosing.csv";

    // Each JsonProperty string is the column header written for that field.
    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    @JsonProperty("Z_BUCHUNGSTAG")
    private LocalDate zBuchungsTag;

    @JsonProperty("TAXONOMIE_VERSION")
    private String taxonomieVersion;

    @JsonProperty("Z_START_ID")
    private String zStartId;

    @JsonProperty("Z_ENDE_ID")
    private String zEndeId;

    @JsonProperty("NAME")
    private String name;

    @JsonProperty("STRASSE")
    private String strasse;

    @JsonProperty("PLZ")
    private String plz;

    @JsonProperty("ORT")
    private String ort;

    @JsonProperty("LAND")
    private CountryCode land;

    @JsonProperty("STNR")
    private String steuerNummer;

    @JsonProperty("USTID")
    private String uStId;

    // Both payment sums are written through the nested GroupingSerializer of TwoDigitSerializer
    // instead of Jackson's default BigDecimal output.
    @JsonProperty("Z_SE_ZAHLUNGEN")
    @JsonSerialize(using= TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal zSummeZahlungen;

    @JsonProperty("Z_SE_BARZAHLUNGEN")
    @JsonSerialize(using= TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal zSummeBarZahlungen;

    // Each field's validator runs in turn and its violations are merged into one set, so every
    // failing field is reported at once instead of stopping at the first. An empty result means
    // all checks passed.
    @Override
    public Set<ConstraintViolation<StammAbschluss>> validate() {
        Set<ConstraintViolation<StammAbschluss>> constraintViolations = new HashSet<>();

        // The StringValidator arguments are the optional flag, a minimum length of 1 and a maximum
        // length, here 50. A 51-character id therefore gives a violation, as does an empty one.
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        // The creation time and the closing number are only checked for presence, not for any
        // range.
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        // The first flag, true for optional, is true only for uStId among the string fields. Keep
        // this in mind when adding a field.
        constraintViolations.addAll(new StringValidator(false, 1, 10, null).validate(taxonomieVersion, this, "taxonomieVersion"));
        constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(zStartId, this, "zStartId"));
        constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(zEndeId, this, "zEndeId"));
        constraintViolations.addAll(new StringValidator(false, 1, 60, null).validate(name, this, "name"));
        constraintViolations.addAll(new StringValidator(false, 1, 60, null).validate(strasse, this, "strasse"));
        constraintViolations.addAll(new StringValidator(false, 1, 10, null).validate(plz, this, "plz"));
        constraintViolations.addAll(new StringValidator(false, 1, 62, null).validate(ort, this, "ort"));
        constraintViolations.addAll(new StringValidator(false, 1, 20, null).validate(steuerNummer, this, "steuerNummer"));
        constraintViolations.addAll(new StringValidator(true, 1, 15, null).validate(uStId, this, "uStId"));
        // Both sums get identical NumberValidator settings, matching the identical serializer both
        // use for output.
        constraintViolations.addAll(new NumberValidator(false, 2, null, null, null).validate(zSummeZahlungen, this, "zSummeZahlungen"));
        constraintViolations.addAll(new NumberValidator(false, 2, null, null, null).validate(zSummeBarZahlungen, this, "zSummeBarZahlungen"));

        // The caller receives the set built here and may add to it.
        return constraintViolations;
    }

}
