/*
 * Gson serializer and deserializer pair for byte[]; it takes effect only for the type it is
 * registered under on the Gson builder.
 */
package com.tormetra.android.pos.connect.gson;

import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes byte arrays as one Base64 string (no line breaks) instead of a JSON array of numbers.
 */
public class ByteArrayToBase64TypeAdapter implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {

    @Override
    public JsonElement serialize(byte[] src, Type typeOfSrc, JsonSerializationContext context) {
        // NO_WRAP keeps the output on one line; for example, bytes 1, 2, 3 become the string
        // "AQID".
        return new JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP));
    }

    @Override
    public byte[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Decoding expects a JSON string; malformed Base64 makes Base64.decode throw
        // IllegalArgumentException.
        return Base64.decode(json.getAsString(), Base64.NO_WRAP);
    }
}
