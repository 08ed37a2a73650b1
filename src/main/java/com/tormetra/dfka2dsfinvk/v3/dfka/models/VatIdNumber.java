/*
 * A single-field holder that Jackson reads from and writes to the JSON key vat_id_number; Lombok
 * supplies both constructors and value equality.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A VAT identification number.
 */
@Data @NoArgsConstructor @AllArgsConstructor
public class VatIdNumber {
    @JsonProperty("vat_id_number")
    private String vatIdNumber;
}
