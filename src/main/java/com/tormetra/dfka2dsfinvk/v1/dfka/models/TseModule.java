/*
 * One TSE module of a closing, with its id, serial, signature algorithm, log time format and
 * certificate. The two enums throw on unknown strings while reading.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tormetra.dfka2dsfinvk.v1.shared.types.LogTimeFormat;
import com.tormetra.dfka2dsfinvk.v1.shared.types.SignatureAlgorithm;
import lombok.Data;

/**
 * One TSE module: serial, algorithm, time format, certificate.
 */
@Data
public class TseModule {
    /**
     * Read from tse_id, the same key TseData uses to name its module.
     */
    @JsonProperty("tse_id")
    private Long id;

    @JsonProperty("serial_number")
    private String serialNumber;

    @JsonProperty("signature_algorithm")
    private SignatureAlgorithm signatureAlgorithm;

    @JsonProperty("log_time_format")
    private LogTimeFormat logTimeFormat;

    @JsonProperty("certificate")
    private String certificate;
}
