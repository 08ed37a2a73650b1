/*
 * Holds one CSV row of extra detail for a receipt line item, written to the file named by
 * FILE_NAME, and checks its own field values. Jackson maps each field to an upper-case column name
 * and serializes decimals through digit-specific serializers. validate() runs one validator per
 * field and gathers every violation into a single set, so callers see all problems at once rather
 * than only the first.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonpos;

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

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.threeten.bp.OffsetDateTime;

/**
 * Lombok generates getters, setters, toString and equals/hashCode over all seventeen fields. The
 * property order lists Java field names, not the JSON column names, and fixes the column order of
 * the output, so any new field needs an entry here.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "bonId", "posZeile", "artikelNr", "gtin", "name", "warenGruppeId", "warenGruppe", "menge", "faktor", "einheit", "ustSchluessel", "basisPreisBrutto", "basisPreisNetto", "basisPreisUst"})
public class BonPosZusatzInfo implements Validatable<BonPosZusatzInfo> {

	// Output file name for these rows, kept as a constant so callers can name the file without an
	// instance.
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

	// Quantity and factor use the three-digit serializer, which matches the scale of 3 passed to
	// their NumberValidator in validate().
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

	// The three base prices use the five-digit serializer, which matches the scale of 5 given to
	// betragValidator.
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
		// Violations accumulate here; no check returns early, so one call reports every failing
		// field.
		Set<ConstraintViolation<BonPosZusatzInfo>> constraintViolations = new HashSet<>();

		// The last argument is the field name reported in the violation, so it must be updated by
		// hand when a field is renamed.
		constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
		constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
		constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
		constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(bonId, this, "bonId"));
		constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(posZeile, this, "posZeile"));
		constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(artikelNr, this, "artikelNr"));
		// Unlike zKasseId, bonId, posZeile and artikelNr, which pass false as the first argument,
		// gtin, name, einheit and both warenGruppe fields pass true.
		constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(gtin, this, "gtin"));
		constraintViolations.addAll(new StringValidator(true, 1, 60, null).validate(name, this, "name"));
		constraintViolations.addAll(new NumberValidator(false, 3, null, null, null).validate(menge, this, "menge"));
		constraintViolations.addAll(new NumberValidator(true, 3, null, null, null).validate(faktor, this, "faktor"));
		constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(einheit, this, "einheit"));
		constraintViolations.addAll(new StringValidator(true, 1, 40, null).validate(warenGruppeId, this, "warenGruppeId"));
		constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(warenGruppe, this, "warenGruppe"));
		// ustSchluessel is only checked for null; its value range is not checked.
		constraintViolations.addAll(new NotNullValidator<Long>().validate(ustSchluessel, this, "ustSchluessel"));
		// One instance serves all three price fields because they share identical settings.
		NumberValidator betragValidator = new NumberValidator(true, 5, null, null, null);
		constraintViolations.addAll(betragValidator.validate(basisPreisBrutto, this, "basisPreisBrutto"));
		constraintViolations.addAll(betragValidator.validate(basisPreisNetto, this, "basisPreisNetto"));
		constraintViolations.addAll(betragValidator.validate(basisPreisUst, this, "basisPreisUst"));

		// An empty set means every check passed.
		return constraintViolations;
	}
}
