/*
 * Holds one TSE master-data row for a register closing, maps each field to an upper-case column
 * name through Jackson, and checks the row in validate. Jackson reads and writes the fields
 * through the Lombok-generated accessors and no-argument constructor. validate runs one validator
 * per field and gathers every violation instead of stopping at the first. The three leading fields
 * (register id, creation time, closing number) reappear with the same columns and checks in
 * StammUst.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v3.shared.types.LogTimeFormat;
import com.tormetra.dfka2dsfinvk.v3.shared.types.ProcessDataEncoding;
import com.tormetra.dfka2dsfinvk.v3.shared.types.SignatureAlgorithm;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.threeten.bp.OffsetDateTime;

@Data
@NoArgsConstructor
@JsonPropertyOrder({
        "zKasseId",
        "zErstellung",
        "zNr",
        "id",
        "serial",
        "signatureAlgorithm",
        "zeitFormat",
        "pdEncoding",
        "publicKey",
        "tseZertifikatEins",
        "tseZertifikatZwei",
})
public class StammTse implements Validatable<StammTse> {
    public static final String FILE_NAME = "tse.csv";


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

    // These three fields use types from the shared types package, so validate can only null-check
    // them here.
    @JsonProperty("TSE_SIG_ALGO")
    private SignatureAlgorithm signatureAlgorithm;

    @JsonProperty("TSE_ZEITFORMAT")
    private LogTimeFormat zeitFormat;

    @JsonProperty("TSE_PD_ENCODING")
    private ProcessDataEncoding pdEncoding;

    @JsonProperty("TSE_PUBLIC_KEY")
    private String publicKey;

    @JsonProperty("TSE_ZERTIFIKAT_I")
    private String tseZertifikatEins;

    @JsonProperty("TSE_ZERTIFIKAT_II")
    private String tseZertifikatZwei;

    @JsonProperty("TSE_ZERTIFIKAT_III")
    private String tseZertifikatDrei;

    @JsonProperty("TSE_ZERTIFIKAT_IV")
    private String tseZertifikatVier;

    @JsonProperty("TSE_ZERTIFIKAT_V")
    private String tseZertifikatFuenf;

    @Override
    public Set<com.tormetra.dfka2dsfinvk.validation.ConstraintViolation<StammTse>> validate() {
        Set<com.tormetra.dfka2dsfinvk.validation.ConstraintViolation<StammTse>> constraintViolations = new HashSet<>();
        // Each validator gets the value, this row and the Java property name rather than the
        // column name, so a violation points back to the field. Mandatory strings pass false as
        // the first argument.
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(this.zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(this.zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(this.zNr, this, "zNr"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(this.id, this, "id"));
        // The serial passes 68 as its upper bound, where zKasseId passes 50.
        constraintViolations.addAll(new StringValidator(false, 1, 68, null).validate(this.serial, this, "serial"));
        constraintViolations.addAll(new NotNullValidator<SignatureAlgorithm>().validate(this.signatureAlgorithm, this, "signatureAlgorithm"));
        constraintViolations.addAll(new NotNullValidator<LogTimeFormat>().validate(this.zeitFormat, this, "zeitFormat"));
        constraintViolations.addAll(new NotNullValidator<ProcessDataEncoding>().validate(this.pdEncoding, this, "pdEncoding"));
        // The public key passes 512 as its upper bound, and each certificate passes 1000.
        constraintViolations.addAll(new StringValidator(false, 1, 512, null).validate(this.publicKey, this, "publicKey"));
        constraintViolations.addAll(new StringValidator(false, 1, 1000, null).validate(this.tseZertifikatEins, this, "tseZertifikatEins"));
        /*
         * zerti 2-5 sind nicht mandator
         */
        constraintViolations.addAll(new StringValidator(true, 1, 1000, null).validate(this.tseZertifikatZwei, this, "tseZertifikatZwei"));
        constraintViolations.addAll(new StringValidator(true, 1, 1000, null).validate(this.tseZertifikatDrei, this, "tseZertifikatDrei"));
        constraintViolations.addAll(new StringValidator(true, 1, 1000, null).validate(this.tseZertifikatVier, this, "tseZertifikatVier"));
        constraintViolations.addAll(new StringValidator(true, 1, 1000, null).validate(this.tseZertifikatFuenf, this, "tseZertifikatFuenf"));
        // The result is an empty set when every check passes. Two equal violations collapse into
        // one only if ConstraintViolation defines equals.
        return constraintViolations;
    }
}
