/*
 * Holds one master-data row describing a cash register and its software for one closing, keyed by
 * the same three closing columns as the agency row, with Jackson annotations naming each column.
 * The validate method applies one validator per field and pools every violation into one returned
 * set, which is empty when all checks pass.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.Currency;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

/**
 * Lombok supplies accessors and value methods, and the order list fixes the sequence of properties
 * when serialized.
 */
@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "brand", "modell", "serienNummer", "softwareBrand", "softwareVersion", "basisWaehrung"})
public class StammKasse implements Validatable<StammKasse> {

	// File name string this record type is associated with.
	public static final String FILE_NAME = "cashregister.csv";

	public static final String EXPORT_Z_KASSE_ID = "Z_KASSE_ID";
	public static final String EXPORT_Z_ERSTELLUNG = "Z_ERSTELLUNG";
	public static final String EXPORT_Z_NR = "Z_NR";
	public static final String EXPORT_BRAND = "KASSE_BRAND";
	public static final String EXPORT_MODELL = "KASSE_MODELL";
	public static final String EXPORT_SERIEN_NUMMER = "KASSE_SERIENNR";
	public static final String EXPORT_SOFTWARE_BRAND = "KASSE_SW_BRAND";
	public static final String EXPORT_SOFTWARE_VERSION = "KASSE_SW_VERSION";
	public static final String EXPORT_BASIS_WAEHRUNG = "KASSE_BASISWAEH_CODE";
	public static final String EXPORT_KEINE_UST_ZUORDNUNG = "KEINE_UST_ZUORDNUNG";


	// Bounded to 1 to 50 characters in validate, matching the agency record's register id.
	@JsonProperty(EXPORT_Z_KASSE_ID)
	private String zKasseId;

	@JsonProperty (EXPORT_Z_ERSTELLUNG)
	private OffsetDateTime zErstellung;

	@JsonProperty (EXPORT_Z_NR)
	private Long zNr;

	@JsonProperty (EXPORT_BRAND)
	private String brand;

	@JsonProperty (EXPORT_MODELL)
	private String modell;

	@JsonProperty (EXPORT_SERIEN_NUMMER)
	private String serienNummer;

	@JsonProperty (EXPORT_SOFTWARE_BRAND)
	private String softwareBrand;

	@JsonProperty (EXPORT_SOFTWARE_VERSION)
	private String softwareVersion;

	// A java.util.Currency, so only ISO 4217 codes that the JDK knows can be held here.
	@JsonProperty (EXPORT_BASIS_WAEHRUNG)
	private Currency basisWaehrung;

	// Mapped to a column but not covered by validate or by the property order list.
	@JsonProperty (EXPORT_KEINE_UST_ZUORDNUNG)
	private Boolean keineUstZuordnung;

	// Every check runs regardless of earlier results, so one call reports all failing fields
	// together.
	@Override
	public Set<ConstraintViolation<StammKasse>> validate() {
		Set<ConstraintViolation<StammKasse>> constraintViolations = new HashSet<>();
		constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
		constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
		constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
		// Brand, model, software brand and software version all pass true as the first argument,
		// unlike the serial number.
		constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(brand, this, "brand"));
		constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(modell, this, "modell"));
		// The serial number allows up to 70 characters, the widest bound in this class.
		constraintViolations.addAll(new StringValidator(false, 1, 70, null).validate(serienNummer, this, "serienNummer"));
		constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(softwareBrand, this, "softwareBrand"));
		constraintViolations.addAll(new StringValidator(true, 1, 50, null).validate(softwareVersion, this, "softwareVersion"));
		// Only nullness is checked, since a Currency instance is already a known currency.
		constraintViolations.addAll(new NotNullValidator<Currency>().validate(basisWaehrung, this, "basisWaehrung"));
		return constraintViolations;
	}
}
