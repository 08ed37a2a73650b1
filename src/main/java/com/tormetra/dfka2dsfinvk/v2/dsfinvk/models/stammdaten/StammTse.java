/*
 * Holds one row of TSE master data and checks it before it is written out. Jackson maps each field
 * to an upper-case column key through its JsonProperty name, and the property order annotation
 * fixes the sequence of the listed fields on output. Lombok's Data generates the getters, setters,
 * equals and hashCode that the mapper and callers use. Callers fill the fields and then call
 * validate. It runs one validator per field and returns every violation it finds, instead of
 * stopping at the first one.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v2.shared.types.LogTimeFormat;
import com.tormetra.dfka2dsfinvk.v2.shared.types.ProcessDataEncoding;
import com.tormetra.dfka2dsfinvk.v2.shared.types.SignatureAlgorithm;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

@Data
@JsonPropertyOrder(value = {"zKasseId", "zErstellung", "zNr", "id", "serial", "signatureAlgorithm", "zeitFormat",
        "pdEncoding", "publicKey", "tseZertifikatEins", "tseZertifikatZwei"})
public class StammTse implements Validatable<StammTse> {

    // Name of the file these rows belong to. It is a static constant, so callers can read it
    // without creating an instance.
    public static final String FILE_NAME = "tse.csv";

    // The three Z_ fields are checked the same way as in StammUst: a cashier id of 1 to 50
    // characters, plus a creation time and number that must not be null.
    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    @JsonProperty("TSE_ID")
    private Long id;

    /**
     * The serial number of the TSE.
     */
    @JsonProperty("TSE_SERIAL")
    private String serial;

    /**
     * The algorithm used by the TSE to sign the transactions.
     */
    @JsonProperty("TSE_SIG_ALGO")
    private SignatureAlgorithm signatureAlgorithm;

    /**
     * time format
     */
    @JsonProperty("TSE_ZEITFORMAT")
    private LogTimeFormat zeitFormat;

    /**
     * Type of encoding for the processData.
     */
    @JsonProperty("TSE_PD_ENCODING")
    private ProcessDataEncoding pdEncoding;

    /**
     * the public key
     */
    @JsonProperty("TSE_PUBLIC_KEY")
    private String publicKey;

    /**
     * CertificateNumber 1
     */
    @JsonProperty("TSE_ZERTIFIKAT_I")
    private String tseZertifikatEins;

    /**
     * CertificateNumber 2
     */
    @JsonProperty("TSE_ZERTIFIKAT_II")
    private String tseZertifikatZwei;

    /**
     * CertificateNumber 3
     */
    @JsonProperty("TSE_ZERTIFIKAT_III")
    private String tseZertifikatDrei;

    /**
     * CertificateNumber 4
     */
    @JsonProperty("TSE_ZERTIFIKAT_IV")
    private String tseZertifikatVier;

    /**
     * CertificateNumber 5
     */
    @JsonProperty("TSE_ZERTIFIKAT_V")
    private String tseZertifikatFuenf;

    @Override
    public Set<ConstraintViolation<StammTse>> validate() {
        // A HashSet gathers the results of each check. An empty set on return means every field
        // passed.
        Set<ConstraintViolation<StammTse>> violations = new HashSet<>();
        // Only certificates two to five are given this flag. The first certificate is checked with
        // the non-optional flag, like the other strings.
        Boolean certificatesOptional = Boolean.TRUE;
        Boolean optional = Boolean.FALSE;
        Integer minLength = 1;
        Integer maxLength = 50;
        violations.addAll(
                new StringValidator(optional, minLength, maxLength, null)
                        .validate(zKasseId, this, "zKasseId")
        );
        violations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        violations.addAll(new NotNullValidator<Long>().validate(id, this, "id"));
        // maxLength is one variable reused across the checks. Each reassignment applies to every
        // StringValidator created after it, until the next reassignment: 50 for zKasseId, 68 for
        // serial, 512 for publicKey and 1000 for all five certificates. Moving a check above or
        // below a reassignment changes the limit it gets.
        maxLength = 68;
        violations.addAll(
                new StringValidator(optional, minLength, maxLength, null).validate(serial, this, "serial")
        );
        violations.addAll(new NotNullValidator<SignatureAlgorithm>().validate(signatureAlgorithm, this, "signatureAlgorithm"));
        violations.addAll(new NotNullValidator<LogTimeFormat>().validate(zeitFormat, this, "zeitFormat"));
        violations.addAll(new NotNullValidator<ProcessDataEncoding>().validate(pdEncoding, this, "pdEncoding"));
        maxLength = 512;
        violations.addAll(
                new StringValidator(optional, minLength, maxLength, null).validate(publicKey, this, "publicKey")
        );
        maxLength = 1000;
        violations.addAll(
                new StringValidator(optional, minLength, maxLength, null).validate(tseZertifikatEins, this, "tseZertifikatEins")
        );
        // Uses the same 1 to 1000 bounds as the first certificate, but passes certificatesOptional
        // instead of optional to the validator.
        violations.addAll(
                new StringValidator(certificatesOptional, minLength, maxLength, null)
                        .validate(tseZertifikatZwei, this, "tseZertifikatZwei")
        );
        violations.addAll(
                new StringValidator(certificatesOptional, minLength, maxLength, null)
                        .validate(tseZertifikatDrei, this, "tseZertifikatDrei")
        );
        violations.addAll(
                new StringValidator(certificatesOptional, minLength, maxLength, null)
                        .validate(tseZertifikatVier, this, "tseZertifikatVier")
        );
        violations.addAll(
                new StringValidator(certificatesOptional, minLength, maxLength, null)
                        .validate(tseZertifikatFuenf, this, "tseZertifikatFuenf")
        );

        return violations;
    }

}
