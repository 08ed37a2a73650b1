/*
 * The operator of a transaction, with id and name as plain strings.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * The operator of a transaction.
 */
@Data
public class User {
    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;
}
