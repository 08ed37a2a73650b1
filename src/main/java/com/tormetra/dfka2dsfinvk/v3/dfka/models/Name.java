/*
 * Wraps one string under the key "name", so a name is written as a nested object.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A name.
 */
@Data @NoArgsConstructor @AllArgsConstructor
public class Name {
    @JsonProperty("name")
    private String name;
}
