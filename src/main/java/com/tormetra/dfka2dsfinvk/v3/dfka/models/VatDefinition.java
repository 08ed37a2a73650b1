/*
 * Jackson maps the JSON keys id, percentage and description onto these fields, and Lombok's @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * A VAT id with its rate.
 */
@Data
public class VatDefinition {
    @JsonProperty("id")
    private Long id;

    @JsonProperty("percentage")
    private Percentage percentage;

    @JsonProperty("description")
    private String description;
}
