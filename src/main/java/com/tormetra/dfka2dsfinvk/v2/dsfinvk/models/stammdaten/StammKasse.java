/*
 * Holds one cash-register master-data record, mapped by Jackson through the @JsonProperty keys and
 * given accessors, equals, hashCode and toString by Lombok's @Data. validate() first checks the
 * three Z_ fields exactly as StammAgentur does, then the register's own fields. Every validator's
 * result is merged into one set, so all failures are reported together.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.Currency;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

@Data
@JsonPropertyOrder({
    "zKasseId",
    "zErstellung",
    "zNr",
    "brand",
    "modell",
    "serienNummer",
    "softwareBrand",
    "softwareVersion",
    "basisWaehrung"
})
public class StammKasse implements Validatable<StammKasse> {

    // Constant file name for this record type, usable without an instance.
    public static final String FILE_NAME = "cashregister.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;
    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;
    @JsonProperty("Z_NR")
    private Long zNr;
    @JsonProperty("KASSE_BRAND")
    private String brand;
    @JsonProperty("KASSE_MODELL")
    private String modell;
    @JsonProperty("KASSE_SERIENNR")
    private String serienNummer;
    @JsonProperty("KASSE_SW_BRAND")
    private String softwareBrand;
    @JsonProperty("KASSE_SW_VERSION")
    private String softwareVersion;
    // Held as java.util.Currency, so Jackson must turn the column into a known currency code while
    // reading; validate() then only requires a non-null value.
    @JsonProperty("KASSE_BASISWAEH_CODE")
    private Currency basisWaehrung;
    // keineUstZuordnung is neither checked in validate() nor named in @JsonPropertyOrder.
    @JsonProperty("KEINE_UST_ZUORDNUNG")
    private Boolean keineUstZuordnung;

    @Override
    public Set<ConstraintViolation<StammKasse>> validate() {

        // Each validator returns its own set, and addAll folds them all into this one.
        Set<ConstraintViolation<StammKasse>> violations = new HashSet();
        violations.addAll(new StringValidator(false, 1, 50, null).validate(this.zKasseId, this, "zKasseId"));
        violations.addAll(new NotNullValidator().validate(this.zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator().validate(this.zNr, this, "zNr"));

        // brand, modell, softwareBrand and softwareVersion pass true as the first StringValidator
        // argument with 50 as their upper number, while serienNummer below passes false with 70.
        violations.addAll(new StringValidator(true, 1, 50, null).validate(this.brand, this, "brand"));
        violations.addAll(new StringValidator(true, 1, 50, null).validate(this.modell, this, "modell"));
        violations.addAll(new StringValidator(false, 1, 70, null).validate(this.serienNummer, this, "serienNummer"));
        violations.addAll(new StringValidator(true, 1, 50, null).validate(this.softwareBrand, this, "softwareBrand"));
        violations.addAll(new StringValidator(true, 1, 50, null).validate(this.softwareVersion, this, "softwareVersion"));
        // The currency gets only a null check, as its type already limits its values.
        violations.addAll(new NotNullValidator().validate(this.basisWaehrung, this, "basisWaehrung"));

        // Returns the merged set; it is empty when every check passed.
        return violations;
    }

}
