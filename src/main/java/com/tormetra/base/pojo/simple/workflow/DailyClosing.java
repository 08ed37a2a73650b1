/*
 * DailyClosing tracks the state of a daily closing: four step statuses, the ids of the transfers
 * and cash transits tied to them, a cashbook id and whether the booth has stock. Each status is a
 * long holding a Status id, and isFinishable reads all four to decide whether the closing can end.
 * FIELD names the same four steps. The Transfer objects are kept next to their ids but are left
 * out of JSON.
 */
package com.tormetra.base.pojo.simple.workflow;

import com.tormetra.android.synclog.pojo.SyncBase;
import com.tormetra.base.pojo.Transfer;
import org.codehaus.jackson.annotate.JsonIgnore;

public class DailyClosing extends WorkflowlogBase {

    /**
     * A new object starts with all four statuses at 0, which is NOT_DONE, so it is not finishable
     * until each is set to DONE or NOT_NEEDED.
     */
    private long cash_counting_status;
    private long exchangeMoney_status;
    private Long pickupTransferId;
    private long pickup_transfer_status;
    private Long stockTransferId;
    private long stock_transfer_status;
    private boolean boothWithStock;
    private Long cashCountingCashtransitId;
    private long cashbookId;
    private Long exchangeMoneyCashtransitId;
    /**
     * Jackson skips both Transfer objects; only pickupTransferId and stockTransferId travel in
     * JSON, so a deserialized object has null transfers until they are set again.
     */
    @JsonIgnore
    private Transfer pickupTransfer;
    @JsonIgnore
    private Transfer stockTransfer;
    private Long cashdeskcountingprotocolId;

    public long getCash_counting_status() {
        return cash_counting_status;
    }

    public void setCash_counting_status(long cash_counting_status) {
        this.cash_counting_status = cash_counting_status;
    }

    public long getExchangeMoney_status() {
        return exchangeMoney_status;
    }

    public void setExchangeMoney_status(long exchangeMoney_status) {
        this.exchangeMoney_status = exchangeMoney_status;
    }

    public Long getPickupTransferId() {
        return pickupTransferId;
    }

    public void setPickupTransferId(Long pickupTransferId) {
        this.pickupTransferId = pickupTransferId;
    }

    public long getPickup_transfer_status() {
        return pickup_transfer_status;
    }

    public void setPickup_transfer_status(long pickup_transfer_status) {
        this.pickup_transfer_status = pickup_transfer_status;
    }

    public Long getStockTransferId() {
        return stockTransferId;
    }

    public void setStockTransferId(Long stockTransferId) {
        this.stockTransferId = stockTransferId;
    }

    public long getStock_transfer_status() {
        return stock_transfer_status;
    }

    public void setStock_transfer_status(long stock_transfer_status) {
        this.stock_transfer_status = stock_transfer_status;
    }

    public boolean isBoothWithStock() {
        return boothWithStock;
    }

    public void setBoothWithStock(boolean boothWithStock) {
        this.boothWithStock = boothWithStock;
    }

    public Long getCashCountingCashtransitId() {
        return cashCountingCashtransitId;
    }

    public void setCashCountingCashtransitId(Long cashCountingCashtransitId) {
        this.cashCountingCashtransitId = cashCountingCashtransitId;
    }

    public long getCashbookId() {
        return cashbookId;
    }

    public void setCashbookId(long cashbookId) {
        this.cashbookId = cashbookId;
    }

    public Long getExchangeMoneyCashtransitId() {
        return exchangeMoneyCashtransitId;
    }

    public void setExchangeMoneyCashtransitId(Long exchangeMoneyCashtransitId) {
        this.exchangeMoneyCashtransitId = exchangeMoneyCashtransitId;
    }

    public Transfer getPickupTransfer() {
        return pickupTransfer;
    }

    public void setPickupTransfer(Transfer pickupTransfer) {
        this.pickupTransfer = pickupTransfer;
    }

    public Transfer getStockTransfer() {
        return stockTransfer;
    }

    public void setStockTransfer(Transfer stockTransfer) {
        this.stockTransfer = stockTransfer;
    }

    /**
     * State of one step of the daily closing.
     */
    public enum Status {
        NOT_DONE(0L),
        DONE(1L),
        NOT_NEEDED(2L);

        private final long id;

        Status(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        /**
         * Takes the raw long, not a Status, so any number other than 1 or 2, including 0 and
         * unknown values such as 7, counts as not complete.
         */
        public static boolean isCompleted(long status) {
            return status == DONE.id || status == NOT_NEEDED.id;
        }
    }

    /**
     * The steps of the daily closing whose status is kept.
     */
    public enum FIELD {
        /**
         * Lists the same four steps that isFinishable checks; no method here maps these constants
         * to the status fields.
         */
        PICKUP_TRANSFER,
        STOCK_TRANSFER,
        CASHCOUNTING,
        EXCHANGE_MONEY
    }

    /**
     * All four steps must be complete; for example pickup 1, stock 2, exchange 1 and cash counting
     * 0 gives false because 0 is NOT_DONE, and setting cash counting to 2 makes it true.
     */
    public boolean isFinishable() {
        return Status.isCompleted(pickup_transfer_status) && Status.isCompleted(stock_transfer_status)
                && Status.isCompleted(exchangeMoney_status) && Status.isCompleted(cash_counting_status);
    }

    public Long getCashdeskcountingprotocolId() {
        return cashdeskcountingprotocolId;
    }

    public void setCashdeskcountingprotocolId(Long cashdeskcountingprotocolId) {
        this.cashdeskcountingprotocolId = cashdeskcountingprotocolId;
    }
}
