/*
 * One definition: the custom field's name and a description of what it holds.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * A custom field used in the document: its name and meaning.
 */
@Data
public class CustomFieldDefinition {
    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;
}
