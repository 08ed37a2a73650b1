/*
 * Models one row of the lines.csv export, mapping each field to an uppercase column name through
 * Jackson. The column order is fixed by the property order annotation. menge, faktor and stkBr are
 * written through a custom grouping serializer. validate runs one validator per checked field and
 * merges all of their violations into a single set, so a caller sees every problem in one pass
 * rather than only the first.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonpos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.ThreeDigitSerializer;
import com.tormetra.dfka2dsfinvk.v1.shared.types.BusinessCaseType;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

import org.threeten.bp.OffsetDateTime;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, and
 * FieldDefaults makes the package-level fields private.
 */
@Data
@FieldDefaults(level= AccessLevel.PRIVATE)
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "bonId", "posZeile", "gutscheinNr", "artikelText", "posTerminalId",
        "gvTyp", "gvName", "inHaus", "pStorno", "agenturId", "artikelNr", "gtin", "warenGruppeId", "warenGruppe",
        "menge", "faktor", "einheit", "stkBr"})

public class BonPos implements Validatable<BonPos> {

    public static final String FILE_NAME = "lines.csv";

    @JsonProperty("Z_KASSE_ID")
    String zKasseId;
    @JsonProperty("Z_ERSTELLUNG")
    OffsetDateTime zErstellung;
    @JsonProperty("Z_NR")
    Long zNr;
    @JsonProperty("BON_ID")
    String bonId;
    @JsonProperty("POS_ZEILE")
    String posZeile;
    @JsonProperty("GUTSCHEIN_NR")
    String gutscheinNr;
    @JsonProperty("ARTIKELTEXT")
    String artikelText;
    @JsonProperty("POS_TERMINAL_ID")
    String posTerminalId;
    @JsonProperty("GV_TYP")
    BusinessCaseType gvTyp;
    @JsonProperty("GV_NAME")
    String gvName;
    @JsonProperty("INHAUS")
    Boolean inHaus;
    @JsonProperty("P_STORNO")
    Boolean pStorno;
    @JsonProperty("AGENTUR_ID")
    Long agenturId;
    @JsonProperty("ART_NR")
    String artikelNr;
    @JsonProperty("GTIN")
    String gtin;
    @JsonProperty("WARENGR_ID")
    String warenGruppeId;
    @JsonProperty("WARENGR")
    String warenGruppe;
    // menge, faktor and stkBr share one serializer, yet validate passes 3 as the second
    // NumberValidator argument for menge and faktor but 2 for stkBr.
    @JsonProperty("MENGE")
    @JsonSerialize(using = ThreeDigitSerializer.GroupingSerializer.class)
    BigDecimal menge;
    @JsonProperty("FAKTOR")
    @JsonSerialize(using = ThreeDigitSerializer.GroupingSerializer.class)
    BigDecimal faktor;
    @JsonProperty("EINHEIT")
    String einheit;
    @JsonProperty("STK_BR")
    @JsonSerialize(using = ThreeDigitSerializer.GroupingSerializer.class)
    BigDecimal stkBr;

    @Override
    public Set<ConstraintViolation<BonPos>> validate() {
        // New validator instances are built on every call, so validate can be called repeatedly.
        // Being a set, it merges violations that compare equal.
        Set<ConstraintViolation<BonPos>> violations = new HashSet<>();
        // The first flag is false only for zKasseId, bonId and posZeile and true for the other
        // string fields. The upper bound varies per field, for example 40 for bonId and 255 for
        // artikelText.
        violations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        // zErstellung and zNr are only checked for presence, with no range or format rule.
        violations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        violations.addAll(new StringValidator(false, 1, 40, null).validate(bonId, this, "bonId"));
        violations.addAll(new StringValidator(false, 1, 50, null).validate(posZeile, this, "posZeile"));
        violations.addAll(new StringValidator(true, 1, 50, null).validate(gutscheinNr, this, "gutscheinNr"));
        violations.addAll(new StringValidator(true, 1, 255, null).validate(artikelText, this, "artikelText"));
        violations.addAll(new StringValidator(true, 1, 50, null).validate(posTerminalId, this, "posTerminalId"));
        // The diamond lets the validator's type be inferred from gvTyp.
        violations.addAll(new NotNullValidator<>().validate(gvTyp, this, "gvTyp"));
        violations.addAll(new StringValidator(true, 1, 40, null).validate(gvName, this, "gvName"));
        violations.addAll(new StringValidator(true, 1, 50, null).validate(artikelNr, this, "artikelNr"));
        violations.addAll(new StringValidator(true, 1, 50, null).validate(gtin, this, "gtin"));
        violations.addAll(new StringValidator(true, 1, 40, null).validate(warenGruppeId, this, "warenGruppeId"));
        violations.addAll(new StringValidator(true, 1, 50, null).validate(warenGruppe, this, "warenGruppe"));
        violations.addAll(new NumberValidator(true, 3, null, null, null).validate(menge, this, "menge"));
        violations.addAll(new NumberValidator(true, 3, null, null, null).validate(faktor, this, "faktor"));
        violations.addAll(new StringValidator(true, 1, 50, null).validate(einheit, this, "einheit"));
        violations.addAll(new NumberValidator(true, 2, null, null, null).validate(stkBr, this, "stkBr"));
        // inHaus, pStorno and agenturId get no validator, so any value or null passes for them.
        return violations;
    }
}
