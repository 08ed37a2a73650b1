/*
 * Models one receipt line item as a flat record whose fields map to upper-case column names
 * through Jackson, with the decimal quantity and price fields written through fixed-digit grouping
 * serializers. Lombok's @Data supplies the accessors, equals, hashCode and toString, so the class
 * holds only field declarations, a file-name constant and validate. Callers fill the fields and
 * then call validate, which runs one validator per checked field and returns every reported
 * violation together rather than stopping at the first.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonpos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.FiveDigitSerializer;
import com.tormetra.dfka2dsfinvk.serializers.ThreeDigitSerializer;
import com.tormetra.dfka2dsfinvk.v2.shared.types.BusinessCaseType;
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
@JsonPropertyOrder({"zKasseId","zErstellung","zNr","bonId","posZeile","gutscheinNr","artikelText","posTerminalId","gvTyp","gvName","inHaus","pStorno","agenturId","artikelNr","gtin","warenGruppeId","warenGruppe","menge","faktor","einheit","stkBr"})
public class BonPos implements Validatable<BonPos> {

    // Fixed target file name for rows of this type; it does not depend on any field value.
    public static final String FILE_NAME = "lines.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;
    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;
    @JsonProperty("Z_NR")
    private Long zNr;
    @JsonProperty("BON_ID")
    private String bonId;
    @JsonProperty("POS_ZEILE")
    private String posZeile;
    @JsonProperty("GUTSCHEIN_NR")
    private String gutscheinNr;
    @JsonProperty("ARTIKELTEXT")
    private String artikelText;
    @JsonProperty("POS_TERMINAL_ID")
    private String posTerminalId;
    @JsonProperty("GV_TYP")
    private BusinessCaseType gvTyp;
    @JsonProperty("GV_NAME")
    private String gvName;
    // inHaus, pStorno and agenturId get no check in validate, so null values in them produce no
    // violation.
    @JsonProperty("INHAUS")
    private Boolean inHaus;
    @JsonProperty("P_STORNO")
    private Boolean pStorno;
    @JsonProperty("AGENTUR_ID")
    private Long agenturId;
    @JsonProperty("ART_NR")
    private String artikelNr;
    @JsonProperty("GTIN")
    private String gtin;
    @JsonProperty("WARENGR_ID")
    private String warenGruppeId;
    @JsonProperty("WARENGR")
    private String warenGruppe;
    // Quantity and factor use the three-digit serializer and are checked in validate with a digit
    // argument of 3, so keep the two in step when changing either.
    @JsonProperty("MENGE")
    @JsonSerialize(using = ThreeDigitSerializer.GroupingSerializer.class)
    private BigDecimal menge;
    @JsonProperty("FAKTOR")
    @JsonSerialize(using = ThreeDigitSerializer.GroupingSerializer.class)
    private BigDecimal faktor;
    @JsonProperty("EINHEIT")
    private String einheit;
    // The five-digit serializer here pairs with the digit argument of 5 that validate passes for
    // stkBr.
    @JsonProperty("STK_BR")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal stkBr;

    @Override
    public Set<ConstraintViolation<BonPos>> validate(){

        // A HashSet gathers the results of every validator, so order is not kept and violations
        // equal by equals appear once; an empty set means no check reported anything.
        Set<ConstraintViolation<BonPos>> violations = new HashSet<>();

        // required holds false and optional holds true, and that value becomes the
        // StringValidator's first argument, so the mandatory fields below pass false and the
        // optional ones pass true.
        Boolean required = false;
        Boolean optional = true;
        // Every string check shares a minimum length of 1, while the maximum is 40, 50 or 255
        // depending on the field, for example 40 for bonId and 255 for artikelText.
        Integer minLength = 1;
        Integer maxLength40 = 40;
        Integer maxLength50 = 50;
        Integer maxLength255 = 255;

        violations.addAll(new StringValidator(required, minLength, maxLength50, null).validate(zKasseId, this, "zKasseId"));
        // The timestamp, the counter and, further down, the business case type only need to be
        // present, so they use NotNullValidator with no length or range limits.
        violations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        violations.addAll(new StringValidator(required, minLength, maxLength40, null).validate(bonId, this, "bonId"));
        violations.addAll(new StringValidator(required, minLength, maxLength50, null).validate(posZeile, this, "posZeile"));

        violations.addAll(new StringValidator(optional, minLength, maxLength50, null).validate(gutscheinNr, this, "gutscheinNr"));
        violations.addAll(new StringValidator(optional, minLength, maxLength255, null).validate(artikelText, this, "artikelText"));
        violations.addAll(new StringValidator(optional, minLength, maxLength50, null).validate(posTerminalId, this, "posTerminalId"));
        violations.addAll(new NotNullValidator<BusinessCaseType>().validate(gvTyp, this, "gvTyp"));
        violations.addAll(new StringValidator(optional, minLength, maxLength40, null).validate(gvName, this, "gvName"));

        violations.addAll(new StringValidator(optional, minLength, maxLength50, null).validate(artikelNr, this, "artikelNr"));
        violations.addAll(new StringValidator(optional, minLength, maxLength50, null).validate(gtin, this, "gtin"));
        violations.addAll(new StringValidator(optional, minLength, maxLength40, null).validate(warenGruppeId, this, "warenGruppeId"));
        violations.addAll(new StringValidator(optional, minLength, maxLength50, null).validate(warenGruppe, this, "warenGruppe"));
        // The numeric checks pass true first and a digit count second, leaving the remaining three
        // bounds null.
        violations.addAll(new NumberValidator(true, 3, null, null, null).validate(menge,this, "menge"));
        violations.addAll(new NumberValidator(true, 3, null, null, null).validate(faktor, this, "faktor"));
        violations.addAll(new StringValidator(optional, minLength, maxLength50, null).validate(einheit, this, "einheit"));
        violations.addAll(new NumberValidator( true, 5, null, null, null).validate(stkBr, this, "stkBr"));

        return violations;
    }

}
