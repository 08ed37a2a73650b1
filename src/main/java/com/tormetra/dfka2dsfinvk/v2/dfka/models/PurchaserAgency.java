/*
 * A principal in agency business, identified by a numeric id, with name, address and tax ids.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * A principal for whom sales are made (agency business).
 */
@Data
public class PurchaserAgency {
    @JsonProperty("id")
    private Long id;

    @JsonProperty("name")
    private Name name;

    @JsonProperty("address")
    private Address address;

    @JsonProperty("tax_number")
    private TaxNumber taxNumber;

    @JsonProperty("vat_id_number")
    private VatIdNumber vatIdNumber;
}
