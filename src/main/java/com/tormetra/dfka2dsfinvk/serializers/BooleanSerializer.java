/*
 * Jackson serializer that turns a Boolean into the text 1 or 0.
 */
package com.tormetra.dfka2dsfinvk.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes DSFinV-K booleans as 1 (true) and 0 (false).
 */
public class BooleanSerializer extends JsonSerializer<Boolean> {
    @Override
    public void serialize(Boolean value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // Writes a JSON string rather than a number token, as every serializer in this package
        // does.
        gen.writeString(value ? "1" : "0");
    }
}
