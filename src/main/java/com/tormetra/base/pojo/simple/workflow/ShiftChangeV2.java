/*
 * ShiftChangeV2 tracks a shift hand-over with more steps than ShiftChange: besides transfer, cash
 * counting, cash withdrawal and the two money exchanges, it keeps cashdesk exchange, exchange,
 * login, goods exchange and switch cashbook statuses, and the cashbook ids of both persons. Every
 * status is a long holding a Status id, and Status adds a STARTED state. isReadyForStartPersonBtn
 * and isFinishable use the same rule as in ShiftChange and read only the five statuses ShiftChange
 * also has, so the added statuses never change their result.
 */
package com.tormetra.base.pojo.simple.workflow;

import com.tormetra.android.synclog.pojo.SyncBase;

public class ShiftChangeV2 extends WorkflowlogBase {

    /**
     * The cash transit ids are boxed and stay null until set.
     */
    private Long cashWithdrawlCashtransitId;
    /**
     * Statuses default to 0, NOT_DONE, so a fresh object is neither ready nor finishable.
     */
    private long cash_counting_status;
    private long cash_withdrawl_status;
    private Long cashcountingprotocol_id;
    /**
     * This status, like exchangeStatus, loginStatus, goodsExchangeStatus and switchCashbookStatus,
     * is stored only and is not read by the checks below.
     */
    private long cashdeskExchangeStauts;
    /**
     * created_at is a plain long and, like the flags, is not read by any method here.
     */
    private long created_at;
    /**
     * endShiftCashbookId is primitive and reads 0 when unset, while startShiftCashbookId is boxed
     * and may be null.
     */
    private long endShiftCashbookId;
    private Long endShiftPersonId;
    private Long exchangeMoneyEndPersonCashtransitId;
    private Long exchangeMoneyStartPersonCashtransitId;
    private long exchangeMoney_endPerson_status;
    private long exchangeMoney_startPerson_status;
    private long exchangeStatus;
    private long loginStatus;
    private Long startShiftCashbookId;
    private Long startShiftPersonId;
    /**
     * transfer_id is a primitive long, so an unset transfer reads 0.
     */
    private long transfer_id;
    private long transfer_status;
    /**
     * simpleCountingProtocol and timelimitExceeded are plain flags with no effect on the checks.
     */
    private boolean simpleCountingProtocol;
    private boolean timelimitExceeded;
    private long goodsExchangeStatus;
    private long switchCashbookStatus;

    public Long getCashWithdrawlCashtransitId() {
        return cashWithdrawlCashtransitId;
    }

    public void setCashWithdrawlCashtransitId(Long cashWithdrawlCashtransitId) {
        this.cashWithdrawlCashtransitId = cashWithdrawlCashtransitId;
    }

    public long getCash_counting_status() {
        return cash_counting_status;
    }

    public void setCash_counting_status(long cash_counting_status) {
        this.cash_counting_status = cash_counting_status;
    }

    public long getCash_withdrawl_status() {
        return cash_withdrawl_status;
    }

    public void setCash_withdrawl_status(long cash_withdrawl_status) {
        this.cash_withdrawl_status = cash_withdrawl_status;
    }

    public Long getCashcountingprotocol_id() {
        return cashcountingprotocol_id;
    }

    public void setCashcountingprotocol_id(Long cashcountingprotocol_id) {
        this.cashcountingprotocol_id = cashcountingprotocol_id;
    }

    public long getCashdeskExchangeStauts() {
        return cashdeskExchangeStauts;
    }

    public void setCashdeskExchangeStauts(long cashdeskExchangeStauts) {
        this.cashdeskExchangeStauts = cashdeskExchangeStauts;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getEndShiftCashbookId() {
        return endShiftCashbookId;
    }

    public void setEndShiftCashbookId(long endShiftCashbookId) {
        this.endShiftCashbookId = endShiftCashbookId;
    }

    public Long getEndShiftPersonId() {
        return endShiftPersonId;
    }

    public void setEndShiftPersonId(Long endShiftPersonId) {
        this.endShiftPersonId = endShiftPersonId;
    }

    public Long getExchangeMoneyEndPersonCashtransitId() {
        return exchangeMoneyEndPersonCashtransitId;
    }

    public void setExchangeMoneyEndPersonCashtransitId(Long exchangeMoneyEndPersonCashtransitId) {
        this.exchangeMoneyEndPersonCashtransitId = exchangeMoneyEndPersonCashtransitId;
    }

    public Long getExchangeMoneyStartPersonCashtransitId() {
        return exchangeMoneyStartPersonCashtransitId;
    }

    public void setExchangeMoneyStartPersonCashtransitId(Long exchangeMoneyStartPersonCashtransitId) {
        this.exchangeMoneyStartPersonCashtransitId = exchangeMoneyStartPersonCashtransitId;
    }

    public long getExchangeMoney_endPerson_status() {
        return exchangeMoney_endPerson_status;
    }

    public void setExchangeMoney_endPerson_status(long exchangeMoney_endPerson_status) {
        this.exchangeMoney_endPerson_status = exchangeMoney_endPerson_status;
    }

    public long getExchangeMoney_startPerson_status() {
        return exchangeMoney_startPerson_status;
    }

    public void setExchangeMoney_startPerson_status(long exchangeMoney_startPerson_status) {
        this.exchangeMoney_startPerson_status = exchangeMoney_startPerson_status;
    }

    public long getExchangeStatus() {
        return exchangeStatus;
    }

    public void setExchangeStatus(long exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public long getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(long loginStatus) {
        this.loginStatus = loginStatus;
    }

    public Long getStartShiftCashbookId() {
        return startShiftCashbookId;
    }

    public void setStartShiftCashbookId(Long startShiftCashbookId) {
        this.startShiftCashbookId = startShiftCashbookId;
    }

    public Long getStartShiftPersonId() {
        return startShiftPersonId;
    }

    public void setStartShiftPersonId(Long startShiftPersonId) {
        this.startShiftPersonId = startShiftPersonId;
    }

    public long getTransfer_id() {
        return transfer_id;
    }

    public void setTransfer_id(long transfer_id) {
        this.transfer_id = transfer_id;
    }

    public long getTransfer_status() {
        return transfer_status;
    }

    public void setTransfer_status(long transfer_status) {
        this.transfer_status = transfer_status;
    }

    public boolean isSimpleCountingProtocol() {
        return simpleCountingProtocol;
    }

    public void setSimpleCountingProtocol(boolean simpleCountingProtocol) {
        this.simpleCountingProtocol = simpleCountingProtocol;
    }

    public boolean isTimelimitExceeded() {
        return timelimitExceeded;
    }

    public void setTimelimitExceeded(boolean timelimitExceeded) {
        this.timelimitExceeded = timelimitExceeded;
    }

    public long getGoodsExchangeStatus() {
        return goodsExchangeStatus;
    }

    public void setGoodsExchangeStatus(long goodsExchangeStatus) {
        this.goodsExchangeStatus = goodsExchangeStatus;
    }

    public long getSwitchCashbookStatus() {
        return switchCashbookStatus;
    }

    public void setSwitchCashbookStatus(long switchCashbookStatus) {
        this.switchCashbookStatus = switchCashbookStatus;
    }

    /**
     * State of one step of the workflow.
     */
    public enum Status {
        NOT_DONE(0L),
        DONE(1L),
        NOT_NEEDED(2L),
        /**
         * STARTED is a fourth state; isCompleted does not accept it, so a step at 3 blocks
         * readiness just as 0 does.
         */
        STARTED(3L);

        private final long id;

        Status(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        /**
         * Compares the raw long with ids 1 and 2 only; 0, 3 and unknown values are all treated as
         * not complete.
         */
        public static boolean isCompleted(long status) {
            return status == DONE.id || status == NOT_NEEDED.id;
        }
    }

    /**
     * The start person's money exchange opens when the end person's steps are through.
     */
    public boolean isReadyForStartPersonBtn() {
        // Example: transfer 1, end-person exchange 1, cash counting 2 and withdrawal 3 (STARTED)
        // gives false; withdrawal at 1 makes it true, whatever loginStatus or goodsExchangeStatus
        // hold.
        return Status.isCompleted(transfer_status) && Status.isCompleted(exchangeMoney_endPerson_status)
                && Status.isCompleted(cash_counting_status) && Status.isCompleted(cash_withdrawl_status);
    }

    /**
     * Adds the start person's exchange to the readiness check; with readiness true,
     * exchangeMoney_startPerson_status 2 gives true and 3 gives false.
     */
    public boolean isFinishable() {
        return isReadyForStartPersonBtn() && Status.isCompleted(exchangeMoney_startPerson_status);
    }
}
