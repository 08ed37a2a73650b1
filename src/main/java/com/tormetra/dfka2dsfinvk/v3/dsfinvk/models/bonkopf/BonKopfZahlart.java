/*
 * Holds one payment row of a receipt for CSV output. Jackson writes each field under its
 * upper-case column name in the order set by @JsonPropertyOrder, and both amounts go through
 * TwoDigitSerializer.GroupingSerializer. validate() checks the fields against per-field rules. The
 * first four columns match those of BonReferenz, so rows of both kinds can be joined on them.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
import com.tormetra.dfka2dsfinvk.v3.shared.types.PaymentType;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

/**
 * Lombok generates getters, setters, toString, and equals/hashCode over all fields, so two rows
 * with equal values compare as equal.
 */
@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "zahlartTyp", "zahlWaehrungCode", "zahlWaehrungBetrag", "basisWaehrungBetrag"})
public class BonKopfZahlart implements Validatable<BonKopfZahlart> {

    // Name of the CSV file that rows of this type belong to.
    public static final String FILE_NAME = "datapayment.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    @JsonProperty("BON_ID")
    private String id;

    @JsonProperty("ZAHLART_TYP")
    private PaymentType zahlartTyp;

    // This field is missing from @JsonPropertyOrder, so Jackson writes its column after the eight
    // listed ones rather than between them.
    @JsonProperty("ZAHLART_NAME")
    private String zahlahrtName;


    /**
     * „ZAHLWAEH_CODE“ [ISO-4217]
     */
    @JsonProperty("ZAHLWAEH_CODE")
    private Currency zahlWaehrungCode;

    /**
     * „ZAHLWAEH_BETRAG“
     */
    @JsonProperty("ZAHLWAEH_BETRAG")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal zahlWaehrungBetrag;


    @JsonProperty("BASISWAEH_BETRAG")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal basisWaehrungBetrag;

    // Every validator runs, even after an earlier one fails, and all results go into one set. A
    // row with both a missing zNr and an overlong id therefore reports two violations at once.
    @Override
    public Set<ConstraintViolation<BonKopfZahlart>> validate() {
        Set<ConstraintViolation<BonKopfZahlart>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator().validate(zNr, this, "zNr"));
        constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(id, this, "id"));
        constraintViolations.addAll(new NotNullValidator().validate(zahlartTyp, this, "zahlartTyp"));
        constraintViolations.addAll(new StringValidator(true, 1, 60, null).validate(zahlahrtName, this, "zahlahrtName"));
        constraintViolations.addAll(new NotNullValidator().validate(zahlWaehrungCode, this, "zahlWaehrungCode"));
        // The two amounts differ only in the first argument, true here and false for
        // basisWaehrungBetrag, which is the same split the string checks use between zahlahrtName
        // and zKasseId.
        constraintViolations.addAll(new NumberValidator(true, 2, null, null, null).validate(zahlWaehrungBetrag, this, "zahlWaehrungBetrag"));
        constraintViolations.addAll(new NumberValidator(false, 2, null, null, null).validate(basisWaehrungBetrag, this, "basisWaehrungBetrag"));
        return constraintViolations;
    }
}
