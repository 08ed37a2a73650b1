/*
 * Holds one export record as Gson reads it from JSON: its state, an optional error code, a set of
 * timestamps, free-form string metadata, the owning TSS id, and the _type, _id, _env and _version
 * fields. The exception and env fields use their enums' own adapters, so an unrecognized string in
 * either raises IllegalArgumentException while reading. Every property has a chainable setter that
 * returns this and a plain setter, and metadata also has putMetadataItem, which creates the map on
 * first use. equals, hashCode and toString all walk the fourteen fields in the same order.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

@ApiModel(description = "Returns the export resource")
public class ExportResponse {
    public static final String SERIALIZED_NAME_STATE = "state";
    @SerializedName("state")
    private ExportState state;

    public static final String SERIALIZED_NAME_EXCEPTION = "exception";
    /**
     * Null when the JSON has no exception key, so code that switches on it must handle null first
     * or get a NullPointerException.
     */
    @SerializedName("exception")
    private ExportException exception;

    public static final String SERIALIZED_NAME_TIME_REQUEST = "time_request";
    /**
     * The time fields are boxed Integer so an absent timestamp stays null rather than reading as
     * 0; as 32-bit signed ints they hold values up to 2147483647.
     */
    @SerializedName("time_request")
    private Integer timeRequest;

    public static final String SERIALIZED_NAME_TIME_START = "time_start";
    @SerializedName("time_start")
    private Integer timeStart;

    public static final String SERIALIZED_NAME_TIME_END = "time_end";
    @SerializedName("time_end")
    private Integer timeEnd;

    public static final String SERIALIZED_NAME_TIME_EXPIRATION = "time_expiration";
    @SerializedName("time_expiration")
    private Integer timeExpiration;

    public static final String SERIALIZED_NAME_TIME_ERROR = "time_error";
    @SerializedName("time_error")
    private Integer timeError;

    public static final String SERIALIZED_NAME_ESTIMATED_TIME_OF_COMPLETION = "estimated_time_of_completion";
    /**
     * Like the other time fields this is an Integer taken straight from JSON; nothing here
     * computes it or checks it against the state.
     */
    @SerializedName("estimated_time_of_completion")
    private Integer estimatedTimeOfCompletion;

    public static final String SERIALIZED_NAME_METADATA = "metadata";
    /**
     * Starts null rather than empty, so getMetadata returns null until metadata, setMetadata or
     * putMetadataItem assigns a map.
     */
    @SerializedName("metadata")
    private Map<String, String> metadata = null;

    public static final String SERIALIZED_NAME_TSS_ID = "tss_id";
    /**
     * Optional here, unlike id, which is marked required; nothing in this class enforces either.
     */
    @SerializedName("tss_id")
    private UUID tssId;

    public static final String SERIALIZED_NAME_TYPE = "_type";
    @SerializedName("_type")
    private String type;

    public static final String SERIALIZED_NAME_ID = "_id";
    @SerializedName("_id")
    private UUID id;

    public static final String SERIALIZED_NAME_ENV = "_env";
    /**
     * Read through Environment's adapter, so only "TEST" or "LIVE" are accepted.
     */
    @SerializedName("_env")
    private Environment env;

    public static final String SERIALIZED_NAME_VERSION = "_version";
    @SerializedName("_version")
    private String version;

    /**
     * Each chainable setter assigns one field and returns this, so a record can be built as new
     * ExportResponse().state(s).timeRequest(t).id(i) in one expression.
     */
    public ExportResponse state(ExportState state) {
        this.state = state;
        return this;
    }

    @javax.annotation.Nonnull
    @ApiModelProperty(required = true, value = "")
    public ExportState getState() {
        return state;
    }

    public void setState(ExportState state) {
        this.state = state;
    }

    public ExportResponse exception(ExportException exception) {
        this.exception = exception;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")
    public ExportException getException() {
        return exception;
    }

    public void setException(ExportException exception) {
        this.exception = exception;
    }

    public ExportResponse timeRequest(Integer timeRequest) {
        this.timeRequest = timeRequest;
        return this;
    }

    @javax.annotation.Nonnull
    @ApiModelProperty(example = "1577833200", required = true, value = "Time of the initial request.")
    public Integer getTimeRequest() {
        return timeRequest;
    }

    public void setTimeRequest(Integer timeRequest) {
        this.timeRequest = timeRequest;
    }

    public ExportResponse timeStart(Integer timeStart) {
        this.timeStart = timeStart;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(example = "1577833200", value = "Time of the start of the export operation.")
    public Integer getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(Integer timeStart) {
        this.timeStart = timeStart;
    }

    public ExportResponse timeEnd(Integer timeEnd) {
        this.timeEnd = timeEnd;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(example = "1577833200", value = "Time of the end of the export operation.")
    public Integer getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(Integer timeEnd) {
        this.timeEnd = timeEnd;
    }

    public ExportResponse timeExpiration(Integer timeExpiration) {
        this.timeExpiration = timeExpiration;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(example = "1577833200", value = "Time of the expiration of the generated TAR file.")
    public Integer getTimeExpiration() {
        return timeExpiration;
    }

    public void setTimeExpiration(Integer timeExpiration) {
        this.timeExpiration = timeExpiration;
    }

    public ExportResponse timeError(Integer timeError) {
        this.timeError = timeError;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(example = "1577833200", value = "Time of the error of the export operation.")
    public Integer getTimeError() {
        return timeError;
    }

    public void setTimeError(Integer timeError) {
        this.timeError = timeError;
    }

    public ExportResponse estimatedTimeOfCompletion(Integer estimatedTimeOfCompletion) {
        this.estimatedTimeOfCompletion = estimatedTimeOfCompletion;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(example = "1577833200", value = "Estimated point in time when the state will change to `COMPLETED`")
    public Integer getEstimatedTimeOfCompletion() {
        return estimatedTimeOfCompletion;
    }

    public void setEstimatedTimeOfCompletion(Integer estimatedTimeOfCompletion) {
        this.estimatedTimeOfCompletion = estimatedTimeOfCompletion;
    }

    /**
     * Stores the caller's map reference; a later putMetadataItem writes into that same map, which
     * throws UnsupportedOperationException if the caller passed an unmodifiable one.
     */
    public ExportResponse metadata(Map<String, String> metadata) {
        this.metadata = metadata;
        return this;
    }

    public ExportResponse putMetadataItem(String key, String metadataItem) {
        // Creates a HashMap on the first put, so building from a fresh instance works without
        // calling metadata first.
        if (this.metadata == null) {
            this.metadata = new HashMap<>();
        }
        // A repeated key replaces the earlier value: putting "a" with "1" and then "a" with "2"
        // leaves one entry, "a" with "2".
        this.metadata.put(key, metadataItem);
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(example = "{\"my_property_1\":\"1234\",\"my_property_2\":\"https://my-internal-system/path/to/resource/1234\"}", value = "Returns metadata")
    public Map<String, String> getMetadata() {
        return metadata;
    }

    /**
     * Replaces the whole map and drops entries added earlier through putMetadataItem; after null,
     * the next putMetadataItem starts a fresh HashMap.
     */
    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public ExportResponse tssId(UUID tssId) {
        this.tssId = tssId;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", value = "Identifies a TSS")
    public UUID getTssId() {
        return tssId;
    }

    public void setTssId(UUID tssId) {
        this.tssId = tssId;
    }

    public ExportResponse type(String type) {
        this.type = type;
        return this;
    }

    @javax.annotation.Nonnull
    @ApiModelProperty(example = "EXPORT", required = true, value = "")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ExportResponse id(UUID id) {
        this.id = id;
        return this;
    }

    @javax.annotation.Nonnull
    @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "Identifies an Export")
    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public ExportResponse env(Environment env) {
        this.env = env;
        return this;
    }

    @javax.annotation.Nonnull
    @ApiModelProperty(required = true, value = "")
    public Environment getEnv() {
        return env;
    }

    public void setEnv(Environment env) {
        this.env = env;
    }

    public ExportResponse version(String version) {
        this.version = version;
        return this;
    }

    @javax.annotation.Nonnull
    @ApiModelProperty(example = "2.0.23", required = true, value = "")
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExportResponse exportResponse = (ExportResponse) o;
        // Map equality ignores entry order and map class, so two different Map types with the same
        // pairs compare equal, while null and an empty map do not.
        return Objects.equals(state, exportResponse.state) &&
                Objects.equals(exception, exportResponse.exception) &&
                Objects.equals(timeRequest, exportResponse.timeRequest) &&
                Objects.equals(timeStart, exportResponse.timeStart) &&
                Objects.equals(timeEnd, exportResponse.timeEnd) &&
                Objects.equals(timeExpiration, exportResponse.timeExpiration) &&
                Objects.equals(timeError, exportResponse.timeError) &&
                Objects.equals(estimatedTimeOfCompletion, exportResponse.estimatedTimeOfCompletion) &&
                Objects.equals(metadata, exportResponse.metadata) &&
                Objects.equals(tssId, exportResponse.tssId) &&
                Objects.equals(type, exportResponse.type) &&
                Objects.equals(id, exportResponse.id) &&
                Objects.equals(env, exportResponse.env) &&
                Objects.equals(version, exportResponse.version);
    }

    @Override
    public int hashCode() {
        // Mixes all fourteen fields in declaration order; equals uses the same fields, so equal
        // objects get equal hashes, and changing any field, even one metadata entry, usually
        // changes the hash.
        int hash = Objects.hash(state, exception, timeRequest, timeStart, timeEnd, timeExpiration, timeError, estimatedTimeOfCompletion, metadata, tssId, type, id, env, version);
        return hash;
    }

    @Override
    public String toString() {
        // Prints every field on its own line with "null" for missing ones; exception and env
        // appear through their toString, so they show wire strings such as "E_INTERNAL" and
        // "TEST".
        return "class ExportResponse {\n" +
                "    state: " + toIndentedString(state) + "\n" +
                "    exception: " + toIndentedString(exception) + "\n" +
                "    timeRequest: " + toIndentedString(timeRequest) + "\n" +
                "    timeStart: " + toIndentedString(timeStart) + "\n" +
                "    timeEnd: " + toIndentedString(timeEnd) + "\n" +
                "    timeExpiration: " + toIndentedString(timeExpiration) + "\n" +
                "    timeError: " + toIndentedString(timeError) + "\n" +
                "    estimatedTimeOfCompletion: " + toIndentedString(estimatedTimeOfCompletion) + "\n" +
                "    metadata: " + toIndentedString(metadata) + "\n" +
                "    tssId: " + toIndentedString(tssId) + "\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    env: " + toIndentedString(env) + "\n" +
                "    version: " + toIndentedString(version) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Each later line of a multi-line value, such as a nested object's toString, is shifted
        // four spaces so it stays under its label; a HashMap metadata prints on one line as {a=1}.
        return o.toString().replace("\n", "\n    ");
    }
}
