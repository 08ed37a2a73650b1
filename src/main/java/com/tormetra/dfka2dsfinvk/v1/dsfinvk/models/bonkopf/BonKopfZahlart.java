/*
 * Holds one payment row of a receipt header: the register id, creation time, Z number and receipt
 * id as key columns, then the payment type, name, currency and two amounts. Jackson annotations
 * map each field to a CSV column name. validate() builds a fresh validator per field and merges
 * every returned violation set into one, so a caller gets the problems of all fields from a single
 * call instead of only the first one found.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
import com.tormetra.dfka2dsfinvk.v1.shared.types.PaymentType;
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

@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id",
        "zahlartTyp", "zahlWaehrungCode", "zahlWaehrungBetrag", "basisWaehrungBetrag"})
public class BonKopfZahlart implements Validatable<BonKopfZahlart> {

    // Target file name for rows of this type.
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

    @JsonProperty("ZAHLART_NAME")
    private String zahlahrtName;

    @JsonProperty("ZAHLWAEH_CODE")
    private Currency zahlWaehrungCode;

    @JsonProperty("ZAHLWAEH_BETRAG")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal zahlWaehrungBetrag;

    @JsonProperty("BASISWAEH_BETRAG")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal basisWaehrungBetrag;

    @Override
    public Set<ConstraintViolation<BonKopfZahlart>> validate() {
        // Each validator returns its own set, and addAll merges them so the result covers all
        // checked fields.
        Set<ConstraintViolation<BonKopfZahlart>> violations = new HashSet<>();

        // The first argument to the string and number validators is false for the key strings and
        // the base amount, and true for the payment name and payment-currency amount below. The
        // variable names only label that flag value.
        final boolean isMandatory = false;
        final int minLength = 1;
        final int maxLength_50 = 50;
        final int maxLength_60 = 60;
        final int maxLength_40 = 40;

        violations.addAll(new StringValidator(isMandatory, minLength, maxLength_50, null).validate(zKasseId, this, "zKasseId"));
        violations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        violations.addAll(new StringValidator(isMandatory, minLength, maxLength_40, null).validate(id, this, "id"));
        violations.addAll(new NotNullValidator<PaymentType>().validate(zahlartTyp, this, "zahlartTyp"));

        final boolean isOptional = true;
        violations.addAll(new StringValidator(isOptional, minLength, maxLength_60, null).validate(zahlahrtName, this, "zahlahrtName"));
        violations.addAll(new NotNullValidator<Currency>().validate(zahlWaehrungCode, this, "zahlWaehrungCode"));

        // Both amounts are checked with two decimal places, and the three trailing arguments are
        // passed as null.
        final int decimalPlaces = 2;
        violations.addAll(new NumberValidator(isOptional, decimalPlaces, null, null, null).validate(zahlWaehrungBetrag, this, "zahlWaehrungBetrag"));

        // The only difference from the zahlWaehrungBetrag check above is the first argument, false
        // here and true there.
        violations.addAll(new NumberValidator(isMandatory, decimalPlaces, null, null, null).validate(basisWaehrungBetrag, this, "basisWaehrungBetrag"));

        return violations;
    }

}
