/*
 * Holds one cash point closing record whose fields Jackson writes under upper-case column names,
 * in the column order fixed by JsonPropertyOrder. Lombok's Data generates the accessors, equals,
 * hashCode and toString. validate() runs a validator on each checked field, gathers every
 * violation into one set and returns it.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
import com.tormetra.dfka2dsfinvk.v3.shared.types.CountryCode;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

import lombok.Data;

/**
 * Z_KASSE_ID, Z_ERSTELLUNG, Z_NR, Z_BUCHUNGSTAG, TAXONOMIE_VERSION, Z_START_ID, Z_ENDE_ID, NAME, STRASSE, PLZ, ORT, LAND, STNR, USTID, Z_SE_ZAHLUNGEN, Z_SE_BARZAHLUNGEN
 */
@JsonPropertyOrder({"zKasseId",
			"zErstellung",
			"zNr",
			"zBuchungsTag",
			"taxonomieVersion",
			"zStartId",
			"zEndeId",
			"name",
			"strasse",
			"plz",
			"ort",
			"land",
			"steuerNummer",
			"uStId",
			"zSummeZahlungen",
			"zSummeBarZahlungen"})
@Data
public class StammAbschluss implements Validatable<StammAbschluss> {
	// File name tied to this record type, ending in .csv and public so other classes can read it.
	public static final String FILE_NAME = "cashpointclosing.csv";

	// Each JsonProperty sets the external column header, which differs from the Java field name
	// used in JsonPropertyOrder.
	@JsonProperty("Z_KASSE_ID")
	private String zKasseId;

	@JsonProperty("Z_ERSTELLUNG")
	private OffsetDateTime zErstellung;

	@JsonProperty("Z_NR")
	private Long zNr;

	@JsonProperty("Z_BUCHUNGSTAG")
	private LocalDate zBuchungsTag;

	@JsonProperty("TAXONOMIE_VERSION")
	private String taxonomieVersion;

	@JsonProperty("Z_START_ID")
	private String zStartId;

	@JsonProperty("Z_ENDE_ID")
	private String zEndeId;

	@JsonProperty("NAME")
	private String name;

	@JsonProperty("STRASSE")
	private String strasse;

	@JsonProperty("PLZ")
	private String plz;

	@JsonProperty("ORT")
	private String ort;

	@JsonProperty("LAND")
	private CountryCode land;

	@JsonProperty("STNR")
	private String steuerNummer;

	@JsonProperty("USTID")
	private String uStId;

	// Both sums are written through TwoDigitSerializer.GroupingSerializer rather than Jackson's
	// default BigDecimal output.
	@JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
	@JsonProperty("Z_SE_ZAHLUNGEN")
	private BigDecimal zSummeZahlungen;

	@JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
	@JsonProperty("Z_SE_BARZAHLUNGEN")
	private BigDecimal zSummeBarZahlungen;

	@Override
	public Set<ConstraintViolation<StammAbschluss>> validate() {
		Set<ConstraintViolation<StammAbschluss>> violations = new HashSet<>();
		// The first StringValidator argument marks the field optional: uStId passes true, the
		// mandatory taxonomy version, ids and address fields pass false. Lengths are
		// bounded 1 to 50 here.
		violations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId,this,"zKasseId"));
		// The creation timestamp and closing number are only checked for presence; no range or
		// format is enforced.
		violations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung,this,"zErstellung"));
		violations.addAll(new NotNullValidator<Long>().validate(zNr,this,"zNr"));
		// Mandatory, 1 to 10 characters.
		violations.addAll(new StringValidator(false, 1, 10, null).validate(taxonomieVersion,this, "taxonomieVersion"));

		// A single validator instance serves both ids because they share the same mandatory 1 to
		// 40 character bound.
		StringValidator stringValidator = new StringValidator(false, 1, 40, null);
		violations.addAll(stringValidator.validate(zStartId,this,"zStartId"));
		violations.addAll(stringValidator.validate(zEndeId,this,"zEndeId"));

		// Each address part gets its own upper limit: name and street 60, postal code 10, city 62
		// characters.
		violations.addAll(new StringValidator(false, 1, 60, null).validate(name,this,"name"));
		violations.addAll(new StringValidator(false, 1, 60, null).validate(strasse,this,"strasse"));
		violations.addAll(new StringValidator(false, 1, 10, null).validate(plz,this,"plz"));
		violations.addAll(new StringValidator(false, 1, 62, null).validate(ort,this,"ort"));

		// The tax number allows up to 20 characters and the VAT id up to 15.
		violations.addAll(new StringValidator(false, 1, 20, null).validate(steuerNummer,this,"steuerNummer"));
		violations.addAll(new StringValidator(true, 1, 15, null).validate(uStId,this,"uStId"));

		// Both payment sums share one NumberValidator, so any change to its settings applies to
		// the two fields together.
		NumberValidator numberValidator = new NumberValidator(false, 2, null, null, null);
		violations.addAll(numberValidator.validate(zSummeZahlungen, this, "zSummeZahlungen"));
		violations.addAll(numberValidator.validate(zSummeBarZahlungen, this, "zSummeBarZahlungen"));

		// An empty set means every checked field passed; the caller gets all violations at once
		// instead of stopping at the first.
		return violations;
	}

}
