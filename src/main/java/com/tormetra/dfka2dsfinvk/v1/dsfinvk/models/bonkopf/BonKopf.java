/*
 * Models one row of a transactions CSV export, where Jackson maps each field to an upper-case
 * column name and Lombok supplies accessors, toString and value equality over all fields. The
 * validate method runs a fixed set of independent null and length checks on the current field
 * values and gathers every failure into one set. It can be called at any time after the setters
 * have run, and its result reflects only the state at that moment.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
import com.tormetra.dfka2dsfinvk.v1.shared.types.CountryCode;
import com.tormetra.dfka2dsfinvk.v1.shared.types.TransactionType;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.threeten.bp.OffsetDateTime;

/**
 * The property order lists Java field names rather than column names and fixes the column order of
 * the serialized row, so a new field belongs in this list too, or it is written after the listed
 * columns.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonPropertyOrder({
        "zKasseId",
        "zErstellung",
        "zNr",
        "id",
        "nummer",
        "typ",
        "name",
        "terminalId",
        "storno",
        "start",
        "ende",
        "bedienerId",
        "bedienerName",
        "umsatzBrutto",
        "kundeName",
        "kundeId",
        "kundeTyp",
        "kundeStrasse",
        "kundePlz",
        "kundeOrt",
        "kundeLand",
        "kundeUstId",
        "notiz"
})
public class BonKopf implements Validatable<BonKopf> {

    // Public static constant, so callers can refer to this row type's file name without creating
    // an instance.
    public static final String FILE_NAME = "transactions.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    /*
     * Datenformat: Zeitstempel der Z-Erstellung an der Kasse (z.B. 2003-12-01T13:20:00)
     */
    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    /*
     * Eindeutige Identifikation von Transaktionen
     */
    @JsonProperty("BON_ID")
    private String id;

    /*
     * Technische Nummer der Transaktion (z.B. fortlaufender Zähler der Kasse)
     */
    @JsonProperty("BON_NR")
    private Long nummer;

    @JsonProperty("BON_TYP")
    private TransactionType typ;

    /*
     * Name / Tagebuchnummer in der Kasse / Key in der Kasse
     */
    @JsonProperty("BON_NAME")
    private String name;

    @JsonProperty("TERMINAL_ID")
    private String terminalId;

    /*
     * Bei Storno: True (Wahr) Nein: False (Falsch)
     */
    @JsonProperty("BON_STORNO")
    private Boolean storno;

    /*
     * Datenformat: Zeitstempel der Rechnungserstellung (z.B. 2003-12-01T13:20:00)
     */
    @JsonProperty("BON_START")
    private OffsetDateTime start;

    /*
     * Datenformat: Zeitstempel der Rechnungserstellung (z.B. 2003-12-01T13:20:00)
     */
    @JsonProperty("BON_ENDE")
    private OffsetDateTime ende;

    @JsonProperty("BEDIENER_ID")
    private String bedienerId;

    @JsonProperty("BEDIENER_NAME")
    private String bedienerName;

    // The amount is written through the grouping variant of the two-digit serializer instead of
    // the default BigDecimal output, and its check in validate passes 2 to NumberValidator.
    @JsonProperty("UMS_BRUTTO")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal umsatzBrutto;

    @JsonProperty("KUNDE_NAME")
    private String kundeName;

    @JsonProperty("KUNDE_ID")
    private String kundeId;

    @JsonProperty("KUNDE_TYP")
    private String kundeTyp;

    @JsonProperty("KUNDE_STRASSE")
    private String kundeStrasse;

    @JsonProperty("KUNDE_PLZ")
    private String kundePlz;

    @JsonProperty("KUNDE_ORT")
    private String kundeOrt;

    // Held as the CountryCode type, so only its values can be set, which is why validate does no
    // length check on it.
    @JsonProperty("KUNDE_LAND")
    private CountryCode kundeLand;

    @JsonProperty("KUNDE_USTID")
    private String kundeUstId;

    @JsonProperty("BON_NOTIZ")
    private String notiz;

    // Builds a fresh set on each call, runs one validator per field and returns the union, so an
    // empty set means every check passed. Because results go into a HashSet, violations that
    // compare equal are kept once, and the returned order is not the order of the checks.
    @Override
    public Set<ConstraintViolation<BonKopf>> validate() {
        Set<ConstraintViolation<BonKopf>> constraintViolations = new HashSet<>();
        // These Boolean flags are passed as the first StringValidator argument: false for required
        // fields such as zKasseId and bedienerId, and true for optional ones such as name and the
        // customer fields.
        Boolean notNullable = false;
        Boolean nullable = true;
        // All string checks share this minimum of 1, and only the maximum passed as the third
        // argument changes between fields.
        Integer minLength = 1;
        StringValidator stringValidator;

        // The single stringValidator variable is reassigned before each group, so each validate
        // call uses the most recently set limits, and a new field placed after the wrong
        // assignment inherits the wrong maximum.
        stringValidator = new StringValidator(notNullable, minLength, 50, null);
        constraintViolations.addAll(stringValidator.validate(zKasseId, this, "zKasseId"));

        // Timestamp, counter and enum fields get only a presence check, with no range or format
        // rule.
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));

        stringValidator = new StringValidator(notNullable, minLength, 40, null);
        // The id field is reported under the path "bonId", not its Java name, so code that matches
        // violations by field name must use that string.
        constraintViolations.addAll(stringValidator.validate(id, this, "bonId"));

        constraintViolations.addAll(new NotNullValidator<Long>().validate(nummer, this, "nummer"));
        constraintViolations.addAll(new NotNullValidator<TransactionType>().validate(typ, this, "typ"));

        stringValidator = new StringValidator(nullable, minLength, 60, null);
        constraintViolations.addAll(stringValidator.validate(name, this, "name"));

        stringValidator = new StringValidator(nullable, minLength, 50, null);
        constraintViolations.addAll(stringValidator.validate(terminalId, this, "terminalId"));

        stringValidator = new StringValidator(notNullable, minLength, 50, null);
        constraintViolations.addAll(stringValidator.validate(bedienerId, this, "bedienerId"));

        stringValidator = new StringValidator(nullable, minLength, 50, null);
        constraintViolations.addAll(stringValidator.validate(bedienerName, this, "bedienerName"));

        // The amount gets false as its first flag, as the required string fields do, and 2 as its
        // second argument, while the remaining three arguments are passed as null.
        NumberValidator numberValidator = new NumberValidator(false, 2, null, null, null);
        constraintViolations.addAll(numberValidator.validate(umsatzBrutto, this, "umsatzBrutto"));

        // One validator with a maximum of 50 is reused for kundeName, kundeId and kundeTyp, so
        // changing its limit changes all three.
        stringValidator = new StringValidator(nullable, minLength, 50, null);
        constraintViolations.addAll(stringValidator.validate(kundeName, this, "kundeName"));
        constraintViolations.addAll(stringValidator.validate(kundeId, this, "kundeId"));
        constraintViolations.addAll(stringValidator.validate(kundeTyp, this, "kundeTyp"));

        stringValidator = new StringValidator(nullable, minLength, 60, null);
        constraintViolations.addAll(stringValidator.validate(kundeStrasse, this, "kundeStrasse"));
        // The postcode gets the narrowest limit, 10 characters, and the city the widest of the
        // address fields, 62.
        stringValidator = new StringValidator(nullable, minLength, 10, null);
        constraintViolations.addAll(stringValidator.validate(kundePlz, this, "kundePlz"));
        stringValidator = new StringValidator(nullable, minLength, 62, null);
        constraintViolations.addAll(stringValidator.validate(kundeOrt, this, "kundeOrt"));
        // kundeLand is an enum and is not length-checked

        stringValidator = new StringValidator(nullable, minLength, 15, null);
        constraintViolations.addAll(stringValidator.validate(kundeUstId, this, "kundeUstId"));

        // The note allows up to 255 characters, the largest limit in this method.
        stringValidator = new StringValidator(nullable, minLength, 255, null);
        constraintViolations.addAll(stringValidator.validate(notiz, this, "notiz"));

        // The set is returned as built, so the caller owns it and may add or remove entries.
        return constraintViolations;
    }
}
