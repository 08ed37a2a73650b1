/*
 * Place where the cash register stands, with its own name, address and VAT id, and the cash
 * register it holds.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * The location the cash register stands at.
 */
@Data
public class Location {
    @JsonProperty("name")
    private Name name;

    @JsonProperty("address")
    private Address address;

    @JsonProperty("vat_id_number")
    private VatIdNumber vatIdNumber;

    @JsonProperty("cash_register")
    private CashRegister cashRegister;
}
