package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import java.util.LinkedHashMap;
import java.util.Map;
import lombok.Data;

/**
 * Free key/value pairs.
 */
@Data
public class CustomFields {
    private Map<String, String> customFields = new LinkedHashMap<>();

    @JsonAnyGetter
    public Map<String, String> getCustomFields() {
        return customFields;
    }

    @JsonAnySetter
    public void put(String key, String value) {
        customFields.put(key, value);
    }
}
