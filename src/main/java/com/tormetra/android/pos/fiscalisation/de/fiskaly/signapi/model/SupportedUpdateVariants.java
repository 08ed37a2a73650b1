/*
 * Three update variants, each written and read by the nested Adapter as the same upper-case text
 * as its constant name.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Which transaction updates a TSS accepts.
 */
@JsonAdapter(SupportedUpdateVariants.Adapter.class)
public enum SupportedUpdateVariants {
    SIGNED("SIGNED"),
    UNSIGNED("UNSIGNED"),
    ALL("ALL");

    private String value;

    SupportedUpdateVariants(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // toString gives the same wire text, e.g. SIGNED as "SIGNED", when the value is joined
        // into strings.
        return String.valueOf(value);
    }

    /**
     * Scans values() with an exact comparison: "ALL" gives ALL, while "all" or null throws
     * IllegalArgumentException, so Gson fails the enclosing object.
     */
    public static SupportedUpdateVariants fromValue(String value) {
        for (SupportedUpdateVariants b : SupportedUpdateVariants.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<SupportedUpdateVariants> {
        @Override
        public void write(final JsonWriter jsonWriter, final SupportedUpdateVariants enumeration) throws IOException {
            // Writes getValue, not name(), so changing a constant's string changes the JSON while
            // the Java name stays the same.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public SupportedUpdateVariants read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return SupportedUpdateVariants.fromValue(value);
        }
    }
}
