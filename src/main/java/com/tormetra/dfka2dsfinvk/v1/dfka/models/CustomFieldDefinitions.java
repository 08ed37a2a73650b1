/*
 * Catches every JSON property of its object into an ordered string map, and writes them back out
 * as plain properties.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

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
     * LinkedHashMap keeps entries in the order they were read, so the output order matches the
     * input order.
     */
    private Map<String, String> customFieldDefinitions = new LinkedHashMap<>();

    public CustomFieldDefinitions(Map<String, String> customFieldDefinitions) {
        this.customFieldDefinitions.putAll(customFieldDefinitions);
    }

    @JsonAnyGetter
    public Map<String, String> getCustomFieldDefinitions() {
        return customFieldDefinitions;
    }

    @JsonAnySetter
    public void put(String key, String value) {
        // If a key repeats, the last value wins.
        customFieldDefinitions.put(key, value);
    }
}
