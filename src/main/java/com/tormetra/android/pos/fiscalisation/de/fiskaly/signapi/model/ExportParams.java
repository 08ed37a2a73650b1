/*
 * Pairs a TSS identifier with an export identifier, both mapped by Gson under snake_case keys,
 * with chainable setters so a caller can write new ExportParams().tssId(t).exportId(e). Equality,
 * hash and debug string all use both ids.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

public class ExportParams {
    public static final String SERIALIZED_NAME_TSS_ID = "tss_id";
    @SerializedName("tss_id")
    private UUID tssId;

    public static final String SERIALIZED_NAME_EXPORT_ID = "export_id";
    @SerializedName("export_id")
    private UUID exportId;

    /**
     * Returns this rather than void so calls can be chained; setTssId below sets the same field
     * without returning anything.
     */
    public ExportParams tssId(UUID tssId) {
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

    public ExportParams exportId(UUID exportId) {
        this.exportId = exportId;
        return this;
    }

    @javax.annotation.Nonnull
    @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "Identifies an Export")
    public UUID getExportId() {
        return exportId;
    }

    public void setExportId(UUID exportId) {
        this.exportId = exportId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so a subclass instance never equals an
        // ExportParams even with the same ids.
        if (o == null || getClass() != o.getClass()) return false;
        ExportParams exportParams = (ExportParams) o;
        // Both ids must match; the same tssId with a different exportId gives false.
        return Objects.equals(tssId, exportParams.tssId) &&
                Objects.equals(exportId, exportParams.exportId);
    }

    @Override
    public int hashCode() {
        // Order matters: with both ids null the hash is 31 * (31 * 1 + 0) + 0 = 961, and swapping
        // two different ids generally changes it.
        int hash = Objects.hash(tssId, exportId);
        return hash;
    }

    @Override
    public String toString() {
        return "class ExportParams {\n" +
                "    tssId: " + toIndentedString(tssId) + "\n" +
                "    exportId: " + toIndentedString(exportId) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
