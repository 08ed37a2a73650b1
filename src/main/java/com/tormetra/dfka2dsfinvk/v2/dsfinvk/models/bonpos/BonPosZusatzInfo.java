/*
 * Holds one sub-item row tied to a receipt position, with each field mapped to an upper-case
 * column name through Jackson annotations. The class-level property order fixes the sequence in
 * which those columns are written. Decimal fields are formatted by project serializers: quantity
 * and factor use a three-digit grouping serializer, and the three base prices use a five-digit
 * one. Lombok generates the accessors, equals and hashCode. validate() checks every field and
 * gathers all problems into one set instead of stopping at the first failure.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonpos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.FiveDigitSerializer;
import com.tormetra.dfka2dsfinvk.serializers.ThreeDigitSerializer;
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
 * Jackson writes the properties in this order rather than in field declaration order, so changing
 * it changes the column layout of the output.
 */
@JsonPropertyOrder(value = {"zKasseId", "zErstellung", "zNr", "bonId", "posZeile", "artikelNr", "gtin", "name", "warenGruppeId", "warenGruppe", "menge", "faktor", "einheit", "ustSchluessel", "basisPreisBrutto", "basisPreisNetto", "basisPreisUst"})
@Data
public class BonPosZusatzInfo implements Validatable<BonPosZusatzInfo> {

    // Name of the file these rows belong to; nothing in this class reads or writes the file
    // itself.
    public static final String FILE_NAME = "subitems.csv";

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

    @JsonProperty("ZI_ART_NR")
    private String artikelNr;

    @JsonProperty("ZI_GTIN")
    private String gtin;

    @JsonProperty("ZI_NAME")
    private String name;

    @JsonProperty("ZI_WARENGR_ID")
    private String warenGruppeId;

    @JsonProperty("ZI_WARENGR")
    private String warenGruppe;

    // Quantity and factor share the three-digit grouping serializer, which matches the precision
    // of 3 given to their NumberValidator calls in validate().
    @JsonProperty("ZI_MENGE")
    @JsonSerialize(using = ThreeDigitSerializer.GroupingSerializer.class)
    private BigDecimal menge;

    @JsonProperty("ZI_FAKTOR")
    @JsonSerialize(using = ThreeDigitSerializer.GroupingSerializer.class)
    private BigDecimal faktor;

    @JsonProperty("ZI_EINHEIT")
    private String einheit;

    @JsonProperty("ZI_UST_SCHLUESSEL")
    private Long ustSchluessel;

    // The three base-price fields use the five-digit serializer, which matches the precision of 5
    // given to their shared validator below.
    @JsonProperty("ZI_BASISPREIS_BRUTTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal basisPreisBrutto;

    @JsonProperty("ZI_BASISPREIS_NETTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal basisPreisNetto;

    @JsonProperty("ZI_BASISPREIS_UST")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal basisPreisUst;

    @Override
    public Set<ConstraintViolation<BonPosZusatzInfo>> validate() {
        // A HashSet merges duplicate violations, if their equals treats them as equal, and the
        // result carries no ordering.
        final Set<ConstraintViolation<BonPosZusatzInfo>> constraintViolations = new HashSet<>();
        // Each StringValidator below takes one of these flags as its first argument. zKasseId,
        // bonId, posZeile and artikelNr get false, and every other string field gets true.
        final Boolean notOptional = false;
        final Boolean optional = true;
        final Integer minStringLength = 1;
        constraintViolations.addAll(new StringValidator(notOptional, minStringLength, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        constraintViolations.addAll(new StringValidator(notOptional, minStringLength, 40, null).validate(bonId, this, "bonId"));
        constraintViolations.addAll(new StringValidator(notOptional, minStringLength, 50, null).validate(posZeile, this, "posZeile"));
        constraintViolations.addAll(new StringValidator(notOptional, minStringLength, 50, null).validate(artikelNr, this, "artikelNr"));
        constraintViolations.addAll(new StringValidator(optional, minStringLength, 50, null).validate(gtin, this, "gtin"));
        constraintViolations.addAll(new StringValidator(optional, minStringLength, 60, null).validate(name, this, "name"));
        // Same precision as faktor on the next line, but the first argument is false here and true
        // there.
        constraintViolations.addAll(new NumberValidator(false, 3, null, null, null).validate(menge, this, "menge"));
        constraintViolations.addAll(new NumberValidator(true, 3, null, null, null).validate(faktor, this, "faktor"));
        constraintViolations.addAll(new StringValidator(optional, minStringLength, 50, null).validate(einheit, this, "einheit"));
        constraintViolations.addAll(new StringValidator(optional, minStringLength, 40, null).validate(warenGruppeId, this, "warenGruppeId"));
        constraintViolations.addAll(new StringValidator(optional, minStringLength, 50, null).validate(warenGruppe, this, "warenGruppe"));
        // The VAT key is only checked for null, with no range check on its value.
        constraintViolations.addAll(new NotNullValidator<Long>().validate(ustSchluessel, this, "ustSchluessel"));
        // One instance serves all three price fields because their settings are identical.
        NumberValidator numberValidator = new NumberValidator(true, 5, null, null, null);
        constraintViolations.addAll(numberValidator.validate(basisPreisBrutto, this, "basisPreisBrutto"));
        constraintViolations.addAll(numberValidator.validate(basisPreisNetto, this, "basisPreisNetto"));
        constraintViolations.addAll(numberValidator.validate(basisPreisUst, this, "basisPreisUst"));
        // An empty set means no validator reported a problem.
        return constraintViolations;
    }
}
