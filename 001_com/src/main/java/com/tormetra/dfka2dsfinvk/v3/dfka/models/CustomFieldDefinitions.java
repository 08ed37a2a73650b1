package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import lombok.Data;

/**
 * The custom fields that the document uses.
 */
@Data
public class CustomFieldDefinitions {
    @JsonProperty("custom_field_definitions")
    private List<CustomFieldDefinition> customFieldDefinitions;
}
