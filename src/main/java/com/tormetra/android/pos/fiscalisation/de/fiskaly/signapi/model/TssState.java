/*
 * Lists the six TSS states as an enum that Gson reads and writes as exact strings through its
 * Adapter, with the same constants, value strings and lookup as TssResponse.StateEnum.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets state
 */
@JsonAdapter(TssState.Adapter.class)
public enum TssState {
    CREATED("CREATED"),
    
    UNINITIALIZED("UNINITIALIZED"),
    
    INITIALIZED("INITIALIZED"),
    
    DISABLED("DISABLED"),
    
    DELETED("DELETED"),
    
    DEFECTIVE("DEFECTIVE");

    private String value;

    TssState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Convert the given value to an instance of TssState
     *
     * @param value String value of the enum
     * @return TssState
     */
    public static TssState fromValue(String value) {
        // Matching is exact and case-sensitive; a lowercase string or null finds no constant and
        // throws IllegalArgumentException quoting the input.
        for (TssState b : TssState.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TssState> {
        @Override
        public void write(final JsonWriter jsonWriter, final TssState enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TssState read(final JsonReader jsonReader) throws IOException {
            // An unknown string read from JSON propagates that exception out of parsing.
            String value = jsonReader.nextString();
            return TssState.fromValue(value);
        }
    }
}
