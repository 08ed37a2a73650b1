/*
 * Jackson serializer that writes a java.util.Currency as its three-letter code.
 */
package com.tormetra.dfka2dsfinvk.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Currency;

/**
 * Writes a currency as its ISO 4217 code, e.g. EUR.
 */
public class CurrencySerializer extends JsonSerializer<Currency> {
    @Override
    public void serialize(Currency value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // getCurrencyCode gives the ISO 4217 code, so Currency.getInstance("EUR") is written as
        // the string EUR.
        gen.writeString(value.getCurrencyCode());
    }
}
