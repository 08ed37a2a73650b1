/*
 * Jackson data holder for a postal address, with each field bound to one snake_case JSON key; the
 * country code is built through CountryCode.fromValue, so an unknown code makes reading fail.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tormetra.dfka2dsfinvk.v2.shared.types.CountryCode;
import lombok.Data;

/**
 * A postal address.
 */
@Data
public class Address {
    @JsonProperty("street")
    private String street;

    @JsonProperty("postal_code")
    private String postalCode;

    @JsonProperty("city")
    private String city;

    @JsonProperty("country_code")
    private CountryCode countryCode;
}
