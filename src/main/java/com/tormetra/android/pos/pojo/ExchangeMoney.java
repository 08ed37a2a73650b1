/*
 * Mutable data holder, extending IdentityBase, for one money amount tied to a person, a creation
 * time, an optional cashbook and whether that cashbook is closed. It has plain getters and setters
 * and no logic.
 */
package com.tormetra.android.pos.pojo;

import com.tormetra.android.common.pojo.IdentityBase;

public class ExchangeMoney extends IdentityBase {
    private long createdAt;
    private long person_id;
    /**
     * Boxed so it can be null, while the primitive person_id and createdAt default to 0.
     */
    private Long cashbook_id;
    private double amount;
    private boolean cashbookClosed;

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getPerson_id() {
        return person_id;
    }

    public void setPerson_id(long person_id) {
        this.person_id = person_id;
    }

    public Long getCashbook_id() {
        return cashbook_id;
    }

    public void setCashbook_id(Long cashbook_id) {
        this.cashbook_id = cashbook_id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public boolean isCashbookClosed() {
        return cashbookClosed;
    }

    public void setCashbookClosed(boolean cashbookClosed) {
        this.cashbookClosed = cashbookClosed;
    }
}
