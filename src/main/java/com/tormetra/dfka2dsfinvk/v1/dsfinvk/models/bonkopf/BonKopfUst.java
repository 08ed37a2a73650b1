/*
 * Holds one row of a per-receipt VAT CSV table: the same four key columns as the allocation rows
 * plus UST_SCHLUESSEL and three BigDecimal amounts. Jackson writes the amounts through
 * FiveDigitSerializer.GroupingSerializer and keeps the columns in the listed property order.
 * Lombok's @Data supplies the accessors. validate() checks each field with a project validator and
 * merges all failures into one set.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.FiveDigitSerializer;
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
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "ustSchluessel", "brutto", "netto", "ust"})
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
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal brutto;

    @JsonProperty("BON_NETTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal netto;

    @JsonProperty("BON_UST")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal ust;

    @Override
    public Set<ConstraintViolation<BonKopfUst>> validate() {
        // No check stops the others, and equal violations collapse in the HashSet, so the result
        // is empty only when every field passed.
        Set<ConstraintViolation<BonKopfUst>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null)
                .validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>()
                .validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>()
                .validate(zNr, this, "zNr"));
        // The field is named id, but violations report it as "bonId", matching the other row type.
        constraintViolations.addAll(new StringValidator(false, 1, 40, null)
                .validate(id, this, "bonId"));
        // ustSchluessel is checked only for presence; no range or allowed-value list is applied
        // here.
        constraintViolations.addAll(new NotNullValidator<Long>()
                .validate(ustSchluessel, this, "ustSchluessel"));
        // All three amounts use identical NumberValidator arguments. No check here ties them to
        // one another, so a row whose brutto differs from netto plus ust still passes.
        constraintViolations.addAll(new NumberValidator(false, 5, null, null, null)
                .validate(brutto, this, "brutto"));
        constraintViolations.addAll(new NumberValidator(false, 5, null, null, null)
                .validate(netto, this, "netto"));
        constraintViolations.addAll(new NumberValidator(false, 5, null, null, null)
                .validate(ust, this, "ust"));
        return constraintViolations;
    }
}
