/*
 * Central factory for the DFKA and DSFinV-K converters of format versions 1 to 3. Readers and
 * DSFinV-K writers are picked per version from the v1, v2 or v3 packages, and an unknown version
 * throws IllegalArgumentException. The DFKA writer is the same for every version: it serializes
 * taxonomies, transactions and summaries through one Jackson mapper built by createMapper. That
 * mapper also fixes the date handling and, on request, strips XML-illegal control characters.
 */
package com.tormetra.dfka2dsfinvk;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.tormetra.dfka2dsfinvk.models.DfkaTaxonomieModel;
import com.tormetra.dfka2dsfinvk.models.DfkaTransactionModel;
import com.tormetra.dfka2dsfinvk.serializers.LocalDateSerializer;
import com.tormetra.dfka2dsfinvk.serializers.OffsetDateTimeSerializer;
import com.tormetra.dfka2dsfinvk.summary.pojo.Summary;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

/**
 * Hands out the readers and writers of a DFKA/DSFinV-K format version (1, 2 or 3). DFKA data is
 * stored as JSON; dates are ISO 8601.
 */
public final class DataControl {

    /**
     * Private constructor: the class offers only static factories and is never instantiated.
     */
    private DataControl() {
    }

    /**
     * Each call returns a new reader from the matching package; getDfkaDataReader(4) throws.
     */
    public static DfkaDataReader<?, ?> getDfkaDataReader(int version) {
        switch (version) {
            case 1: return new com.tormetra.dfka2dsfinvk.v1.dfka.DataReader();
            case 2: return new com.tormetra.dfka2dsfinvk.v2.dfka.DataReader();
            case 3: return new com.tormetra.dfka2dsfinvk.v3.dfka.DataReader();
            default: throw new IllegalArgumentException("Unknown DFKA version " + version);
        }
    }

    /**
     * With preventIllegalXMLCharsFromBeingWritten, control characters that XML does not allow
     * (all below U+0020 except tab, line feed and carriage return) are left out of every text.
     */
    public static DfkaDataWriter getDfkaDataWriter(int version, boolean preventIllegalXMLCharsFromBeingWritten) {
        // Checked up front because the writer itself does not branch on version; 0 and 4 are
        // rejected before a mapper is built.
        if (version < 1 || version > 3) {
            throw new IllegalArgumentException("Unknown DFKA version " + version);
        }
        // Built once and captured, so all three write methods of this writer share one configured
        // mapper.
        final ObjectMapper mapper = createMapper(preventIllegalXMLCharsFromBeingWritten);
        return new DfkaDataWriter() {
            @Override
            public void writeDfka(OutputStream out, DfkaTaxonomieModel<?> taxonomie) throws IOException {
                mapper.writeValue(out, taxonomie);
            }

            @Override
            public void writeTransaction(OutputStream out, DfkaTransactionModel<?> transaction) throws IOException {
                mapper.writeValue(out, transaction);
            }

            @Override
            public void writeSummary(OutputStream out, Summary summary) throws IOException {
                mapper.writeValue(out, summary);
            }
        };
    }

    /**
     * The version selects the package's Android factory; directory and validate pass through
     * unchanged.
     */
    public static DsfinvkDataWriter getDsfinvkDataWriter(int version, File directory, boolean validate) throws IOException {
        switch (version) {
            case 1: return com.tormetra.dfka2dsfinvk.v1.dsfinvk.DataWriter.getAndroidInstance(directory, validate);
            case 2: return com.tormetra.dfka2dsfinvk.v2.dsfinvk.DataWriter.getAndroidInstance(directory, validate);
            case 3: return com.tormetra.dfka2dsfinvk.v3.dsfinvk.DataWriter.getAndroidInstance(directory, validate);
            default: throw new IllegalArgumentException("Unknown DSFinV-K version " + version);
        }
    }

    /**
     * The JSON mapper of DFKA data: null fields are left out, unknown fields are ignored when
     * reading.
     */
    public static ObjectMapper createMapper(boolean preventIllegalXMLChars) {
        SimpleModule module = new SimpleModule();
        module.addSerializer(OffsetDateTime.class, new OffsetDateTimeSerializer());
        module.addSerializer(LocalDate.class, new LocalDateSerializer());
        // Reading parses the ISO text directly, so the text must include an offset such as +01:00
        // for OffsetDateTime to accept it.
        module.addDeserializer(OffsetDateTime.class, new JsonDeserializer<OffsetDateTime>() {
            @Override
            public OffsetDateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
                return OffsetDateTime.parse(p.getValueAsString());
            }
        });
        module.addDeserializer(LocalDate.class, new JsonDeserializer<LocalDate>() {
            @Override
            public LocalDate deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
                return LocalDate.parse(p.getValueAsString());
            }
        });
        // Registered only when asked for; it covers String values, while field names go through
        // Jackson's key serializers and are not filtered.
        if (preventIllegalXMLChars) {
            module.addSerializer(String.class, new JsonSerializer<String>() {
                @Override
                public void serialize(String value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
                    // Removes U+0000 to U+0008, U+000B, U+000C and U+000E to U+001F, keeping tab,
                    // line feed and carriage return; a text of A, U+0001, B is written as AB.
                    gen.writeString(value.replaceAll("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F]", ""));
                }
            });
        }
        // Returns a new mapper per call, so mappers built with and without character filtering
        // never share configuration.
        return new ObjectMapper()
                .registerModule(module)
                .setSerializationInclusion(JsonInclude.Include.NON_NULL)
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
