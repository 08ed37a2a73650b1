/*
 * Lets Gson handle enums by lowercase names. For each enum type it builds a map from the
 * lowercased toString of every constant, writes constants in that form, and matches incoming
 * strings regardless of case.
 */
package com.sumup.base.network.serverdriven.cube.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LowercaseEnumTypeAdapterFactory implements TypeAdapterFactory {

    private String toLowercase(Object o) {
        return o.toString().toLowerCase(Locale.US);
    }

    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<T> rawType = (Class<T>) type.getRawType();
        // Returning null tells Gson this factory does not handle the type, so non-enum types fall
        // through to other adapters.
        if (!rawType.isEnum()) {
            return null;
        }

        // The map is built once per enum type, when the adapter is created. If two constants
        // lowercase to the same string, the later-declared one overwrites the earlier.
        final Map<String, T> lowercaseToConstant = new HashMap<String, T>();
        for (T constant : rawType.getEnumConstants()) {
            lowercaseToConstant.put(toLowercase(constant), constant);
        }

        return new TypeAdapter<T>() {
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(toLowercase(value));
                }
            }

            public T read(JsonReader reader) throws IOException {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                // Locale.US keeps lowercasing independent of the device locale. For example,
                // "TXGW" and "txgw" both become "txgw" and resolve to TXGW. A string with no
                // matching constant yields null instead of an error.
                return lowercaseToConstant.get(reader.nextString().toLowerCase(Locale.US));
            }
        };
    }
}
