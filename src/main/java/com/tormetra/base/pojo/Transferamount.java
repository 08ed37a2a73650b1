/*
 * Holds one amount line of a Transfer over SyncBase: amount, quota, confirm time, packing unit and
 * the owning transfer id, plus the deletable and synced flags.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Transferamount extends SyncBase {

    private Double amount;
    private Long confirmtime;
    /**
     * packingunit_id is a nullable Long, and Transfer.getTransferamountByPackingunitId skips lines
     * where it is null.
     */
    private Long packingunit_id;
    private Double quota;
    private long transfer_id;
    private boolean deletable;
    /**
     * deletable and synced are primitive booleans and read false until set.
     */
    private boolean synced;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Long getConfirmtime() {
        return confirmtime;
    }

    public void setConfirmtime(Long confirmtime) {
        this.confirmtime = confirmtime;
    }

    public Long getPackingunit_id() {
        return packingunit_id;
    }

    public void setPackingunit_id(Long packingunit_id) {
        this.packingunit_id = packingunit_id;
    }

    public Double getQuota() {
        return quota;
    }

    public void setQuota(Double quota) {
        this.quota = quota;
    }

    public long getTransfer_id() {
        return transfer_id;
    }

    public void setTransfer_id(long transfer_id) {
        this.transfer_id = transfer_id;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public Transferamount() {
    }

    /**
     * Sets only the packing unit, boxing the long into packingunit_id, and the quota; amount and
     * confirmtime stay null and transfer_id stays 0 until set.
     */
    public Transferamount(long packingunit_id, Double quota) {
        this.packingunit_id = packingunit_id;
        this.quota = quota;
    }
}
