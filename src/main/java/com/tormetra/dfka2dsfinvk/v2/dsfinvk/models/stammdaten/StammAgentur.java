/*
 * Holds one agency master-data record. Jackson maps it to and from columns named by the
 * @JsonProperty keys, and Lombok's @Data supplies accessors, equals, hashCode and toString.
 * validate() runs one validator per checked field and merges each returned set into one result, so
 * a caller sees every failure at once instead of only the first.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v2.shared.types.CountryCode;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

@Data
@JsonPropertyOrder({
    "zKasseId",
    "zErstellung",
    "zNr",
    "id",
    "name",
    "strasse",
    "plz",
    "ort",
    "land",
    "steuerNummer"})
public class StammAgentur implements Validatable<StammAgentur> {

    // Constant file name tied to this record type, readable without creating an instance.
    public static final String FILE_NAME = "pa.csv";

    // The three Z_ fields lead the property order and get the same checks as in StammKasse: a
    // StringValidator with 1 and 50, then two NotNullValidator calls.
    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;
    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;
    @JsonProperty("Z_NR")
    private Long zNr;

    @JsonProperty("AGENTUR_ID")
    private Long id;
    @JsonProperty("AGENTUR_NAME")
    private String name;
    @JsonProperty("AGENTUR_STRASSE")
    private String strasse;
    @JsonProperty("AGENTUR_PLZ")
    private String plz;
    @JsonProperty("AGENTUR_ORT")
    private String ort;
    // Typed as CountryCode rather than String, so validate() only checks it for null and no length
    // rule applies.
    @JsonProperty("AGENTUR_LAND")
    private CountryCode land;
    @JsonProperty("AGENTUR_STNR")
    private String steuerNummer;
    @JsonProperty("AGENTUR_USTID")
    private String uStId;

    @Override
    public Set<ConstraintViolation<StammAgentur>> validate() {

        // Collects results from every validator below; a field failing one check does not stop the
        // checks on later fields.
        Set<ConstraintViolation<StammAgentur>> violations = new HashSet();
        violations.addAll(new StringValidator(false, 1, 50, null).validate(this.zKasseId, this, "zKasseId"));
        violations.addAll(new NotNullValidator().validate(this.zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator().validate(this.zNr, this, "zNr"));

        violations.addAll(new NotNullValidator().validate(this.id, this, "id"));
        // A fresh StringValidator is built per field with its own numbers (60 for name and
        // strasse, 10 for plz, 62 for ort, 20 for steuerNummer), so changing one field's limits
        // touches only its own line.
        violations.addAll(new StringValidator(false, 1, 60, null).validate(this.name, this, "name"));
        violations.addAll(new StringValidator(false, 1, 60, null).validate(this.strasse, this, "strasse"));
        violations.addAll(new StringValidator(false, 1, 10, null).validate(this.plz, this, "plz"));
        violations.addAll(new StringValidator(false, 1, 62, null).validate(this.ort, this, "ort"));
        violations.addAll(new NotNullValidator().validate(this.land, this, "land"));
        violations.addAll(new StringValidator(false, 1, 20, null).validate(this.steuerNummer, this, "steuerNummer"));
        // uStId is the only field here whose StringValidator gets true as its first argument; it
        // is also the one property not named in @JsonPropertyOrder.
        violations.addAll(new StringValidator(true, 1, 15, null).validate(this.uStId, this, "uStId"));

        // An empty set means no validator reported anything.
        return violations;
    }

}
