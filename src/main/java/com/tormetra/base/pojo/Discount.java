/*
 * Holds a discount's description, percentage, inactive flag and sort sequence.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Discount extends SyncBase {
    private Long discounttype_id;

    private String description;
    /**
     * Boxed, so a discount without a percentage is null, not 0.0, and unboxing it unchecked throws
     * NullPointerException.
     */
    private Double percentage;
    /**
     * Defaults to false, so a new Discount counts as active until setInactive(true) is called.
     */
    private boolean inactive;
    private Integer sequence;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public boolean isInactive() {
        return inactive;
    }

    public void setInactive(boolean inactive) {
        this.inactive = inactive;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }
}
