/*
 * Models one row of the location master-data CSV as a Jackson bean. Each field is bound to an
 * upper-case column name, and the class-level property order fixes the column sequence. Lombok's
 * @Data supplies the accessors, equals, hashCode and toString. validate runs a separate check for
 * each field and merges every result, so a caller receives all violations together instead of
 * stopping at the first.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v2.shared.types.CountryCode;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;
import org.threeten.bp.OffsetDateTime;

/**
 * location.csv
 * Stammdatum Ort
 */
@SuppressWarnings({"unused"})
@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "name", "strasse", "plz", "ort", "land", "uStId"})
public class StammOrt implements Validatable<StammOrt> {

	public static final String FILE_NAME = "location.csv";

	// An explicit no-argument constructor lets Jackson create the bean first and then fill its
	// fields.
	public StammOrt() {
	}

	@JsonProperty(value = "Z_KASSE_ID")
	private String zKasseId;

	@JsonProperty(value = "Z_ERSTELLUNG")
	private OffsetDateTime zErstellung;

	@JsonProperty(value = "Z_NR")
	private Long zNr;

	@JsonProperty(value = "LOC_NAME")
	private String name;

	@JsonProperty(value = "LOC_STRASSE")
	private String strasse;

	@JsonProperty(value = "LOC_PLZ")
	private String plz;

	@JsonProperty(value = "LOC_ORT")
	private String ort;

	@JsonProperty(value = "LOC_LAND")
	private CountryCode land;

	@JsonProperty(value = "LOC_USTID")
	private String uStId;

	@Override
	public Set<ConstraintViolation<StammOrt>> validate() {

		// Each check sits in its own braced block so that local names such as allowBlank and
		// minLength can be reused. Every block adds to this set, and none of them returns early.
		Set<ConstraintViolation<StammOrt>> violations = new HashSet<>();

		{ // zKasseId
			// zKasseId is mandatory text of 1 to 50 characters. The fourth validator argument is
			// null for every string field in this class.
			Boolean allowBlank = false;
			Integer minLength = 1;
			Integer maxLength = 50;

			StringValidator stringValidator = new StringValidator(allowBlank, minLength, maxLength, null);
			violations.addAll( stringValidator.validate(zKasseId, this, "zKasseId"));
		}

		{ // zErstellung
			// The timestamp and zNr are only checked for presence. Their values are not
			// range-checked.
			NotNullValidator<OffsetDateTime> dateValidator = new NotNullValidator<>();
			violations.addAll( dateValidator.validate(zErstellung, this, "zErstellung"));
		}

		{ // zNr
			NotNullValidator<Long> zNrValidator = new NotNullValidator<>();
			violations.addAll( zNrValidator.validate(zNr, this, "zNr"));
		}

		{ // name
			Boolean allowBlank = false;
			Integer minLength = 1;
			Integer maxLength = 60;

			StringValidator stringValidator = new StringValidator(allowBlank, minLength, maxLength, null);
			violations.addAll( stringValidator.validate(name, this, "name"));
		}

		{ // strasse
			Boolean allowBlank = false;
			Integer minLength = 1;
			Integer maxLength = 60;

			StringValidator stringValidator = new StringValidator(allowBlank, minLength, maxLength, null);
			violations.addAll( stringValidator.validate(strasse, this, "strasse"));
		}

		{ // plz
			Boolean allowBlank = false;
			Integer minLength = 1;
			Integer maxLength = 10;

			StringValidator stringValidator = new StringValidator(allowBlank, minLength, maxLength, null);
			violations.addAll( stringValidator.validate(plz, this, "plz"));
		}

		{ // ort
			Boolean allowBlank = false;
			Integer minLength = 1;
			// The ort limit is 62 characters, two more than name and strasse.
			Integer maxLength = 62;

			StringValidator stringValidator = new StringValidator(allowBlank, minLength, maxLength, null);
			violations.addAll( stringValidator.validate(ort, this, "ort"));
		}

		{ // ustId
			// uStId is the only field in this class that passes allowBlank as true. Its length
			// bounds of 1 to 15 are still handed to the validator.
			Boolean allowBlank = true;
			Integer minLength = 1;
			Integer maxLength = 15;

			StringValidator stringValidator = new StringValidator(allowBlank, minLength, maxLength, null);
			violations.addAll( stringValidator.validate(uStId, this, "uStId"));
		}

		// An empty set means every field passed all of its checks.
		return violations;
	}
}
