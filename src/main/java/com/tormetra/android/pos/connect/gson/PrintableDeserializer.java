/*
 * Resolves an abstract Printable from JSON. The object's "className" value is appended to a fixed
 * package prefix and loaded by reflection, and the whole element is then parsed as that concrete
 * class through WiConnegson's printables Gson.
 */
package com.tormetra.android.pos.connect.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.tormetra.android.wiegen.print.dto.Printable;

import java.lang.reflect.Type;

public class PrintableDeserializer implements JsonDeserializer<Printable> {

    private final static String pkg = "com.tormetra.android.wiegen.print.dto.";

    @Override
    public Printable deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return WiConnegson.fromPrintablesJson(json, Class.forName(pkg + json.getAsJsonObject().get("className").getAsString()));
        } catch (Exception ex) {
            // Any failure is rethrown as JsonParseException, so Gson's caller sees one exception
            // type. This covers a non-object element, a missing "className" member and an unknown
            // class.
            throw new JsonParseException(ex);
        }
    }
}
