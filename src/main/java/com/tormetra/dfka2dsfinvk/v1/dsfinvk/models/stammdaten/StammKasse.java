/*
 * Holds one cash-register master-data row for a closing. It carries the register ID, closing
 * timestamp and closing number, the hardware brand, model and serial number, the software brand
 * and version, the base currency and a flag about VAT-rate assignment. Jackson writes the fields
 * under upper-case column names in the listed order, and Lombok's @Data generates the accessors
 * and value methods. validate() runs one check per field and returns every failure at once.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten;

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

/**
 * keineUstZuordnung is not listed here, so Jackson emits its column after these nine.
 */
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "brand", "modell", "serienNummer", "softwareBrand",
        "softwareVersion", "basisWaehrung"})
@Data
public class StammKasse implements Validatable<StammKasse> {

    // Static, so Jackson never writes it as a column; it is the file name tied to this row type.
    public final static String FILE_NAME = "cashregister.csv";

    /**
     * ID der Kasse.
     */
    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    /**
     * Erstellungsdatum des Abschlusses.
     */
    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    /**
     * Nummer des Abschlusses.
     */
    @JsonProperty("Z_NR")
    private Long zNr;

    /**
     * Kassen-Marke.
     */
    @JsonProperty("KASSE_BRAND")
    private String brand;

    /**
     * Kassen-Modell.
     */
    @JsonProperty("KASSE_MODELL")
    private String modell;

    /**
     * Kassen-Seriennummer.
     */
    @JsonProperty("KASSE_SERIENNR")
    private String serienNummer;

    /**
     * Brand der Kassensoftware.
     */
    @JsonProperty("KASSE_SW_BRAND")
    private String softwareBrand;

    /**
     * Versionsnummer der Kassensoftware.
     */
    @JsonProperty("KASSE_SW_VERSION")
    private String softwareVersion;

    /**
     * Basiswährung der Kasse.
     */
    @JsonProperty("KASSE_BASISWAEH_CODE")
    private Currency basisWaehrung;

    /**
     * Kennzeichen, dass keine Zuordnung zu USt-Sätzen erfolgt.
     */
    @JsonProperty("KEINE_UST_ZUORDNUNG")
    private Boolean keineUstZuordnung;

    @Override
    public Set<ConstraintViolation<StammKasse>> validate() {
        // A new set is built per call, so results never pile up across calls; an empty result
        // means no check failed.
        Set<ConstraintViolation<StammKasse>> constraintViolations = new HashSet<>();

        // Checks run one after another without stopping early, so a row with several bad fields
        // yields one violation for each of them.
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        // brand, modell, softwareBrand and softwareVersion pass true as the first argument, unlike
        // zKasseId and serienNummer, which pass false.
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(brand, this, "brand"));
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(modell, this, "modell"));
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(serienNummer, this, "serienNummer"));
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(softwareBrand, this, "softwareBrand"));
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(softwareVersion, this, "softwareVersion"));
        // basisWaehrung is a java.util.Currency, and that class cannot hold an unknown currency
        // code, so only null is checked here.
        constraintViolations.addAll(new NotNullValidator<Currency>().validate(basisWaehrung, this, "basisWaehrung"));

        // keineUstZuordnung has no check, so any value, including null, passes validation.
        return constraintViolations;
    }
}
