/*
 * Holds one row of agency master data tied to a cash register closing, identified by register id,
 * creation time and closing number, and maps each field to an upper-case column name through
 * Jackson annotations. The validate method runs one validator per field and merges every reported
 * violation into a single set, so callers get all problems at once instead of the first one.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v3.shared.types.CountryCode;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString that Jackson and callers
 * rely on.
 */
@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "name", "strasse", "plz", "ort", "land", "steuerNummer"})
public class StammAgentur implements Validatable<StammAgentur> {

	// File name string for this record type; it differs from the register record's name.
	public static final String FILE_NAME = "pa.csv";

	// The first three column names are the same strings as in StammKasse, so rows of both types
	// carry the same closing key.
	public static final String EXPORT_Z_KASSE_ID = "Z_KASSE_ID";
	public static final String EXPORT_Z_ERSTELLUNG = "Z_ERSTELLUNG";
	public static final String EXPORT_Z_NR = "Z_NR";
	public static final String EXPORT_ID = "AGENTUR_ID";
	public static final String EXPORT_NAME = "AGENTUR_NAME";
	public static final String EXPORT_STRASSE = "AGENTUR_STRASSE";
	public static final String EXPORT_PLZ = "AGENTUR_PLZ";
	public static final String EXPORT_ORT = "AGENTUR_ORT";
	public static final String EXPORT_LAND = "AGENTUR_LAND";
	public static final String EXPORT_STEUER_NUMMER = "AGENTUR_STNR";
	public static final String EXPORT_UST_ID = "AGENTUR_USTID";


	@JsonProperty(EXPORT_Z_KASSE_ID)
	private String zKasseId;

	// Uses the ThreeTen backport type rather than java.time.
	@JsonProperty (EXPORT_Z_ERSTELLUNG)
	private OffsetDateTime zErstellung;

	@JsonProperty (EXPORT_Z_NR)
	private Long zNr;

	@JsonProperty (EXPORT_ID)
	private Long id;

	@JsonProperty (EXPORT_NAME)
	private String name;

	@JsonProperty (EXPORT_STRASSE)
	private String strasse;

	@JsonProperty (EXPORT_PLZ)
	private String plz;

	@JsonProperty (EXPORT_ORT)
	private String ort;

	// Checked only for null, since the CountryCode type carries its own value range.
	@JsonProperty (EXPORT_LAND)
	private CountryCode land;

	@JsonProperty (EXPORT_STEUER_NUMMER)
	private String steuerNummer;

	// Maps to a column but is absent from the property order list above.
	@JsonProperty (EXPORT_UST_ID)
	private String uStId;

	@Override
	public Set<ConstraintViolation<StammAgentur>> validate() {
		// Each validator is built fresh per call and given this object and the field name, so each
		// violation can name its source.
		Set<ConstraintViolation<StammAgentur>> constraintViolations = new HashSet<>();
		// For example a register id of 51 characters falls outside the bounds 1 to 50 given here.
		constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
		constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
		constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
		constraintViolations.addAll(new NotNullValidator<Long>().validate(id, this, "id"));
		constraintViolations.addAll(new StringValidator(false, 1, 60, null).validate(name, this, "name"));
		constraintViolations.addAll(new StringValidator(false, 1, 60, null).validate(strasse, this, "strasse"));
		constraintViolations.addAll(new StringValidator(false, 1, 10, null).validate(plz, this, "plz"));
		constraintViolations.addAll(new StringValidator(false, 1, 62, null).validate(ort, this, "ort"));
		constraintViolations.addAll(new NotNullValidator<CountryCode>().validate(land, this, "land"));
		constraintViolations.addAll(new StringValidator(false, 1, 20, null).validate(steuerNummer, this, "steuerNummer"));
		// The only string check in this class whose first argument is true, unlike the other
		// string fields.
		constraintViolations.addAll(new StringValidator(true, 1, 15, null).validate(uStId, this, "uStId"));
		return constraintViolations;
	}
}
