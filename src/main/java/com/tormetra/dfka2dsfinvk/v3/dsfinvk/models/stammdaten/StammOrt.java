/*
 * Holds one location master-data row whose fields Jackson maps to upper-case column names such as
 * LOC_NAME and Z_KASSE_ID. validate() checks the fields in turn with fresh NotNullValidator and
 * StringValidator instances and gathers every reported violation into one set. The three Z_ fields
 * and their checks are the same as in StammTerminal.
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

@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "name", "strasse", "plz", "ort", "land", "uStId"})
public class StammOrt implements Validatable<StammOrt> {

	public static final String FILE_NAME = "location.csv";

	@JsonProperty("Z_KASSE_ID")
	private String zKasseId;

	@JsonProperty("Z_ERSTELLUNG")
	private OffsetDateTime zErstellung;

	@JsonProperty("Z_NR")
	private Long zNr;

	@JsonProperty("LOC_NAME")
	private String name;

	@JsonProperty("LOC_STRASSE")
	private String strasse;

	@JsonProperty("LOC_PLZ")
	private String plz;

	@JsonProperty("LOC_ORT")
	private String ort;

	@JsonProperty("LOC_LAND")
	private CountryCode land;

	@JsonProperty("LOC_USTID")
	private String uStId;

	@Override
	public Set<ConstraintViolation<StammOrt>> validate() {
		// A HashSet keeps violations that ConstraintViolation's equals treats as the same only
		// once; if no validator reports anything, the set comes back empty.
		Set<ConstraintViolation<StammOrt>> constraintViolations = new HashSet<>();
		// Each call passes the value, this row and the field's Java name, so a violation can be
		// traced to its property.
		constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(this.zKasseId, this, "zKasseId"));
		constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(this.zErstellung, this, "zErstellung"));
		constraintViolations.addAll(new NotNullValidator<Long>().validate(this.zNr, this, "zNr"));
		constraintViolations.addAll(new StringValidator(false, 1, 60, null).validate(this.name, this, "name"));
		constraintViolations.addAll(new StringValidator(false, 1, 60, null).validate(this.strasse, this, "strasse"));
		constraintViolations.addAll(new StringValidator(false, 1, 10, null).validate(this.plz, this, "plz"));
		constraintViolations.addAll(new StringValidator(false, 1, 62, null).validate(this.ort, this, "ort"));
		// uStId is the only field here checked with true as the first StringValidator argument;
		// every other string field passes false.
		constraintViolations.addAll(new StringValidator(true, 1, 15, null).validate(this.uStId, this, "uStId"));
		return constraintViolations;
	}

}
