/*
 * Holds one terminal master-data row whose fields Jackson maps to columns such as TERMINAL_ID and
 * TERMINAL_SERIENNR. validate() runs one fresh validator per checked field and merges all
 * violations into a single set. The three Z_ fields and their checks match StammOrt. The checks
 * differ in two ways: some string fields pass true instead of false as the first StringValidator
 * argument, and serienNummer gets a larger last bound than the other string fields.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten;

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

@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "brand", "modell", "serienNummer", "softwareBrand", "softwareVersion"})
public class StammTerminal implements Validatable<StammTerminal> {

	public static final String FILE_NAME = "slaves.csv";

	@JsonProperty("Z_KASSE_ID")
	private String zKasseId;

	@JsonProperty("Z_ERSTELLUNG")
	private OffsetDateTime zErstellung;

	@JsonProperty("Z_NR")
	private Long zNr;

	@JsonProperty("TERMINAL_ID")
	private String id;

	@JsonProperty("TERMINAL_BRAND")
	private String brand;

	@JsonProperty("TERMINAL_MODELL")
	private String modell;

	@JsonProperty("TERMINAL_SERIENNR")
	private String serienNummer;

	@JsonProperty("TERMINAL_SW_BRAND")
	private String softwareBrand;

	@JsonProperty("TERMINAL_SW_VERSION")
	private String softwareVersion;

	@Override
	public Set<ConstraintViolation<StammTerminal>> validate() {
		// The validators are created inside this method, so no validator state carries over
		// between calls.
		Set<ConstraintViolation<StammTerminal>> constraintViolations = new HashSet<>();
		constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(this.zKasseId, this, "zKasseId"));
		// zErstellung and zNr get only null checks; their values are not otherwise limited here.
		constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(this.zErstellung, this, "zErstellung"));
		constraintViolations.addAll(new NotNullValidator<Long>().validate(this.zNr, this, "zNr"));
		constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(this.id, this, "id"));
		// brand, modell, softwareBrand and softwareVersion pass true as the first StringValidator
		// argument, while zKasseId, id and serienNummer pass false.
		constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(this.brand, this, "brand"));
		constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(this.modell, this, "modell"));
		// serienNummer gets 70 as its last bound, the largest in this class; the other string
		// fields use 50.
		constraintViolations.addAll(new StringValidator(false, 1, 70, null).validate(this.serienNummer, this, "serienNummer"));
		constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(this.softwareBrand, this, "softwareBrand"));
		constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(this.softwareVersion, this, "softwareVersion"));
		return constraintViolations;
	}

}
