/*
 * Holds one signed-transaction row of a receipt and maps its fields to upper-case column names
 * through Jackson, writing them in the order JsonPropertyOrder lists. Lombok's Data generates the
 * accessors. validate() runs StringValidator and NotNullValidator checks and gathers everything
 * they report into one set. The register, Z and receipt fields are checked on every call, while
 * the checks on the TSE fields depend on whether tseTaFehler holds an error text.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.v2.serializers.TseLogtimeDeserializer;
import com.tormetra.dfka2dsfinvk.v2.serializers.TseLogtimeSerializer;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "tseId", "tseTaNr",
        "tseTaStart", "tseTaEnde", "tseTaVorgangsArt", "tseTaSignaturZaehler", "tseTaSignatur", "tseTaFehler", "tseTaVorgangsDaten"})
public class TseTransaktion implements Validatable<TseTransaktion> {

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

    // The start and end times go through the TseLogtime serializer and deserializer, while
    // zErstellung uses the default OffsetDateTime mapping.
    @JsonDeserialize(using = TseLogtimeDeserializer.class)
    @JsonSerialize(using = TseLogtimeSerializer.class)
    @JsonProperty("TSE_TA_START")
    private OffsetDateTime tseTaStart;

    @JsonDeserialize(using = TseLogtimeDeserializer.class)
    @JsonSerialize(using = TseLogtimeSerializer.class)
    @JsonProperty("TSE_TA_ENDE")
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
        // Violations collect in a HashSet, so repeats that are equal count once and the order is
        // unspecified; the set stays empty when no validator reports anything.
        final Set<ConstraintViolation<TseTransaktion>> violations = new HashSet<>();

        violations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        violations.addAll(new NotNullValidator<>().validate(zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator().validate(zNr, this, "zNr"));
        violations.addAll(new StringValidator(false, 1, 40, null).validate(id, this, "id"));

        // Im Fehlerfall des Belegs wurde keine Signatur erzeugt.
        boolean tseTaSignaturOptional = false;
        // With no error text, tseId, tseTaNr, start, end and the signature counter must all be
        // non-null; with an error text none of them is checked, so a null tseId then reports
        // nothing.
        if (tseTaFehler == null) {
            violations.addAll(new NotNullValidator().validate(tseId, this, "tseId"));
            violations.addAll(new NotNullValidator().validate(tseTaNr, this, "tseTaNr"));
            violations.addAll(new NotNullValidator<>().validate(tseTaStart, this, "tseTaStart"));
            violations.addAll(new NotNullValidator<>().validate(tseTaEnde, this, "tseTaEnde"));
            violations.addAll(new NotNullValidator().validate(tseTaSignaturZaehler, this, "tseTaSignaturZaehler"));
        }
        else {
            // This flag changes only the first StringValidator argument for the transaction kind
            // and the signature, which are false on the error-free path.
            tseTaSignaturOptional = true;
        }
        violations.addAll(new StringValidator(tseTaSignaturOptional, 1, 30, null).validate(tseTaVorgangsArt, this, "tseTaVorgangsArt"));
        violations.addAll(new StringValidator(tseTaSignaturOptional, 1, 512, null).validate(tseTaSignatur, this, "tseTaSignatur"));
        // The error and data texts pass true as the first argument whatever tseTaFehler holds.
        violations.addAll(new StringValidator(true, 1, 200, null).validate(tseTaFehler, this, "tseTaFehler"));
        violations.addAll(new StringValidator(true, 1, 1000, null).validate(tseTaVorgangsDaten, this, "tseTaVorgangsDaten"));

        return violations;
    }
}
