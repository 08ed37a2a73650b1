/*
 * Holds a Jackson serializer that renders BigDecimal amounts as strings with exactly five
 * decimals, whatever the JVM's default locale.
 */
package com.tormetra.dfka2dsfinvk.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Writes DSFinV-K amounts with 5 digits after the decimal point ".".
 */
public class FiveDigitSerializer {

    /** Also groups the thousands with ",", the digit grouping symbol DSFinV-K declares. */
    public static class GroupingSerializer extends JsonSerializer<BigDecimal> {
        @Override
        public void serialize(BigDecimal value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            // The pattern always prints at least one integer digit and exactly five decimals, with
            // HALF_UP rounding. US symbols fix "." and ",". A fresh format is built per call
            // because DecimalFormat is not thread-safe. For example, 1234.567891 gives
            // "1,234.56789", 2.000005 gives "2.00001" and 0.5 gives "0.50000".
            DecimalFormat format = new DecimalFormat("#,##0.00000", DecimalFormatSymbols.getInstance(Locale.US));
            format.setRoundingMode(RoundingMode.HALF_UP);
            gen.writeString(format.format(value));
        }
    }
}
