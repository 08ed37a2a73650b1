/*
 * Holds one sub-item row of a receipt position and maps it through Jackson to the columns of
 * subitems.csv under the upper-case names, in the column order fixed by JsonPropertyOrder. Lombok
 * @Data generates the accessors, equals, hashCode and toString. validate() runs a string, not-null
 * or number validator over each field and merges every result into one set, so a caller gets all
 * field problems from a single call instead of stopping at the first.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonpos;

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
 * Warenkorb-Positionen mit den zugehörigen relevanten Daten.
 */
@JsonPropertyOrder({"zKasseId","zErstellung","zNr","bonId", "posZeile","artikelNr","gtin","name",
        "warenGruppeId","warenGruppe","menge","faktor","einheit","ustSchluessel","basisPreisBrutto",
        "basisPreisNetto","basisPreisUst"})
@Data //statt @Getter, @Setter, @RequiredArgsConstructor, @ToString, @EqualsAndHashCode in einem
public class BonPosZusatzInfo implements Validatable<BonPosZusatzInfo> {
    // Name of the CSV file these rows are written to.
    public static final String FILE_NAME = "subitems.csv";

    // zKasseId, zErstellung, zNr and bonId are all validated with the notOptional flag or a
    // not-null check, so none of them may be left unset.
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

    /** global trade identification number, Nummer, die einen neuen Artikel identifiziert */
    @JsonProperty("ZI_GTIN")
    private String gtin;

    /** NULL bei Warenposition */
    @JsonProperty("ZI_NAME")
    private String name;

    /** optional, nur falls vorhanden.*/
    @JsonProperty("ZI_WARENGR_ID")
    private String warenGruppeId;

    /** optional, nur falls vorhanden. */
    @JsonProperty("ZI_WARENGR")
    private String warenGruppe;

    // Written with three decimal places and validated with scale 3, so the serializer and the
    // validator agree on precision.
    @JsonProperty("ZI_MENGE")
    @JsonSerialize(using = ThreeDigitSerializer.GroupingSerializer.class)
    private BigDecimal menge;

    /** NULL bei Warenposition */
    @JsonProperty("ZI_FAKTOR")
    @JsonSerialize(using = ThreeDigitSerializer.GroupingSerializer.class)
    private BigDecimal faktor;

    /** NULL bei Warenposition */
    @JsonProperty("ZI_EINHEIT")
    private String einheit;

    // Only checked for non-null; the shown code sets no range for the key.
    @JsonProperty("ZI_UST_SCHLUESSEL")
    private Long ustSchluessel;

    /** Bruttopreis des Warenkorb-Artikels. (MengenRabatt beachten, dagegen nicht Mengenvielfaches) */
    @JsonProperty("ZI_BASISPREIS_BRUTTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal basisPreisBrutto;

    /** Nettopreis des Warenkorb-Artikels. (MengenRabatt beachten, dagegen nicht Mengenvielfaches) */
    @JsonProperty("ZI_BASISPREIS_NETTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal basisPreisNetto;

    /** Steuerbetrag des Warenkorb-Artikels. (MengenRabatt beachten, dagegen nicht Mengenvielfaches). */
    @JsonProperty("ZI_BASISPREIS_UST")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal basisPreisUst;


    // Returns the collected violations for this row; the row itself passes itself to every
    // validator as the owning object.
    @Override
    public Set<ConstraintViolation<BonPosZusatzInfo>> validate() {

        final Set<ConstraintViolation<BonPosZusatzInfo>> violations = new HashSet<>();

        // Named flags and limits keep the positional constructor arguments readable; the first
        // StringValidator argument receives optional or notOptional.
        final Boolean notOptional = false;
        final Boolean optional = true;
        final Integer minLength = 1;
        final Integer maxLengthMid = 50;
        final Integer maxLengthBonId = 40;
        final Integer maxLengthLong = 60;
        final Integer scale3 = 3;
        final Integer scale5 = 5;

        // The Z_KASSE_ID check allows 1 to 50 characters, since minLength is 1 and maxLengthMid is
        // 50.
        StringValidator stringValidator = new StringValidator(notOptional, minLength, maxLengthMid, null);
        violations.addAll(stringValidator.validate(zKasseId, this, "zKasseId"));

        // A single not-null checker serves both zErstellung and zNr because they need no length or
        // scale rule.
        NotNullValidator notNullValidator = new NotNullValidator<>();
        violations.addAll(notNullValidator.validate(zErstellung, this, "zErstellung"));
        violations.addAll(notNullValidator.validate(zNr, this, "zNr"));

        // BON_ID has the shorter 40-character limit, which warenGruppeId reuses further down.
        stringValidator = new StringValidator(notOptional, minLength, maxLengthBonId, null);
        violations.addAll(stringValidator.validate(bonId, this, "bonId"));

        // One validator instance is shared by posZeile and artikelNr because both use the same
        // flag and limits.
        stringValidator = new StringValidator(notOptional, minLength, maxLengthMid, null);
        violations.addAll(stringValidator.validate(posZeile, this, "posZeile"));
        violations.addAll(stringValidator.validate(artikelNr, this, "artikelNr"));

        // From here on the optional flag is passed for gtin, name, einheit and both product group
        // fields.
        stringValidator = new StringValidator(optional, minLength, maxLengthMid, null);
        violations.addAll(stringValidator.validate(gtin, this, "gtin"));

        // ZI_NAME alone gets the 60-character limit.
        stringValidator = new StringValidator(optional, minLength, maxLengthLong, null);
        violations.addAll(stringValidator.validate(name, this, "name"));

        // menge gets false as its first argument, matching notOptional, with scale 3.
        NumberValidator numberValidator = new NumberValidator(false, scale3, null, null, null);
        violations.addAll(numberValidator.validate(menge, this, "menge"));

        // faktor gets true as its first argument, unlike menge, with the same scale 3.
        numberValidator = new NumberValidator(true, scale3, null, null, null);
        violations.addAll(numberValidator.validate(faktor, this, "faktor"));

        stringValidator = new StringValidator(optional, minLength, maxLengthMid, null);
        violations.addAll(stringValidator.validate(einheit, this, "einheit"));

        stringValidator = new StringValidator(optional, minLength, maxLengthBonId, null);
        violations.addAll(stringValidator.validate(warenGruppeId, this, "warenGruppeId"));

        stringValidator = new StringValidator(optional, minLength, maxLengthMid, null);
        violations.addAll(stringValidator.validate(warenGruppe, this, "warenGruppe"));

        notNullValidator = new NotNullValidator<>();
        violations.addAll(notNullValidator.validate(ustSchluessel, this, "ustSchluessel"));

        // A single scale-5 validator checks all three base prices, so changing it changes the rule
        // for gross, net and tax together.
        numberValidator = new NumberValidator(true, scale5, null, null, null);
        violations.addAll(numberValidator.validate(basisPreisBrutto, this, "basisPreisBrutto"));
        violations.addAll(numberValidator.validate(basisPreisNetto, this, "basisPreisNetto"));
        violations.addAll(numberValidator.validate(basisPreisUst, this, "basisPreisUst"));

        return violations;
    }

}
