/*
 * Holds one header record of a transaction as a Jackson-mapped bean whose properties carry
 * upper-case column names and a fixed output order. Lombok's @Data supplies the accessors, equals,
 * hashCode and toString. validate() checks the fields one by one and gathers every violation into
 * a single set, so callers fill the fields first and validate before writing.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
import com.tormetra.dfka2dsfinvk.v2.shared.types.CountryCode;
import com.tormetra.dfka2dsfinvk.v2.shared.types.TransactionType;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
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

    // Name of the CSV file associated with this record type.
    public static final String FILE_NAME = "transactions.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;
    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;
    @JsonProperty("Z_NR")
    private Long zNr;
    @JsonProperty("BON_ID")
    private String id;
    @JsonProperty("BON_NR")
    private Long nummer;
    @JsonProperty("BON_TYP")
    private TransactionType typ;
    @JsonProperty("BON_NAME")
    private String name;
    @JsonProperty("TERMINAL_ID")
    private String terminalId;
    @JsonProperty("BON_STORNO")
    private Boolean storno;
    @JsonProperty("BON_START")
    private OffsetDateTime start;
    @JsonProperty("BON_ENDE")
    private OffsetDateTime ende;
    @JsonProperty("BEDIENER_ID")
    private String bedienerId;
    @JsonProperty("BEDIENER_NAME")
    private String bedienerName;
    // The gross amount goes through a custom serializer rather than Jackson's default BigDecimal
    // output.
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
    @JsonProperty("KUNDE_LAND")
    private CountryCode kundeLand;
    @JsonProperty("KUNDE_USTID")
    private String kundeUstId;
    @JsonProperty("BON_NOTIZ")
    private String notiz;

    // Creates a new set on each call and runs one freshly built validator per checked field, so
    // repeated calls do not accumulate earlier results. The order of the checks does not affect
    // the outcome, because results are merged into a HashSet. The fields storno, start, ende and
    // kundeLand are not checked here.
    @Override
    public Set<ConstraintViolation<BonKopf>> validate() {
        Set<ConstraintViolation<BonKopf>> constraintViolations = new HashSet<>();
        // Among the StringValidator checks, the first argument is false only for zKasseId, id and
        // bedienerId and true for every other string field, so changing it alters that field's
        // rule.
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        // The violation for the field id is reported under the property name "bonId", not "id", so
        // anything matching on reported names must use "bonId".
        constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(id, this, "bonId"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(nummer, this, "nummer"));
        constraintViolations.addAll(new NotNullValidator<TransactionType>().validate(typ, this, "typ"));
        constraintViolations.addAll(new StringValidator(true, 1, 60, null).validate(name, this, "name"));
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(terminalId, this, "terminalId"));
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(bedienerId, this, "bedienerId"));
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(bedienerName, this, "bedienerName"));
        // Gross revenue is the only field checked by NumberValidator, with false as its first
        // argument and 2 as its second.
        constraintViolations.addAll(new NumberValidator(false, 2, null, null, null).validate(umsatzBrutto, this, "umsatzBrutto"));
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(kundeName, this, "kundeName"));
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(kundeId, this, "kundeId"));
        constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(kundeTyp, this, "kundeTyp"));
        constraintViolations.addAll(new StringValidator(true, 1, 60, null).validate(kundeStrasse, this, "kundeStrasse"));
        constraintViolations.addAll(new StringValidator(true, 1, 10, null).validate(kundePlz, this, "kundePlz"));
        constraintViolations.addAll(new StringValidator(true, 1, 62, null).validate(kundeOrt, this, "kundeOrt"));
        constraintViolations.addAll(new StringValidator(true, 1, 15, null).validate(kundeUstId, this, "kundeUstId"));
        constraintViolations.addAll(new StringValidator(true, 1, 255, null).validate(notiz, this, "notiz"));
        // An empty set means no validator reported a violation.
        return constraintViolations;
    }

}
