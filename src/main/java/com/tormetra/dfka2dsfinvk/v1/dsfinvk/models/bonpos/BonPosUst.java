/*
 * Models one row of the lines_vat.csv output, with the same key columns as the item amount rows,
 * plus a tax key and three amounts per item line but no type column. Jackson writes the fields
 * under their uppercase names through Lombok-generated getters. validate() gathers the findings of
 * one validator per field.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonpos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.FiveDigitSerializer;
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
 * Sequence of the written columns; the trailing comma after the last entry is legal in a Java
 * annotation array.
 */
@Data
@JsonPropertyOrder({
	"zKasseId",
	"zErstellung",
	"zNr",
	"bonId",
	"posZeile",
	"ustSchluessel",
	"brutto",
	"netto",
	"ust",
})
public class BonPosUst implements Validatable<BonPosUst> {

	public static final String FILE_NAME = "lines_vat.csv";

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

	@JsonProperty("UST_SCHLUESSEL")
	private Long ustSchluessel;

	// The three amounts share one serializer, so a change to their formatting is made there and
	// applies to all three columns alike.
	@JsonProperty("POS_BRUTTO")
	@JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
	private BigDecimal brutto;

	@JsonProperty("POS_NETTO")
	@JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
	private BigDecimal netto;

	@JsonProperty("POS_UST")
	@JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
	private BigDecimal ust;

	@Override
	public Set<ConstraintViolation<BonPosUst>> validate() {
		// No validator short-circuits: each field is checked and its violations added, so an empty
		// result means every field passed.
		Set<ConstraintViolation<BonPosUst>> constraintViolations = new HashSet<>();
		constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
		constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
		constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
		constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(bonId, this, "bonId"));
		constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(posZeile, this, "posZeile"));
		constraintViolations.addAll(new NotNullValidator<Long>().validate(ustSchluessel, this, "ustSchluessel"));
		constraintViolations.addAll(new NumberValidator(true, 5, null, null, null).validate(brutto, this, "brutto"));
		constraintViolations.addAll(new NumberValidator(true, 5, null, null, null).validate(netto, this, "netto"));
		constraintViolations.addAll(new NumberValidator(true, 5, null, null, null).validate(ust, this, "ust"));
		return constraintViolations;
	}

}
