/*
 * Pairs the two encodings with their JSON text. Serialisation goes through getValue, and
 * deserialisation through fromString, which looks the text up in a table built once at class load.
 */
package com.tormetra.dfka2dsfinvk.v2.shared.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Encoding of the process data a TSE signs.
 */
public enum ProcessDataEncoding {

	UTF_8 ("UTF-8" ),
	ASCII ("ASCII" );

    private String value;
    private final static Map<String, ProcessDataEncoding> CONSTANTS = new HashMap<String, ProcessDataEncoding>();

    static {
        // Enum static blocks run after every constant exists, so values() is complete here; two
        // constants with the same text would leave only the later one in the map.
        for (ProcessDataEncoding c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private ProcessDataEncoding(String value) {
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
    public static ProcessDataEncoding fromString(String value) {
        ProcessDataEncoding constant = CONSTANTS.get(value);
        // Only the exact texts "UTF-8" and "ASCII" match; "utf-8" or "UTF8" end up here and throw.
        if (constant == null) {
            throw new IllegalArgumentException("Invalid ProcessDataEncoding value: "+ value);
        } else {
            return constant;
        }
    }

}
