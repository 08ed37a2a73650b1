/*
 * Describes one reference row of a receipt for the references.csv export. Each row carries the
 * receipt's own identifying columns and a line number (posZeile), then a reference type, name and
 * date, plus the register id, Z number and receipt id that the reference points to. Lombok's @Data
 * generates accessors, Jackson names the columns, and validate() runs independent checks and
 * returns all violations together.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v2.shared.types.ReferenceType;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

@Data
@JsonPropertyOrder({ "zKasseId", "zErstellung", "zNr", "id", "posZeile", "refTyp", "refName", "refDatum", "refZKasseId", "refZNr", "refBonId" })
public class BonReferenz implements Validatable<BonReferenz> {
	// Target CSV file name as a constant; this class never reads it.
	public static final String FILE_NAME = "references.csv";

	@JsonProperty("Z_KASSE_ID")
	private String zKasseId;

	@JsonProperty("Z_ERSTELLUNG")
	private OffsetDateTime zErstellung;

	@JsonProperty("Z_NR")
	private Long zNr;


	@JsonProperty("BON_ID")
	private String id;

	@JsonProperty("POS_ZEILE")
	private String posZeile;


	@JsonProperty("REF_TYP")
	private ReferenceType refTyp;

	@JsonProperty("REF_NAME")
	private String refName;

	@JsonProperty("REF_DATUM")
	private OffsetDateTime refDatum;

	@JsonProperty("REF_Z_KASSE_ID")
	private String refZKasseId;

	@JsonProperty("REF_Z_NR")
	private Long refZNr;

	@JsonProperty("REF_BON_ID")
	private String refBonId;


	// Accumulates all violations into one set without short-circuiting; an empty set means every
	// check passed.
	@Override
	public Set<ConstraintViolation<BonReferenz>> validate() {
		Set<ConstraintViolation<BonReferenz>> violations = new HashSet<>();

		// required holds false and optional holds true, and both go to StringValidator as its
		// first flag. refName and refZKasseId therefore get the opposite setting from the
		// receipt's own ids, posZeile and refBonId.
		final Boolean  required = false;
		final Boolean  optional = true;
		final Integer minLength = 1;
		final Integer maxLength = 50;

		violations.addAll(new StringValidator(
				required,
				minLength,
				maxLength,
				null).validate(
					zKasseId,
					this,
					"zKasseId"));

		violations.addAll(new NotNullValidator().validate(
				zErstellung,
				this,
				"zErstellung"));

		violations.addAll(new NotNullValidator().validate(
				zNr,
				this,
				"zNr"));

		// Receipt ids, along with refName and refBonId, are limited to 40 characters, while
		// register ids and posZeile use the shared limit of 50.
		final Integer bonIdMaxLength = 40;
		violations.addAll(new StringValidator(
				required,
				minLength,
				bonIdMaxLength,
				null).validate(
						id,
						this,
						"bonId"));

		violations.addAll(new StringValidator(
				required,
				minLength,
				maxLength,
				null).validate(
						posZeile,
						this,
						"posZeile"));

		violations.addAll(new NotNullValidator().validate(
				refTyp,
				this,
				"refTyp"));

		violations.addAll(new StringValidator(
				optional,
				minLength,
				bonIdMaxLength,
				null).validate(
						refName,
						this,
						"refName"));

		violations.addAll(new StringValidator(
				optional,
				minLength,
				maxLength,
				null).validate(
						refZKasseId,
						this,
						"refZKasseId"));

		violations.addAll(new StringValidator(
				required,
				minLength,
				bonIdMaxLength,
				null).validate(
						refBonId,
						this,
						"refBonId"));

		return violations;
	}

}
