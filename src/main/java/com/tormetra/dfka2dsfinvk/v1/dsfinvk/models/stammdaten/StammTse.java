/*
 * Models one record of TSE master data that Jackson maps to and from the columns named in its
 * @JsonProperty annotations, with Lombok @Data supplying the accessors, equals and hashCode. The
 * record carries the cash-register ID, creation time and Z number shared with the other
 * master-data records, followed by the TSE's ID, serial, algorithm, time format, encoding, public
 * key and up to two certificates. validate() runs every field check in turn and returns all
 * reported violations together, so one call surfaces every bad field at once instead of stopping
 * at the first.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v1.shared.types.LogTimeFormat;
import com.tormetra.dfka2dsfinvk.v1.shared.types.ProcessDataEncoding;
import com.tormetra.dfka2dsfinvk.v1.shared.types.SignatureAlgorithm;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

/**
 * The order lists the Java property names, not the upper-case column names, and fixes the order in
 * which Jackson writes the properties, so changing it reorders the output columns.
 */
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "serial", "signatureAlgorithm", "zeitFormat", "pdEncoding", "publicKey", "tseZertifikatEins", "tseZertifikatZwei"})
@Data
public class StammTse implements Validatable<StammTse> {

    // File name that goes with this record type; StammUst has the same constant.
    public final static String FILE_NAME = "tse.csv";

    // These first three fields are declared and validated the same way in StammUst.
    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    @JsonProperty("TSE_ID")
    private Long id;

    @JsonProperty("TSE_SERIAL")
    private String serial;

    @JsonProperty("TSE_SIG_ALGO")
    private SignatureAlgorithm signatureAlgorithm;

    @JsonProperty("TSE_ZEITFORMAT")
    private LogTimeFormat zeitFormat;

    @JsonProperty("TSE_PD_ENCODING")
    private ProcessDataEncoding pdEncoding;

    @JsonProperty("TSE_PUBLIC_KEY")
    private String publicKey;

    /** I­nhalt des ersten (von maximal zwei) TSE­Zertifikate
     **/
    @JsonProperty("TSE_ZERTIFIKAT_I")
    private String tseZertifikatEins;

    /** Inhalt des zweiten (von maximal zwei) TSE­Zertifikate
     **/
    @JsonProperty("TSE_ZERTIFIKAT_II")
    private String tseZertifikatZwei;


    @Override
    public Set<ConstraintViolation<StammTse>> validate() {
        // A HashSet keeps only one of any violations that ConstraintViolation's equals treats as
        // the same.
        Set<ConstraintViolation<StammTse>> constraintViolations = new HashSet<>();
        // Each validator is a fresh instance, and its result is added whether or not earlier
        // checks failed, so the order of these lines has no effect on the result.
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));

        constraintViolations.addAll(new NotNullValidator<Long>().validate(id, this, "id"));
        constraintViolations.addAll(new StringValidator(false, 1, 68, null).validate(serial, this, "serial"));

        constraintViolations.addAll(new NotNullValidator<SignatureAlgorithm>().validate(signatureAlgorithm, this, "signatureAlgorithm"));
        constraintViolations.addAll(new NotNullValidator<LogTimeFormat>().validate(zeitFormat, this, "zeitFormat"));
        constraintViolations.addAll(new NotNullValidator<ProcessDataEncoding>().validate(pdEncoding, this, "pdEncoding"));

        constraintViolations.addAll(new StringValidator(false, 1, 512, null).validate(publicKey, this, "publicKey"));

        constraintViolations.addAll(new StringValidator(false, 1, 1000, null).validate(tseZertifikatEins, this, "tseZertifikatEins"));
        // Unlike the other string checks, this one passes true as its first flag and null where
        // the others pass a numeric limit.
        constraintViolations.addAll(new StringValidator(true, 1, null, null).validate(tseZertifikatZwei, this, "tseZertifikatZwei"));

        return constraintViolations;
    }

}
