/*
 * Describes one cash transit, an amount in a currency booked against a cash book, and records it
 * on a TSE. storeOnTSE builds start and end requests and runs the start and the finish of one TSE
 * transaction as a CompletableFuture chain. Each step appends its transaction data to
 * tseTransactionData, and the start response also sets transactionnumber.
 * buildDepositOrWithdrawlProcessData turns the amount into a process data string, and the nested
 * Transittype enum maps the four transit kinds to ids 1 to 4.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.synclog.pojo.SyncBase;
import com.tormetra.base.poji.tse.ITSE;
import com.tormetra.base.poji.tse.ITSETransaction;
import com.tormetra.base.poji.tse.ITransactionRequest;
import com.tormetra.base.poji.tse.ITransactionResponse;
import com.tormetra.base.pojo.system.Transactiontype;

import java.util.ArrayList;
import java.util.List;

import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionStage;

public class Cashtransit extends SyncBase {

    private Long transactionnumber;
    /**
     * Null until the first addTSETransactionData call or setter call; storeOnTSE appends the start
     * entry first and the finish entry second.
     */
    private List<TSETransactionData> tseTransactionData;
    private long transactiontype_id;
    private long businesscasetype_id;
    private long createdAt;
    private double amount;
    private String currencyisocode;
    private long cashbook_id;
    private Long person_id;
    private String tseserialnumber;
    private long cashtransittype_id;

    public Cashtransit() {
    }

    /**
     * Leaves transactionnumber and tseTransactionData null; storeOnTSE fills them later.
     */
    public Cashtransit(long createdAt, double amount, String currencyisocode, long cashbook_id, Long person_id, long transactiontype_id, long businesscasetype_id, String tseserialnumber, long cashtransittype_id) {
        this.createdAt = createdAt;
        this.amount = amount;
        this.currencyisocode = currencyisocode;
        this.cashbook_id = cashbook_id;
        this.person_id = person_id;
        this.transactiontype_id = transactiontype_id;
        this.businesscasetype_id = businesscasetype_id;
        this.tseserialnumber = tseserialnumber;
        this.cashtransittype_id = cashtransittype_id;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCurrencyisocode() {
        return currencyisocode;
    }

    public void setCurrencyisocode(String currencyisocode) {
        this.currencyisocode = currencyisocode;
    }

    public long getCashbook_id() {
        return cashbook_id;
    }

    public void setCashbook_id(long cashbook_id) {
        this.cashbook_id = cashbook_id;
    }

    public Long getPerson_id() {
        return person_id;
    }

    public void setPerson_id(Long person_id) {
        this.person_id = person_id;
    }

    public long getTransactiontype_id() {
        return transactiontype_id;
    }

    public void setTransactiontype_id(long transactiontype_id) {
        this.transactiontype_id = transactiontype_id;
    }

    public long getBusinesscasetype_id() {
        return businesscasetype_id;
    }

    public void setBusinesscasetype_id(long businesscasetype_id) {
        this.businesscasetype_id = businesscasetype_id;
    }

    public String getTseserialnumber() {
        return tseserialnumber;
    }

    public void setTseserialnumber(String tseserialnumber) {
        this.tseserialnumber = tseserialnumber;
    }

    public long getCashtransittype_id() {
        return cashtransittype_id;
    }

    public void setCashtransittype_id(long cashtransittype_id) {
        this.cashtransittype_id = cashtransittype_id;
    }

    public List<TSETransactionData> getTseTransactionData() {
        return tseTransactionData;
    }

    /**
     * Stores the given list itself, so later addTSETransactionData calls append to the caller's
     * list.
     */
    public void setTseTransactionData(List<TSETransactionData> etseTransactionData) {
        this.tseTransactionData = etseTransactionData;
    }

    public void addTSETransactionData(TSETransactionData tseTransactionData) {
        // Creates the list on first use, so a fresh instance can collect entries without a setter
        // call.
        if(this.tseTransactionData == null) {
            this.tseTransactionData = new ArrayList<>();
        }
        this.tseTransactionData.add(tseTransactionData);
    }

    public Long getTransactionnumber() {
        return transactionnumber;
    }

    public void setTransactionnumber(Long transactionnumber) {
        this.transactionnumber = transactionnumber;
    }

    /**
     * Startet und beendet eine Transaktion in der TSE fuer diesen Vorgang und
     * sammelt die Transaktionsdaten von Start und Ende.
     */
    public CompletableFuture<Cashtransit> storeOnTSE(ITSE tse, boolean exportMode, boolean delayFinish, long millisToWaitBeforeFinish) {
        // Both requests are built before any transaction exists, so the end request receives this
        // while transactionnumber and tseTransactionData are still as they were before the call.
        ITransactionRequest startRequest = tse.createStartTransactionRequest(exportMode);
        ITransactionRequest finishRequest = tse.createEndTransactionRequest(exportMode, this);

        // An exception in any stage completes the returned future exceptionally and skips the
        // later stages, so a failed start leaves transactionnumber unchanged and no finish is
        // attempted.
        CompletableFuture<ITSETransaction> future = tse.createTransaction();
        CompletableFuture<Cashtransit> chained = future.thenCompose(
                    transaction -> {
                        return transaction.start(startRequest);
                    }
                ).thenCompose(
                    response -> {
                        transactionnumber = response.getTransactionNumber();
                        TSETransactionData tseTransactionData = response.getTransactionData();
                        tseTransactionData.setObjectType(TSETransactionData.Objecttype.CASH_TRANSIT.getName());
                        tseTransactionData.setObjectId(getId());
                        addTSETransactionData(tseTransactionData);

                        // Returns the original, already completed transaction future, so the next
                        // stage gets the same transaction that was started, not a new one.
                        return future;
                    }
                ).thenCompose(
                    transaction -> {
                        // The sleep blocks whichever thread runs this stage for
                        // millisToWaitBeforeFinish ms; an interrupt is only logged and finish
                        // still runs.
                        if(delayFinish) {
                            try {
                                Thread.sleep(millisToWaitBeforeFinish);
                            } catch (InterruptedException e) {
                                WiLog.e(e);
                            }
                        }
                        return transaction.finish(finishRequest);
                    }
                ).thenApply(
                    response -> {
                        // Tags the finish data like the start data, so both entries point at this
                        // object's getId() value under CASH_TRANSIT.
                        TSETransactionData tseTransactionData = response.getTransactionData();
                        tseTransactionData.setObjectType(TSETransactionData.Objecttype.CASH_TRANSIT.getName());
                        tseTransactionData.setObjectId(getId());
                        addTSETransactionData(response.getTransactionData());
                        // Completes with this same instance, which now holds the transaction
                        // number and both TSE entries.
                        return this;
                    }
                );

        return chained;
    }

    public byte[] buildDepositOrWithdrawlProcessData(boolean exportmode) {
        // exportmode true picks the AVTRAINING description, and false picks the BELEG description.
        String type = exportmode ? Transactiontype.AVTRAINING.getDescription() : Transactiontype.BELEG.getDescription();
        String processData = type + "^0.00_0.00_0.00_0.00_<Value>^<Value>:Bar";
        // Both <Value> placeholders get the same formatted amount; with a formatted value F the
        // result reads type^0.00_0.00_0.00_0.00_F^F:Bar.
        processData = processData.replaceAll("<Value>", Productorder.buildDecimalFormat().format(getAmount()));
        // getBytes without a charset uses the platform default encoding.
        return processData.getBytes();
    }

    /**
     * Each constant has a fixed id from 1 to 4, and the helpers compare by id, so isCashtransit is
     * true only for INSERTION and REMOVAL.
     */
    public static enum Transittype {
        EXCHANGE_MONEY(1),
        INSERTION(2),
        REMOVAL(3),
        DIFFERENCE(4);

        private final long id;

        Transittype(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        public boolean isExchangeMoney() {
            return getId() == Transittype.EXCHANGE_MONEY.getId();
        }

        public boolean isCashtransit() {
            return getId() == Transittype.INSERTION.getId() || getId() == Transittype.REMOVAL.getId();
        }

        public boolean isDifference() {
            return getId() == Transittype.DIFFERENCE.getId();
        }

    }

    /**
     * Kept apart from cashtransittype_id; nothing here copies between the two, so setting one
     * leaves the other unchanged.
     */
    @Deprecated
    private long transittype_id;

    @Deprecated
    public long getTransittype_id() {
        return transittype_id;
    }

    @Deprecated
    public void setTransittype_id(long transittype_id) {
        this.transittype_id = transittype_id;
    }

}
