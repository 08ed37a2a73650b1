/*
 * Builds the law-specific name of a business case type on demand from the Businesscasetype enum,
 * not from stored rows.
 */
package com.tormetra.base.pojo.system;

/**
 * The name a business case type has under a country's law; only Germany (country 38, DSFinV-K)
 * has names.
 */
public class Businesscasetypebylaw {

    public static final long COUNTRY_DE = 38L;

    private final long businesscasetype_id;
    private final long country_id;
    private final String description;

    public Businesscasetypebylaw(long businesscasetype_id, long country_id, String description) {
        this.businesscasetype_id = businesscasetype_id;
        this.country_id = country_id;
        this.description = description;
    }

    /**
     * Null when the type is unknown or the country has no names.
     */
    public static Businesscasetypebylaw getByTypeIdAndCountryId(Long businesscasetypeId, long countryId) {
        // The null check keeps a missing id from being unboxed into getById.
        Businesscasetype type = businesscasetypeId == null ? null : Businesscasetype.getById(businesscasetypeId);
        if (type == null || countryId != COUNTRY_DE) {
            return null;
        }
        // A new object per call: for id 4 and country 38 the description is "Rabatt", and for
        // country 39 the result is null.
        return new Businesscasetypebylaw(type.getId(), countryId, type.getDescription());
    }

    public long getBusinesscasetype_id() {
        return businesscasetype_id;
    }

    public long getCountry_id() {
        return country_id;
    }

    public String getDescription() {
        return description;
    }
}
