/*
 * Models one row of the TSE transaction export for a receipt, and Lombok's @Data supplies its
 * accessors, equals, hashCode and toString. Jackson maps each field to an uppercase column name,
 * and the two transaction times go through custom logtime serializers. validate() runs one
 * validator per field and merges every violation into a single set. Whether tseTaFehler is null
 * decides which TSE fields are checked and how the transaction-kind and signature checks are
 * configured.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.v3.serializers.TseLogtimeDeserializer;
import com.tormetra.dfka2dsfinvk.v3.serializers.TseLogtimeSerializer;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

/**
 * The order lists Java field names, not column names, so output columns follow this sequence under
 * their JsonProperty names.
 */
@Data
@JsonPropertyOrder({"zKasseId",
					"zErstellung",
					"zNr",
					"id",
					"tseId",
					"tseTaNr",
					"tseTaStart",
					"tseTaEnde",
					"tseTaVorgangsArt",
					"tseTaSignaturZaehler",
					"tseTaSignatur",
					"tseTaFehler",
					"tseTaVorgangsDaten"})
public class TseTransaktion implements Validatable<TseTransaktion> {

	// Export file name for these rows; nothing inside this class reads it.
	public static final String FILE_NAME = "transactions_tse.csv";

	@JsonProperty("Z_KASSE_ID")
	private String zKasseId;

	@JsonProperty("Z_ERSTELLUNG")
	private OffsetDateTime zErstellung;

	@JsonProperty("Z_NR")
	private Long zNr;

	@JsonProperty("BON_ID")
	private String id;

	@JsonProperty("TSE_ID")
	private Long tseId;

	@JsonProperty("TSE_TANR")
	private Long tseTaNr;

	/**
	 * Start der Transaktion, im TSE-Logtime-Format (de)serialisiert.
	 */
	@JsonProperty("TSE_TA_START")
	@JsonSerialize(using = TseLogtimeSerializer.class)
	@JsonDeserialize(using = TseLogtimeDeserializer.class)
	private OffsetDateTime tseTaStart;
	/**
	 * Ende der Transaktion, im TSE-Logtime-Format (de)serialisiert.
	 */
	@JsonProperty("TSE_TA_ENDE")
	@JsonSerialize(using = TseLogtimeSerializer.class)
	@JsonDeserialize(using = TseLogtimeDeserializer.class)
	private OffsetDateTime tseTaEnde;

	@JsonProperty("TSE_TA_VORGANGSART")
	private String tseTaVorgangsArt;

	@JsonProperty("TSE_TA_SIGZ")
	private Long tseTaSignaturZaehler;

	@JsonProperty("TSE_TA_SIG")
	private String tseTaSignatur;

	@JsonProperty("TSE_TA_FEHLER")
	private String tseTaFehler;

	@JsonProperty("TSE_TA_VORGANGSDATEN")
	private String tseTaVorgangsDaten;

	@Override
	public Set<ConstraintViolation<TseTransaktion>> validate() {
		final Set<ConstraintViolation<TseTransaktion>> violations = new HashSet<>();
		// Set only in the else branch below and consumed by the transaction-kind and signature
		// checks that follow.
		boolean tseTaFehlerPresent = false;

		violations.addAll(
				new StringValidator(
						false,
						1,
						50,
						null).validate(this.zKasseId, this, "zKasseId")
		);
		violations.addAll(
				new NotNullValidator<Object>()
						.validate(this.zErstellung, this, "zErstellung")
		);
		violations.addAll(
				new NotNullValidator<Object>()
						.validate(this.zNr, this, "zNr")
		);
		violations.addAll(
				new StringValidator(
						false,
						1,
						40,
						null).validate(this.id, this, "id")
		);
		// Only null is tested here, so even an empty error string skips the five not-null checks
		// for TSE ID, transaction number, start, end and signature counter.
		if (this.tseTaFehler == null) {
			violations.addAll(
					new NotNullValidator<Object>()
							.validate(this.tseId, this, "tseId")
			);
			violations.addAll(
					new NotNullValidator<Object>()
							.validate(this.tseTaNr, this, "tseTaNr")
			);
			violations.addAll(
					new NotNullValidator<Object>()
							.validate(this.tseTaStart, this, "tseTaStart")
			);
			violations.addAll(
					new NotNullValidator<Object>()
							.validate(this.tseTaEnde, this, "tseTaEnde")
			);
			violations.addAll(
					new NotNullValidator<Object>()
							.validate(this.tseTaSignaturZaehler, this, "tseTaSignaturZaehler")
			);
		} else {
			tseTaFehlerPresent = true;
		}
		// The first argument is passed the error flag, so a row with an error text configures this
		// check and the signature check differently from a normal row.
		violations.addAll(
				new StringValidator(
						tseTaFehlerPresent,
						1,
						30,
						null).validate(this.tseTaVorgangsArt, this, "tseTaVorgangsArt")
		);
		violations.addAll(
				new StringValidator(
						tseTaFehlerPresent,
						1,
						512,
						null).validate(this.tseTaSignatur, this, "tseTaSignatur")
		);
		// Error text and process data always pass true as the first argument, unlike zKasseId and
		// id, which pass false.
		violations.addAll(
				new StringValidator(
						true,
						1,
						200,
						null).validate(this.tseTaFehler, this, "tseTaFehler")
		);
		violations.addAll(
				new StringValidator(
						true,
						1,
						1000,
						null).validate(this.tseTaVorgangsDaten, this, "tseTaVorgangsDaten")
		);

		// A HashSet gives no defined order, and violations that are equal collapse into one entry.
		return violations;
	}
}
