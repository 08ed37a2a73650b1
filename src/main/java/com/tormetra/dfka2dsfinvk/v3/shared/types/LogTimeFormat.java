/*
 * Names the formats a TSE may use for its log time. Each constant carries its exact JSON string,
 * which @JsonValue writes and fromString reads back, so reading and writing stay symmetric.
 */
package com.tormetra.dfka2dsfinvk.v3.shared.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Format of a TSE log time.
 */
public enum LogTimeFormat {

	UNIX_TIME ("unixTime" ),
	UTC_TIME ("utcTime" ),
	UTC_TIME_WITH_SECONDS ("utcTimeWithSeconds" ),
	GENERALIZED_TIME ("generalizedTime" ),
	GENERALIZED_TIME_WITH_MILLIS ("generalizedTimeWithMilliseconds" );

    private String value;
    /**
     * Reverse lookup from JSON string to constant, filled once in the static block below after all
     * constants exist.
     */
    private final static Map<String, LogTimeFormat> CONSTANTS = new HashMap<String, LogTimeFormat>();

    static {
        for (LogTimeFormat c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private LogTimeFormat(String value) {
        this.value = value;
    }

    public String toString() {
        return this.value;
    }

    @JsonValue
    public String getValue() {
        return this.value;
    }

    @JsonCreator
    public static LogTimeFormat fromString(String value) {
        // Matching is exact and case-sensitive: generalizedTime gives GENERALIZED_TIME, while
        // GeneralizedTime or null throws IllegalArgumentException.
        LogTimeFormat constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException("Invalid LogTimeFormat value: "+ value);
        } else {
            return constant;
        }
    }

}
