/*
 * Jackson serializer that writes a threetenbp LocalDate as its ISO date text.
 */
package com.tormetra.dfka2dsfinvk.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Writes a date as DSFinV-K wants it: yyyy-MM-dd.
 */
public class LocalDateSerializer extends JsonSerializer<LocalDate> {
    @Override
    public void serialize(LocalDate value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // ISO_LOCAL_DATE pads month and day to two digits, so 1 March 2020 becomes "2020-03-01".
        gen.writeString(value.format(DateTimeFormatter.ISO_LOCAL_DATE));
    }
}
