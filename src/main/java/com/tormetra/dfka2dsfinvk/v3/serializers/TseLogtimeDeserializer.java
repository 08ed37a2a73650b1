/*
 * A Jackson deserializer that turns a JSON string into a ThreeTen backport OffsetDateTime and
 * keeps the offset given in the text.
 */
package com.tormetra.dfka2dsfinvk.v3.serializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Reads a TSE log time given as ISO-8601 date-time with offset, with or without fractions.
 */
public class TseLogtimeDeserializer extends JsonDeserializer<OffsetDateTime> {

    @Override
    public OffsetDateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        String text = p.getValueAsString();
        // Null, empty or blank text yields null rather than an error. Other text is trimmed first,
        // and text without an offset makes parse throw a DateTimeParseException.
        return text == null || text.trim().isEmpty() ? null : OffsetDateTime.parse(text.trim(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
}
