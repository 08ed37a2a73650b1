/*
 * Holds an error body of four optional fields: a code string, a message, a numeric status code and
 * an error label. Gson fills them by their @SerializedName keys; every getter is marked Nullable
 * and no field is validated, so any of them may be absent. Chainable setters return this for
 * building instances. equals, hashCode and toString all compare or print the same four fields in
 * the same order.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Export is not COMPLETED
 */
@ApiModel(description = "Export is not COMPLETED")
public class ExportNotCompletedErrorResponse {
    public static final String SERIALIZED_NAME_CODE = "code";
    /**
     * Kept as raw text rather than mapped to an enum, so any code string in the JSON is accepted
     * unchanged.
     */
    @SerializedName("code")
    private String code;

    public static final String SERIALIZED_NAME_MESSAGE = "message";
    @SerializedName("message")
    private String message;

    public static final String SERIALIZED_NAME_STATUS_CODE = "status_code";
    /**
     * BigDecimal keeps the number as written, scale included: a JSON 404.0 is held with scale 1,
     * not as the integer 404.
     */
    @SerializedName("status_code")
    private BigDecimal statusCode;

    public static final String SERIALIZED_NAME_ERROR = "error";
    @SerializedName("error")
    private String error;

    public ExportNotCompletedErrorResponse code(String code) {
        this.code = code;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(example = "E_EXPORT_NOT_COMPLETED", value = "")
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ExportNotCompletedErrorResponse message(String message) {
        this.message = message;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty("")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ExportNotCompletedErrorResponse statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(example = "404.0", value = "")
    public BigDecimal getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
    }

    public ExportNotCompletedErrorResponse error(String error) {
        this.error = error;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(example = "Not Found", value = "")
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExportNotCompletedErrorResponse exportNotCompletedErrorResponse = (ExportNotCompletedErrorResponse) o;
        // BigDecimal.equals compares scale too, so a status of 404.0 and one of 404 make two
        // otherwise identical responses unequal, though compareTo would treat the numbers as
        // equal.
        return Objects.equals(code, exportNotCompletedErrorResponse.code) &&
                Objects.equals(message, exportNotCompletedErrorResponse.message) &&
                Objects.equals(statusCode, exportNotCompletedErrorResponse.statusCode) &&
                Objects.equals(error, exportNotCompletedErrorResponse.error);
    }

    @Override
    public int hashCode() {
        // The hash follows the same scale-sensitive values as equals, so equal objects get equal
        // hashes; each null field contributes 0 to the combination.
        int hash = Objects.hash(code, message, statusCode, error);
        return hash;
    }

    @Override
    public String toString() {
        return "class ExportNotCompletedErrorResponse {\n" +
                "    code: " + toIndentedString(code) + "\n" +
                "    message: " + toIndentedString(message) + "\n" +
                "    statusCode: " + toIndentedString(statusCode) + "\n" +
                "    error: " + toIndentedString(error) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Null values print as the word null, so missing fields stay visible in log output instead
        // of being left out.
        return o.toString().replace("\n", "\n    ");
    }
}
