/*
 * Lists the three transaction states and the text each uses in JSON; the annotation attaches
 * Adapter, so Gson writes and reads every TxState as that text.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(TxState.Adapter.class)
public enum TxState {
  ACTIVE("ACTIVE"),
  CANCELLED("CANCELLED"),
  FINISHED("FINISHED");

  private String value;

  TxState(String value) {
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
   * Scans the constants for an exact, case-sensitive match: "FINISHED" gives FINISHED, while
   * "finished" or null matches nothing and throws IllegalArgumentException.
   */
  public static TxState fromValue(String value) {
    for (TxState b : TxState.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  public static class Adapter extends TypeAdapter<TxState> {
    @Override
    public void write(final JsonWriter jsonWriter, final TxState enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public TxState read(final JsonReader jsonReader) throws IOException {
      // Any string other than the three values makes fromValue throw, so an unknown state in the
      // JSON fails the read.
      String value = jsonReader.nextString();
      return TxState.fromValue(value);
    }
  }
}
