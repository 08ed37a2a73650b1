/*
 * Free key/value pairs. @JsonAnySetter collects each JSON property into the map, and
 * @JsonAnyGetter writes them back out flat, in input order.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import java.util.LinkedHashMap;
import java.util.Map;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Free key/value pairs.
 */
@Data @NoArgsConstructor
public class CustomFields {
    private Map<String, String> customFields = new LinkedHashMap<>();

    public CustomFields(Map<String, String> customFields) {
        // Copies the entries into this object's own map, so later changes to the argument do not
        // show up here.
        this.customFields.putAll(customFields);
    }

    @JsonAnyGetter
    public Map<String, String> getCustomFields() {
        return customFields;
    }

    @JsonAnySetter
    public void put(String key, String value) {
        customFields.put(key, value);
    }
}
