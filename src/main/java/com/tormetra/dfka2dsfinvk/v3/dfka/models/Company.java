/*
 * JSON model of the operating company: name, address, tax number, VAT id and the location, which
 * in turn holds the cash register. Lombok supplies the accessors.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * The company that runs the cash register.
 */
@Data
public class Company {
    @JsonProperty("name")
    private Name name;

    @JsonProperty("address")
    private Address address;

    @JsonProperty("tax_number")
    private TaxNumber taxNumber;

    @JsonProperty("vat_id_number")
    private VatIdNumber vatIdNumber;

    @JsonProperty("location")
    private Location location;
}
