/*
 * Maps the two environment labels to enum constants and back, with a nested Gson adapter that
 * writes and reads each constant as its exact label string.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets env
 */
@JsonAdapter(Environment.Adapter.class)
public enum Environment {
  
  TEST("TEST"),
  
  LIVE("LIVE");

  private String value;

  Environment(String value) {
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
   * Linear search over values() with case-sensitive equals, so "LIVE" yields LIVE, but "live" or
   * null throws IllegalArgumentException.
   */
  public static Environment fromValue(String value) {
    for (Environment b : Environment.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  public static class Adapter extends TypeAdapter<Environment> {
    @Override
    public void write(final JsonWriter jsonWriter, final Environment enumeration) throws IOException {
      // Writes the label rather than name(); a null enumeration throws NullPointerException here.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public Environment read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return Environment.fromValue(value);
    }
  }
}
