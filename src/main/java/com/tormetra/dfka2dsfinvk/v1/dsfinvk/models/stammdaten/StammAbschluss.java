/*
 * Models one cash-point closing record for Jackson: its annotations fix each property's column
 * name and output order, and Lombok's @Data generates the accessors, equals, hashCode and
 * toString. The validate method runs a field validator over most fields and merges every violation
 * they report into one set.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
import com.tormetra.dfka2dsfinvk.v1.shared.types.CountryCode;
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

/**
 * Fixes the order in which Jackson writes the properties, independent of the order the fields are
 * declared in.
 */
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "zBuchungsTag", "taxonomieVersion",
        "zStartId", "zEndeId", "name", "strasse", "plz", "ort", "land", "steuerNummer", "uStId",
        "zSummeZahlungen", "zSummeBarZahlungen"})
@Data
public class StammAbschluss implements Validatable<StammAbschluss> {

    // Being static, this file name is not serialized as a property of the record.
    public static final String FILE_NAME = "cashpointclosing.csv";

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

    // Uses a custom serializer rather than Jackson's default BigDecimal output; the cash total
    // below is written the same way.
    @JsonProperty("Z_SE_ZAHLUNGEN")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal zSummeZahlungen;

    @JsonProperty("Z_SE_BARZAHLUNGEN")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal zSummeBarZahlungen;

    @Override
    public Set<ConstraintViolation<StammAbschluss>> validate() {
        // Because this is a HashSet, violations that compare equal are kept only once.
        Set<ConstraintViolation<StammAbschluss>> result = new HashSet<>();

        // These locals just name the first StringValidator argument: optional holds false and
        // required holds true. Only uStId is checked with required.
        Boolean optional = false;
        Boolean required = true;
        Integer minLength = 1;

        // A fresh validator is built per field so that each field can have its own maximum length,
        // here 50.
        result.addAll(new StringValidator(optional, minLength, 50, null).validate(zKasseId, this, "zKasseId"));
        result.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        result.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        // The taxonomy version is mandatory: false, as for the other mandatory fields.
        result.addAll(new StringValidator(false, minLength, 5, null).validate(taxonomieVersion, this, "taxonomieVersion"));
        // Both ids share a single validator instance, so they always get the same length limit of
        // 40.
        StringValidator variabel = new StringValidator(optional, minLength, 40, null);
        result.addAll(variabel.validate(zStartId, this, "zStartId"));
        result.addAll(variabel.validate(zEndeId, this, "zEndeId"));
        result.addAll(new StringValidator(optional, minLength, 60, null).validate(name, this, "name"));
        result.addAll(new StringValidator(optional, minLength, 60, null).validate(strasse, this, "strasse"));
        result.addAll(new StringValidator(optional, minLength, 10, null).validate(plz, this, "plz"));
        result.addAll(new StringValidator(optional, minLength, 62, null).validate(ort, this, "ort"));
        result.addAll(new StringValidator(optional, minLength, 20, null).validate(steuerNummer, this, "steuerNummer"));
        result.addAll(new StringValidator(required, minLength, 15, null).validate(uStId, this, "uStId"));
        // Both cash totals share these settings, so a change here affects both checks.
        NumberValidator betrag = new NumberValidator(false, 2, null, null, null);
        result.addAll(betrag.validate(zSummeZahlungen, this, "zSummeZahlungen"));
        result.addAll(betrag.validate(zSummeBarZahlungen, this, "zSummeBarZahlungen"));

        // The set is empty only when no validator reported a violation.
        return result;
    }
}
