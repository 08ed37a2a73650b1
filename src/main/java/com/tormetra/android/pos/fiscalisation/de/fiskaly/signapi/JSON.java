/*
 * Holds one Gson and rebuilds it whenever a date or time format is set, so adapters for Date,
 * java.sql.Date, OffsetDateTime and LocalDate exist only for the formats set so far. Each setter
 * stores its format and calls createGson, which reads all four fields, so formats set earlier
 * survive later calls. Callers must fetch getGson after the setters, because an instance taken
 * before keeps its old set-up.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.text.DateFormat;
import java.text.ParseException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * The Gson set-up of the fiskaly SIGN DE client: the models name their JSON fields with
 * SerializedName, and null fields are left out. Date and time formats set here apply to the Gson
 * handed out afterwards.
 */
public class JSON {
    /**
     * Until a setter runs, this is a plain Gson with no date adapters, so date types fall back to
     * Gson's own handling.
     */
    private Gson gson = new GsonBuilder().create();
    private DateFormat dateFormat;
    private DateFormat sqlDateFormat;
    private DateTimeFormatter offsetDateTimeFormat;
    private DateTimeFormatter localDateFormat;

    public Gson getGson() {
        return gson;
    }

    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
        gson = createGson();
    }

    public void setSqlDateFormat(DateFormat dateFormat) {
        this.sqlDateFormat = dateFormat;
        gson = createGson();
    }

    public void setOffsetDateTimeFormat(DateTimeFormatter dateFormat) {
        this.offsetDateTimeFormat = dateFormat;
        gson = createGson();
    }

    public void setLocalDateFormat(DateTimeFormatter dateFormat) {
        this.localDateFormat = dateFormat;
        gson = createGson();
    }

    private Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        // Serializer and deserializer are registered separately; Gson pairs them for the one type
        // and uses each in its own direction.
        if (dateFormat != null) {
            builder.registerTypeAdapter(Date.class, (JsonSerializer<Date>) (src, type, context) -> new JsonPrimitive(dateFormat.format(src)));
            builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> parse(dateFormat, json.getAsString()));
        }
        if (sqlDateFormat != null) {
            builder.registerTypeAdapter(java.sql.Date.class, (JsonSerializer<java.sql.Date>) (src, type, context) -> new JsonPrimitive(sqlDateFormat.format(src)));
            // The text is parsed as a java.util.Date first, and its epoch milliseconds are copied
            // into a java.sql.Date.
            builder.registerTypeAdapter(java.sql.Date.class, (JsonDeserializer<java.sql.Date>) (json, type, context) -> new java.sql.Date(parse(sqlDateFormat, json.getAsString()).getTime()));
        }
        if (offsetDateTimeFormat != null) {
            builder.registerTypeAdapter(OffsetDateTime.class, (JsonSerializer<OffsetDateTime>) (src, type, context) -> new JsonPrimitive(offsetDateTimeFormat.format(src)));
            // Unlike the DateFormat cases, a mismatching string is not wrapped:
            // OffsetDateTime.parse throws its own DateTimeParseException.
            builder.registerTypeAdapter(OffsetDateTime.class, (JsonDeserializer<OffsetDateTime>) (json, type, context) -> OffsetDateTime.parse(json.getAsString(), offsetDateTimeFormat));
        }
        if (localDateFormat != null) {
            builder.registerTypeAdapter(LocalDate.class, (JsonSerializer<LocalDate>) (src, type, context) -> new JsonPrimitive(localDateFormat.format(src)));
            builder.registerTypeAdapter(LocalDate.class, (JsonDeserializer<LocalDate>) (json, type, context) -> LocalDate.parse(json.getAsString(), localDateFormat));
        }
        return builder.create();
    }

    /**
     * Wraps the checked ParseException in Gson's JsonParseException so it can leave the
     * deserializer lambdas, which can't throw checked exceptions.
     */
    private static Date parse(DateFormat format, String text) {
        try {
            return format.parse(text);
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
    }
}
