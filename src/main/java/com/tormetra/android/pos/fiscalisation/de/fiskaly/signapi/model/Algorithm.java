/*
 * Maps each constant to its JSON text. The nested Adapter, bound by @JsonAdapter, writes getValue
 * and reads through fromValue, so Gson never uses the Java constant names.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Signature algorithm of a TSS.
 */
@JsonAdapter(Algorithm.Adapter.class)
public enum Algorithm {
    ECDSA_PLAIN_SHA256("ecdsa-plain-SHA256"),
    ECDSA_PLAIN_SHA384("ecdsa-plain-SHA384");

    private String value;

    Algorithm(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Yields the wire text, e.g. ECDSA_PLAIN_SHA256 prints "ecdsa-plain-SHA256", which is also
        // what string concatenation with it produces.
        return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive match: "ecdsa-plain-sha256" or null finds nothing and throws, which
     * fails the whole response parse.
     */
    public static Algorithm fromValue(String value) {
        for (Algorithm b : Algorithm.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<Algorithm> {
        @Override
        public void write(final JsonWriter jsonWriter, final Algorithm enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public Algorithm read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return Algorithm.fromValue(value);
        }
    }
}
