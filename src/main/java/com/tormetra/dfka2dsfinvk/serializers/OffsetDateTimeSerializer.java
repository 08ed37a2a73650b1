/*
 * Jackson serializer that writes a threetenbp OffsetDateTime as text to the second, keeping the
 * value's own offset.
 */
package com.tormetra.dfka2dsfinvk.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Writes a point in time as DSFinV-K wants it: ISO 8601 with offset, to the second, e.g.
 * 2020-03-01T10:15:00+01:00.
 */
public class OffsetDateTimeSerializer extends JsonSerializer<OffsetDateTime> {
    /**
     * XXX prints the offset with a colon, and prints Z for a zero offset. Fractional seconds are
     * dropped, not rounded, so 10:15:00.9+01:00 is written as 2020-03-01T10:15:00+01:00, and a UTC
     * value ends in Z.
     */
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    @Override
    public void serialize(OffsetDateTime value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // Formats in the value's own offset without converting to another zone.
        gen.writeString(value.format(FORMAT));
    }
}
