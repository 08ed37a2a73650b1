/*
 * Holds one receipt line record for the CSV file named by FILE_NAME. Jackson maps each field to an
 * upper-case column name, and @JsonPropertyOrder fixes the column order. validate() checks the
 * fields against required, length and decimal rules. Lombok's @Data generates the accessors,
 * equals, hashCode and toString. validate() does not change the object and returns every violation
 * it collects, so it can be run on any filled instance.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonpos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.FiveDigitSerializer;
import com.tormetra.dfka2dsfinvk.serializers.ThreeDigitSerializer;
import com.tormetra.dfka2dsfinvk.v3.shared.types.BusinessCaseType;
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
 * Jackson writes properties in the order listed in the following annotation, so a new field should
 * be added to that list as well to get a fixed column position.
 */
@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "bonId", "posZeile", "gutscheinNr", "artikelText", "posTerminalId",
		"gvTyp", "gvName", "inHaus", "pStorno", "agenturId", "artikelNr", "gtin", "warenGruppeId", "warenGruppe", "menge", "faktor",
		"einheit", "stkBr"})
public class BonPos implements Validatable<BonPos> {
	// Being static, this constant is not a Jackson property and never becomes a column.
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
	// menge and faktor go through ThreeDigitSerializer's GroupingSerializer and stkBr through
	// FiveDigitSerializer's, matching the 3 and 5 decimal places that validate() passes for these
	// fields.
	@JsonProperty("MENGE")
	@JsonSerialize(using = ThreeDigitSerializer.GroupingSerializer.class)
	private BigDecimal menge;
	@JsonProperty("FAKTOR")
	@JsonSerialize(using = ThreeDigitSerializer.GroupingSerializer.class)
	private BigDecimal faktor;
	@JsonProperty("EINHEIT")
	private String einheit;
	@JsonProperty("STK_BR")
	@JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
	private BigDecimal stkBr;


	@Override
	public Set<ConstraintViolation<BonPos>> validate() {
		Set<ConstraintViolation<BonPos>> violations = new HashSet<>();

		// Every string check below shares these locals, and maxLength is reassigned between
		// checks. Each check uses the value last set: zKasseId gets 50, bonId 40, and posZeile 50
		// again.
		Boolean allowNull = false;
		Boolean allowNullOptional = true;
		Integer minLength = 1;
		Integer maxLength = 50;

		violations.addAll(new StringValidator(allowNull, minLength, maxLength, null).validate(zKasseId, this, "zKasseId"));
		violations.addAll(new NotNullValidator<>().validate(zErstellung, this, "zErstellung"));
		violations.addAll(new NotNullValidator<>().validate(zNr, this, "zNr"));
		// bonId is the only required string limited to 40; the limit goes back to 50 right after.
		maxLength = 40;
		violations.addAll(new StringValidator(allowNull, minLength, maxLength, null).validate(bonId, this, "bonId"));
		maxLength = 50;
		violations.addAll(new StringValidator(allowNull, minLength, maxLength, null).validate(posZeile, this, "posZeile"));
		violations.addAll(new StringValidator(allowNullOptional, minLength, maxLength, null).validate(gutscheinNr, this, "gutscheinNr"));
		// artikelText is the only field allowed up to 255 characters.
		maxLength = 255;
		violations.addAll(new StringValidator(allowNullOptional, minLength, maxLength, null).validate(artikelText, this, "artikelText"));
		maxLength = 50;
		violations.addAll(new StringValidator(allowNullOptional, minLength, maxLength, null).validate(posTerminalId, this, "posTerminalId"));
		// gvTyp is required, like zKasseId, zErstellung, zNr, bonId and posZeile; every other
		// string passes allowNullOptional.
		violations.addAll(new NotNullValidator<>().validate(gvTyp, this, "gvTyp"));
		maxLength = 40;
		violations.addAll(new StringValidator(allowNullOptional, minLength, maxLength, null).validate(gvName, this, "gvName"));
		maxLength = 50;
		violations.addAll(new StringValidator(allowNullOptional, minLength, maxLength, null).validate(artikelNr, this, "artikelNr"));
		violations.addAll(new StringValidator(allowNullOptional, minLength, maxLength, null).validate(gtin, this, "gtin"));
		maxLength = 40;
		violations.addAll(new StringValidator(allowNullOptional, minLength, maxLength, null).validate(warenGruppeId, this, "warenGruppeId"));
		maxLength = 50;
		violations.addAll(new StringValidator(allowNullOptional, minLength, maxLength, null).validate(warenGruppe, this, "warenGruppe"));
		// The second NumberValidator argument is the number of decimal places: menge and faktor
		// get 3, stkBr gets 5. Each of these calls passes true as the first argument and null for
		// the rest.
		Integer numbersAfterComma = 3;
		violations.addAll(new NumberValidator(true, numbersAfterComma, null, null, null).validate(menge, this, "menge"));
		numbersAfterComma = 3;
		violations.addAll(new NumberValidator(true, numbersAfterComma, null, null, null).validate(faktor, this, "faktor"));
		// No reassignment precedes einheit, so it keeps the maxLength of 50 set before
		// warenGruppe.
		violations.addAll(new StringValidator(allowNullOptional, minLength, maxLength, null).validate(einheit, this, "einheit"));
		numbersAfterComma = 5;
		violations.addAll(new NumberValidator(true, numbersAfterComma, null, null, null).validate(stkBr, this, "stkBr"));

		// An empty set means every check passed. The HashSet gives no defined order of violations.
		return violations;
	}
}
