/*
 * Gson reads and writes the seven export states through the nested Adapter. Here the wire text and
 * the constant names are spelled alike, so only the text passed to fromValue decides the constant.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * State of a TAR export.
 */
@JsonAdapter(ExportState.Adapter.class)
public enum ExportState {
    PENDING("PENDING"),
    WORKING("WORKING"),
    COMPLETED("COMPLETED"),
    CANCELLED("CANCELLED"),
    EXPIRED("EXPIRED"),
    DELETED("DELETED"),
    ERROR("ERROR");

    private String value;

    ExportState(String value) {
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
     * Matching is exact, so a state not listed here, or "pending" in lower case, throws
     * IllegalArgumentException and aborts parsing the export.
     */
    public static ExportState fromValue(String value) {
        for (ExportState b : ExportState.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ExportState> {
        @Override
        public void write(final JsonWriter jsonWriter, final ExportState enumeration) throws IOException {
            // With @JsonAdapter's default null-safety, Gson writes null itself, so enumeration is
            // non-null here.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public ExportState read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return ExportState.fromValue(value);
        }
    }
}
