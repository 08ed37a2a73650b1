/*
 * Country code value type that always holds an ISO 3166-1 alpha-3 code. fromValue accepts alpha-2
 * or alpha-3 input and rejects anything else, and JSON reading and writing both go through it.
 */
package com.tormetra.dfka2dsfinvk.v1.shared.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * ISO 3166-1 alpha-3 country code; fromValue also takes the alpha-2 form and maps it.
 */
public final class CountryCode {

    private static final Map<String, String> ALPHA3 = new HashMap<>();

    static {
        // Built once from the JDK's locale data, mapping an alpha-2 key to its alpha-3 value, for
        // example DE to DEU.
        for (String alpha2 : Locale.getISOCountries()) {
            ALPHA3.put(alpha2, new Locale("", alpha2).getISO3Country());
        }
    }

    private final String value;

    private CountryCode(String value) {
        this.value = value;
    }

    @JsonValue
    public String value() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CountryCode && ((CountryCode) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @JsonCreator
    public static CountryCode fromValue(String value) {
        // The input is trimmed and upper-cased with Locale.ROOT, so " de " becomes DE and maps to
        // DEU.
        String code = value == null ? "" : value.trim().toUpperCase(Locale.ROOT);
        if (ALPHA3.containsKey(code)) {
            return new CountryCode(ALPHA3.get(code));
        }
        // containsValue scans every entry, so an alpha-3 input such as DEU costs a linear search.
        if (ALPHA3.containsValue(code)) {
            return new CountryCode(code);
        }
        throw new IllegalArgumentException("Invalid CountryCode value: " + value);
    }
}
