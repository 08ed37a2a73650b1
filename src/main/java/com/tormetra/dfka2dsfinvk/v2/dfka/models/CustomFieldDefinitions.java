/*
 * Holds an open set of custom field definitions whose JSON keys are not known in advance. The
 * any-setter takes every key of the JSON object and the any-getter writes the map back out as flat
 * keys, so a round trip keeps the same shape.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import java.util.LinkedHashMap;
import java.util.Map;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The custom fields that the document uses.
 */
@Data @NoArgsConstructor
public class CustomFieldDefinitions {
    /**
     * A LinkedHashMap keeps keys in the order they were read, so output order matches input order.
     */
    private Map<String, CustomFieldDefinition> customFieldDefinitions = new LinkedHashMap<>();

    /**
     * Copies the entries into the class's own map, so later changes to the argument map do not
     * reach it.
     */
    public CustomFieldDefinitions(Map<String, CustomFieldDefinition> customFieldDefinitions) {
        this.customFieldDefinitions.putAll(customFieldDefinitions);
    }

    @JsonAnyGetter
    public Map<String, CustomFieldDefinition> getCustomFieldDefinitions() {
        return customFieldDefinitions;
    }

    @JsonAnySetter
    public void put(String key, CustomFieldDefinition value) {
        customFieldDefinitions.put(key, value);
    }
}
