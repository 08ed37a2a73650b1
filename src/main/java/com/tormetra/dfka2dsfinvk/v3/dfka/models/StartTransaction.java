/*
 * Holds the log time at which a TSE transaction started, read as an OffsetDateTime.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import org.threeten.bp.OffsetDateTime;

/**
 * Start of a TSE transaction.
 */
@Data
public class StartTransaction {
    @JsonProperty("log_time")
    private OffsetDateTime logTime;
}
