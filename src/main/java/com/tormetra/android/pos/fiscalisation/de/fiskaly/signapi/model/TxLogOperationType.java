/*
 * Three operations a log entry can name, carried in JSON as "startTransaction",
 * "updateTransaction" and "finishTransaction" through the nested Adapter.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Operation a transaction log entry records.
 */
@JsonAdapter(TxLogOperationType.Adapter.class)
public enum TxLogOperationType {
    START_TRANSACTION("startTransaction"),
    UPDATE_TRANSACTION("updateTransaction"),
    FINISH_TRANSACTION("finishTransaction");

    private String value;

    TxLogOperationType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // String.valueOf keeps toString in step with the JSON text, e.g. START_TRANSACTION gives
        // "startTransaction".
        return String.valueOf(value);
    }

    /**
     * Returns the first constant whose wire text equals value exactly; "finishtransaction" or an
     * unknown operation throws IllegalArgumentException and so aborts reading the log entry.
     */
    public static TxLogOperationType fromValue(String value) {
        for (TxLogOperationType b : TxLogOperationType.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TxLogOperationType> {
        @Override
        public void write(final JsonWriter jsonWriter, final TxLogOperationType enumeration) throws IOException {
            // getValue, not the constant name, goes to the writer, so FINISH_TRANSACTION is
            // written as "finishTransaction".
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TxLogOperationType read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return TxLogOperationType.fromValue(value);
        }
    }
}
