/*
 * Builds a Pattern from a JSON object such as {"pattern": "^3[0-9]"}, compiling with default flags
 * unless a "flags" member is present. A non-object element fails in getAsJsonObject, and a missing
 * "pattern" member fails when read.
 */
package com.sumup.base.network.serverdriven.cube.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.regex.Pattern;

public class RegexPatternTypeAdapterFactory implements JsonDeserializer<Pattern> {
    @Override
    public Pattern deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        String pattern = object.get("pattern").getAsString();
        if (!object.has("flags")) {
            return Pattern.compile(pattern);
        }

        // The integer becomes the Pattern.compile flags bitmask, such as Pattern.CASE_INSENSITIVE
        // | Pattern.MULTILINE combined.
        return Pattern.compile(pattern, object.get("flags").getAsInt());
    }
}
