/*
 * Gson converts this enum only through its Adapter, writing and reading the strings "UTF-8" and
 * "ASCII" rather than the constant names.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Encoding of the transaction data a TSS signs.
 */
@JsonAdapter(DataEncoding.Adapter.class)
public enum DataEncoding {
    UTF_8("UTF-8"),
    ASCII("ASCII");

    private String value;

    DataEncoding(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Gives the wire text, so UTF_8 prints as "UTF-8", not as its constant name.
        return String.valueOf(value);
    }

    /**
     * Linear search over the two constants with an exact comparison; "utf-8" in lower case, or
     * null, matches nothing and throws IllegalArgumentException.
     */
    public static DataEncoding fromValue(String value) {
        for (DataEncoding b : DataEncoding.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<DataEncoding> {
        @Override
        public void write(final JsonWriter jsonWriter, final DataEncoding enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public DataEncoding read(final JsonReader jsonReader) throws IOException {
            // nextString also accepts a JSON number and returns its text, which then fails in
            // fromValue.
            String value = jsonReader.nextString();
            return DataEncoding.fromValue(value);
        }
    }
}
