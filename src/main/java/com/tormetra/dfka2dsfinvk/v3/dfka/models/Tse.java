/*
 * JSON model of a closing's TSE set-up: the encoding of the signed process data and the list of
 * modules, each with its own tse_id.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tormetra.dfka2dsfinvk.v3.shared.types.ProcessDataEncoding;
import java.util.List;
import lombok.Data;

/**
 * The TSE of a closing and its modules.
 */
@Data
public class Tse {
    @JsonProperty("process_data_encoding")
    private ProcessDataEncoding processDataEncoding;

    @JsonProperty("modules")
    private List<TseModule> modules;
}
