/*
 * Five log-time formats, mapped by the nested Adapter to camel-case JSON text such as "unixTime"
 * instead of their constant names.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Format of the log time of a signature.
 */
@JsonAdapter(TimestampFormat.Adapter.class)
public enum TimestampFormat {
    UNIX_TIME("unixTime"),
    UTC_TIME("utcTime"),
    UTC_TIME_WITH_SECONDS("utcTimeWithSeconds"),
    GENERALIZED_TIME("generalizedTime"),
    GENERALIZED_TIME_WITH_MILLISECONDS("generalizedTimeWithMilliseconds");

    private String value;

    TimestampFormat(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Wire text again, e.g. GENERALIZED_TIME_WITH_MILLISECONDS prints as
        // "generalizedTimeWithMilliseconds".
        return String.valueOf(value);
    }

    /**
     * The comparison is case-sensitive, so "UNIXTIME" or "unixtime" finds no constant and throws;
     * only the exact camel-case spellings listed above match.
     */
    public static TimestampFormat fromValue(String value) {
        for (TimestampFormat b : TimestampFormat.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TimestampFormat> {
        @Override
        public void write(final JsonWriter jsonWriter, final TimestampFormat enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TimestampFormat read(final JsonReader jsonReader) throws IOException {
            // A JSON null never reaches this line while @JsonAdapter's default null-safety stays
            // on; Gson returns null for the field instead.
            String value = jsonReader.nextString();
            return TimestampFormat.fromValue(value);
        }
    }
}
