/*
 * Holds one row per receipt and VAT key with that receipt's gross, net and VAT amounts, written to
 * transactions_vat.csv. The first four fields repeat the closing and receipt identifiers from
 * BonKopfAbrKreis, so rows from both files can be joined on them. Each of the three amounts is
 * written through TwoDigitSerializer.GroupingSerializer rather than Jackson's default BigDecimal
 * output. validate() runs the same identifier checks as BonKopfAbrKreis, adds a null check on the
 * VAT key, applies one shared number check to each amount, and returns every violation found.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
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

/**
 * The listed property names set the column order from the identifiers through the VAT key to
 * gross, net and VAT.
 */
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "ustSchluessel", "brutto", "netto", "ust"})
@Data
public class BonKopfUst implements Validatable<BonKopfUst> {

    public static final String FILE_NAME = "transactions_vat.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    @JsonProperty("BON_ID")
    private String id;

    @JsonProperty("UST_SCHLUESSEL")
    private Long ustSchluessel;

    @JsonProperty("BON_BRUTTO")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal brutto;

    @JsonProperty("BON_NETTO")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal netto;

    @JsonProperty("BON_UST")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal ust;

    @Override
    public Set<ConstraintViolation<BonKopfUst>> validate() {
        Set<ConstraintViolation<BonKopfUst>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator().validate(zNr, this, "zNr"));
        // As in BonKopfAbrKreis, the receipt ID is reported as "bonId".
        constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(id, this, "bonId"));
        // The VAT key is only checked for presence, and its value is not range-checked here.
        constraintViolations.addAll(new NotNullValidator().validate(ustSchluessel, this, "ustSchluessel"));
        // A single instance is reused for all three amounts, so brutto, netto and ust are all held
        // to exactly the same constraint.
        NumberValidator numberValidator = new NumberValidator(false, 5,null,null,null);
        constraintViolations.addAll(numberValidator.validate(brutto, this, "brutto"));
        constraintViolations.addAll(numberValidator.validate(netto, this, "netto"));
        constraintViolations.addAll(numberValidator.validate(ust, this, "ust"));
        return constraintViolations;
    }
}
