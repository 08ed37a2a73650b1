/*
 * Models one row of the terminal master-data CSV as a Jackson bean that follows the same pattern
 * as the location model. Fields carry upper-case column names, the property order fixes the column
 * sequence, and Lombok's @Data generates the accessors. validate merges the violations from every
 * field check into one set. The checks split the fields into two groups: required identifiers,
 * meaning the cash-register id, id and serial number, and descriptive brand and version texts that
 * pass the blank flag as true.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;
import org.threeten.bp.OffsetDateTime;

/**
 * slaves.csv
 * Stammdatum Terminal
 */
@SuppressWarnings({"unused"})
@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "brand", "modell", "serienNummer", "softwareBrand", "softwareVersion"})
public class StammTerminal implements Validatable<StammTerminal> {

	public static final String FILE_NAME = "slaves.csv";

	// An explicit no-argument constructor lets Jackson instantiate the bean before it sets the
	// fields.
	public StammTerminal() {
	}

	@JsonProperty(value = "Z_KASSE_ID")
	private String zKasseId;

	@JsonProperty(value = "Z_ERSTELLUNG")
	private OffsetDateTime zErstellung;

	@JsonProperty(value = "Z_NR")
	private Long zNr;

	@JsonProperty(value = "TERMINAL_ID")
	private String id;

	@JsonProperty(value = "TERMINAL_BRAND")
	private String brand;

	@JsonProperty(value = "TERMINAL_MODELL")
	private String modell;

	@JsonProperty(value = "TERMINAL_SERIENNR")
	private String serienNummer;

	@JsonProperty(value = "TERMINAL_SW_BRAND")
	private String softwareBrand;

	@JsonProperty(value = "TERMINAL_SW_VERSION")
	private String softwareVersion;

	@Override
	public Set<ConstraintViolation<StammTerminal>> validate() {

		// The checks are independent and accumulate into this set. Their order does not affect the
		// result.
		Set<ConstraintViolation<StammTerminal>> violations = new HashSet<>();

		{ // zKasseId
			Boolean allowBlank = false;
			Integer minLength = 1;
			Integer maxLength = 50;

			StringValidator stringValidator = new StringValidator(allowBlank, minLength, maxLength, null);
			violations.addAll( stringValidator.validate(zKasseId, this, "zKasseId"));
		}

		{ // zErstellung
			NotNullValidator<OffsetDateTime> dateValidator = new NotNullValidator<>();
			violations.addAll( dateValidator.validate(zErstellung, this, "zErstellung"));
		}

		{ // zNr
			// zNr is only checked for null. Any Long value, including zero or a negative number,
			// passes.
			NotNullValidator<Long> zNrValidator = new NotNullValidator<>();
			violations.addAll( zNrValidator.validate(zNr, this, "zNr"));
		}

		{ // id
			// The terminal id uses the same rules as zKasseId: it is non-blank and between 1 and
			// 50 characters.
			Boolean allowBlank = false;
			Integer minLength = 1;
			Integer maxLength = 50;

			StringValidator stringValidator = new StringValidator(allowBlank, minLength, maxLength, null);
			violations.addAll( stringValidator.validate(id, this, "id"));
		}

		{ // brand
			// The flag is named optional here, but it goes into the same first constructor slot as
			// allowBlank. So brand, modell, softwareBrand and softwareVersion are all checked with
			// that flag set to true.
			Boolean optional = true;
			Integer minLength = 1;
			Integer maxLength = 50;

			StringValidator stringValidator = new StringValidator(optional, minLength, maxLength, null);
			violations.addAll( stringValidator.validate(brand, this, "brand"));
		}

		{ // modell
			Boolean optional = true;
			Integer minLength = 1;
			Integer maxLength = 50;

			StringValidator stringValidator = new StringValidator(optional, minLength, maxLength, null);
			violations.addAll( stringValidator.validate(modell, this, "modell"));
		}

		{ // serienNummer
			// serienNummer is required and has the longest limit in this class, at 70 characters.
			Boolean allowBlank = false;
			Integer minLength = 1;
			Integer maxLength = 70;

			StringValidator stringValidator = new StringValidator(allowBlank, minLength, maxLength, null);
			violations.addAll( stringValidator.validate(serienNummer, this, "serienNummer"));
		}

		{ // softwareBrand
			Boolean optional = true;
			Integer minLength = 1;
			Integer maxLength = 50;

			StringValidator stringValidator = new StringValidator(optional, minLength, maxLength, null);
			violations.addAll( stringValidator.validate(softwareBrand, this, "softwareBrand"));
		}

		{ // softwareVersion
			Boolean optional = true;
			Integer minLength = 1;
			Integer maxLength = 50;

			StringValidator stringValidator = new StringValidator(optional, minLength, maxLength, null);
			violations.addAll( stringValidator.validate(softwareVersion, this, "softwareVersion"));
		}

		// The caller receives the full set of violations, or an empty set when every field is
		// valid.
		return violations;
	}
}
