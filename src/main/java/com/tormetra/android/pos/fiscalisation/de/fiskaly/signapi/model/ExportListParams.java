/*
 * Holds one TSS identifier that Gson maps under "tss_id", with a chainable setter, value-based
 * equality and a multi-line debug string.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

public class ExportListParams {
    public static final String SERIALIZED_NAME_TSS_ID = "tss_id";
    @SerializedName("tss_id")
    private UUID tssId;

    public ExportListParams tssId(UUID tssId) {
        this.tssId = tssId;
        return this;
    }

    @javax.annotation.Nonnull
    @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "Identifies a TSS")
    public UUID getTssId() {
        return tssId;
    }

    public void setTssId(UUID tssId) {
        this.tssId = tssId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExportListParams exportListParams = (ExportListParams) o;
        return Objects.equals(tssId, exportListParams.tssId);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the field in a one-element array, so a null tssId hashes to 31 and a
        // set one to 31 plus its hashCode.
        int hash = Objects.hash(tssId);
        return hash;
    }

    @Override
    public String toString() {
        return "class ExportListParams {\n" + "    tssId: " + toIndentedString(tssId) + "\n" + "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Every line after the first gets four extra spaces, so nested multi-line output lines up
        // under its field label.
        return o.toString().replace("\n", "\n    ");
    }
}
