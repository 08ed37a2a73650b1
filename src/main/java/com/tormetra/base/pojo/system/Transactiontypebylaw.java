/*
 * Builds the law-specific name of a transaction type on demand from the Transactiontype enum.
 */
package com.tormetra.base.pojo.system;

/**
 * The name a transaction type has under a country's law; only Germany (country 38, DSFinV-K)
 * has names.
 */
public class Transactiontypebylaw {

    public static final long COUNTRY_DE = 38L;

    private final long transactiontype_id;
    private final long country_id;
    private final String description;

    public Transactiontypebylaw(long transactiontype_id, long country_id, String description) {
        this.transactiontype_id = transactiontype_id;
        this.country_id = country_id;
        this.description = description;
    }

    /**
     * Null when the type is unknown or the country has no names.
     */
    public static Transactiontypebylaw getByTypeIdAndCountryId(Long transactiontypeId, long countryId) {
        // A null id returns null here without being unboxed.
        Transactiontype type = transactiontypeId == null ? null : Transactiontype.getById(transactiontypeId);
        if (type == null || countryId != COUNTRY_DE) {
            return null;
        }
        // For id 5 and country 38 the description is "AVBelegstorno"; any other country gives
        // null.
        return new Transactiontypebylaw(type.getId(), countryId, type.getDescription());
    }

    public long getTransactiontype_id() {
        return transactiontype_id;
    }

    public long getCountry_id() {
        return country_id;
    }

    public String getDescription() {
        return description;
    }
}
