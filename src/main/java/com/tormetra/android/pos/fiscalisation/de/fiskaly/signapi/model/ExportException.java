/*
 * Enumerates export error codes and converts between each constant and its wire string, which
 * carries an "E_" prefix that the constant name drops. The nested Adapter, bound through
 * @JsonAdapter, makes Gson write getValue() and read through fromValue, so only the exact prefixed
 * strings round-trip.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


@JsonAdapter(ExportException.Adapter.class)
public enum ExportException {
  
  UNEXPECTED("E_UNEXPECTED"),
  
  ID_NOT_FOUND("E_ID_NOT_FOUND"),
  
  BAD_REQUEST("E_BAD_REQUEST"),
  
  INTERNAL("E_INTERNAL"),
  
  TRANSACTION_ID_NOT_FOUND("E_TRANSACTION_ID_NOT_FOUND"),
  
  NO_DATA_AVAILABLE("E_NO_DATA_AVAILABLE"),
  
  TOO_MANY_RECORDS("E_TOO_MANY_RECORDS"),
  
  ALREADY_PROCESSING("E_ALREADY_PROCESSING");

  private String value;

  ExportException(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Gives the prefixed code, so string concatenation shows "E_INTERNAL" even though name() is
    // "INTERNAL".
    return String.valueOf(value);
  }

  /**
   * Matches the full wire string: "E_INTERNAL" returns INTERNAL, while "INTERNAL" or null throws
   * IllegalArgumentException.
   */
  public static ExportException fromValue(String value) {
    for (ExportException b : ExportException.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  public static class Adapter extends TypeAdapter<ExportException> {
    @Override
    public void write(final JsonWriter jsonWriter, final ExportException enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public ExportException read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return ExportException.fromValue(value);
    }
  }
}
