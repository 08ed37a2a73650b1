/*
 * A Jackson serializer that shifts an OffsetDateTime to UTC and writes it as a string with exactly
 * three fractional digits.
 */
package com.tormetra.dfka2dsfinvk.v3.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Writes a TSE log time in UTC with milliseconds, e.g. 2021-03-01T10:15:30.000Z.
 */
public class TseLogtimeSerializer extends JsonSerializer<OffsetDateTime> {

    /**
     * X prints Z for a zero offset, and serialize converts every value to UTC first, so the suffix
     * is always Z.
     */
    static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX");

    @Override
    public void serialize(OffsetDateTime value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // For example, 11:15:30.1234+01:00 is written as 10:15:30.123Z; digits past the
        // milliseconds are cut off, not rounded.
        gen.writeString(FORMAT.format(value.withOffsetSameInstant(ZoneOffset.UTC)));
    }
}
