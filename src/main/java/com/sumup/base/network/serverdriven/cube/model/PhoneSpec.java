/*
 * Holds phone rules per country plus the local country's rule. getValidationRuleForCountry scans
 * the country list for a case-insensitive code match and caches the outcome per code in a lazily
 * created map, caching misses as null as well. setCountries does not reset that cache, so codes
 * looked up earlier keep their earlier result.
 */
package com.sumup.base.network.serverdriven.cube.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sumup.android.logging.Log;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneSpec implements Serializable {
    /**
     * Empty by default, so before setCountries every lookup finds nothing and caches null.
     */
    private List<Country> mCountries = Collections.emptyList();
    private Country mLocalCountry;
    private Map<String, Country> mMap;

    @Nullable
    private Country findRuleFor(@NonNull final String countryIso) {
        // Linear scan in which the first matching country wins; a country with a null code throws
        // NullPointerException here.
        for (final Country country : mCountries) {
            if (country.getCountryCode()
                       .equalsIgnoreCase(countryIso)) {
                return country;
            }
        }
        return null;
    }

    @NonNull
    public List<Country> getCountries() {
        return mCountries;
    }

    @Nullable
    public Country getLocalCountry() {
        // Only logs the problem; the value is still returned and may be null.
        if (mLocalCountry == null || TextUtils.isEmpty(mLocalCountry.getCountryCode())) {
            Log.e("Local country spec is null or otherwise invalid!");
        }

        return mLocalCountry;
    }

    @Nullable
    public Country getValidationRuleForCountry(@NonNull final String countryIso) {
        if (mMap == null) {
            mMap = new HashMap<>();
        }

        // Lookups are cached, including those that found no rule.
        if (!mMap.containsKey(countryIso)) {
            // Cache keys are the code as passed, so "de" and "DE" get separate entries even though
            // both resolve to the same rule.
            mMap.put(countryIso, findRuleFor(countryIso));
        }

        return mMap.get(countryIso);
    }

    public void setCountries(@NonNull final List<Country> countries) {
        mCountries = countries;
    }

    public void setLocalCountry(@NonNull final Country country) {
        mLocalCountry = country;
    }
}
