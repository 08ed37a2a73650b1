/*
 * Holds a list of export records plus a count and the _type, _env and _version fields Gson maps
 * from a list response. Each property has a chainable setter returning this and a plain setter, so
 * an instance can be built in one expression. equals, hashCode and toString cover all five fields
 * in the same order. The env field is read through Environment's own adapter, so an unrecognized
 * _env string raises IllegalArgumentException during reading.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Returns the Export list
 */
@ApiModel(description = "Returns the Export list")
public class ExportListResponse {
    public static final String SERIALIZED_NAME_DATA = "data";
    /**
     * Starts as an empty ArrayList so addDataItem works on a new instance without first calling
     * data or setData.
     */
    @SerializedName("data")
    private List<ExportResponse> data = new ArrayList<>();

    public static final String SERIALIZED_NAME_COUNT = "count";
    /**
     * Boxed Integer so a missing count stays null instead of 0; nothing here checks it against
     * data.size().
     */
    @SerializedName("count")
    private Integer count;

    public static final String SERIALIZED_NAME_TYPE = "_type";
    @SerializedName("_type")
    private String type;

    public static final String SERIALIZED_NAME_ENV = "_env";
    @SerializedName("_env")
    private Environment env;

    public static final String SERIALIZED_NAME_VERSION = "_version";
    @SerializedName("_version")
    private String version;

    /**
     * Stores the caller's list itself, not a copy, so later addDataItem calls change that list;
     * after passing null, the next addDataItem throws NullPointerException.
     */
    public ExportListResponse data(List<ExportResponse> data) {
        this.data = data;
        return this;
    }

    public ExportListResponse addDataItem(ExportResponse dataItem) {
        this.data.add(dataItem);
        return this;
    }

    @javax.annotation.Nonnull
    @ApiModelProperty(required = true, value = "")
    public List<ExportResponse> getData() {
        return data;
    }

    public void setData(List<ExportResponse> data) {
        this.data = data;
    }

    public ExportListResponse count(Integer count) {
        this.count = count;
        return this;
    }

    @javax.annotation.Nonnull
    @ApiModelProperty(required = true, value = "Number of available data items")
    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public ExportListResponse type(String type) {
        this.type = type;
        return this;
    }

    @javax.annotation.Nonnull
    @ApiModelProperty(example = "EXPORT_LIST", required = true, value = "")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ExportListResponse env(Environment env) {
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

    public ExportListResponse version(String version) {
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
        ExportListResponse exportListResponse = (ExportListResponse) o;
        // List equality is element by element in order, so the same exports in a different order
        // make two responses unequal.
        return Objects.equals(data, exportListResponse.data) &&
                Objects.equals(count, exportListResponse.count) &&
                Objects.equals(type, exportListResponse.type) &&
                Objects.equals(env, exportListResponse.env) &&
                Objects.equals(version, exportListResponse.version);
    }

    @Override
    public int hashCode() {
        int hash = Objects.hash(data, count, type, env, version);
        return hash;
    }

    @Override
    public String toString() {
        return "class ExportListResponse {\n" +
                "    data: " + toIndentedString(data) + "\n" +
                "    count: " + toIndentedString(count) + "\n" +
                "    type: " + toIndentedString(type) + "\n" +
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
        // For example, a nested ExportResponse string ending in "\n}" becomes "\n    }", keeping
        // its closing brace under the data label's indentation.
        return o.toString().replace("\n", "\n    ");
    }
}
