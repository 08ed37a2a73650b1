/*
 * Synced address record holding city, street, house number, postal code and a country id. The
 * Country object is kept only in memory, because @JsonIgnore leaves it out of JSON.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Address extends SyncBase {

    private String city;
    /**
     * setCountry does not touch country_id, so the object and the id can differ; only the id is
     * serialized.
     */
    @JsonIgnore
    private Country country;
    private Long country_id;
    private String housenumber;
    private Long location_id;
    private String postalcode;
    private String street;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Long getCountry_id() {
        return country_id;
    }

    public void setCountry_id(Long country_id) {
        this.country_id = country_id;
    }

    public String getHousenumber() {
        return housenumber;
    }

    public void setHousenumber(String housenumber) {
        this.housenumber = housenumber;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
