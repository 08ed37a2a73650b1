/*
 * Describes one payment row of a receipt for the datapayment.csv export. Lombok's @Data supplies
 * accessors, equals and hashCode, and Jackson maps each field to an upper-case column name. Each
 * row carries the register id, Z creation time, Z number and receipt id, then the payment type,
 * name, currency and two amounts. validate() only reads the fields, so it can be called any number
 * of times once the row is filled.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
import com.tormetra.dfka2dsfinvk.v2.shared.types.PaymentType;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

@Data
@JsonPropertyOrder({ "zKasseId", "zErstellung", "zNr", "id", "zahlartTyp", "zahlWaehrungCode", "zahlWaehrungBetrag", "basisWaehrungBetrag" })
public class BonKopfZahlart implements Validatable<BonKopfZahlart> {
	// Target CSV file name, exposed as a constant; nothing in this class reads it.
	public static final String FILE_NAME = "datapayment.csv";

	@JsonProperty("Z_KASSE_ID")
	private String zKasseId;

	@JsonProperty("Z_ERSTELLUNG")
	private OffsetDateTime zErstellung;

	@JsonProperty("Z_NR")
	private Long zNr;

	@JsonProperty("BON_ID")
	private String id;

	@JsonProperty("ZAHLART_TYP")
	private PaymentType zahlartTyp;

	/**
	 * Name der Zahlart wird als Text in Spalte "ZAHLART_NAME" geschrieben.
	 */
	@JsonProperty("ZAHLART_NAME")
	private String zahlahrtName;

	/**
	 * Wird als Währungscode in der Spalte "ZAHLWAEH_CODE" geführt.
	 */
	@JsonProperty("ZAHLWAEH_CODE")
	private Currency zahlWaehrungCode;

	/**
	 * Der Spaltenname muss "ZAHLWAEH_BETRAG" sein.
	 */
	@JsonProperty("ZAHLWAEH_BETRAG")
	@JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
	private BigDecimal zahlWaehrungBetrag;

	/**
	 * Der Spaltenname muss "BASISWAEH_BETRAG" sein.
	 */
	@JsonProperty("BASISWAEH_BETRAG")
	@JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
	private BigDecimal basisWaehrungBetrag;

	// Runs every check unconditionally and merges all results into one set, so a single call
	// reports each failing field rather than stopping at the first; an empty set means the row
	// passed.
	@Override
	public Set<ConstraintViolation<BonKopfZahlart>> validate() {
		Set<ConstraintViolation<BonKopfZahlart>> violations = new HashSet<>();

		// These two locals feed several string checks; the check for zahlahrtName instead passes a
		// literal true as its first flag.
		final Boolean  required = false;
		final Integer minLength = 1;

		// Each string check sets its own upper bound: 50 characters for the register id, 40 for
		// the receipt id and 60 for the payment name, all with minimum length 1.
		violations.addAll(new StringValidator(
				required,
				minLength,
				50,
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

		violations.addAll(new StringValidator(
				required,
				minLength,
				40,
				null).validate(
						id,
			    this,
						"id"));

		violations.addAll(new NotNullValidator().validate(
				zahlartTyp,
				this,
				"zahlartTyp"));

		violations.addAll(new StringValidator(
				true,
				minLength,
				60,
				null).validate(
						zahlahrtName,
			    this,
						"zahlahrtName"));

		violations.addAll(new NotNullValidator().validate(
				zahlWaehrungCode,
			    this,
						"zahlWaehrungCode"));

		// Both amounts pass 2 as the second argument; only the leading flag differs, true here and
		// false for basisWaehrungBetrag.
		violations.addAll(new NumberValidator(
				true,
				2,
				null,
				null,
				null).validate(
							zahlWaehrungBetrag,
			    this,
							"zahlWaehrungBetrag"));

		violations.addAll(new NumberValidator(
				false,
				2,
				null,
				null,
				null).validate(
							basisWaehrungBetrag,
			    this,
							"basisWaehrungBetrag"));

		return violations;
	}
}
