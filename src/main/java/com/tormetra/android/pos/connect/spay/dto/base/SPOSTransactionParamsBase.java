/*
 * Holds the transaction id, amount, currency and language of a money-moving S-POS request, with
 * the transfer id kept by SPOSParamsBase; all four values stay mutable through setters.
 */
package com.tormetra.android.pos.connect.spay.dto.base;

/**
 * Parameters of an S-POS operation that moves money. The values keep the order in which
 * SPOSAppController hands them on to the connect: transaction id, amount, currency, language.
 */
public abstract class SPOSTransactionParamsBase extends SPOSParamsBase {

    private String transactionId;
    /**
     * Kept as a double, so a value such as 0.1 is not exact; nothing here checks sign or range.
     */
    private double amount;
    /**
     * Nothing here checks the currency or language codes; they are passed on as given.
     */
    private String currencyISO;
    private String languageCode;

    public SPOSTransactionParamsBase(long transferId, String transactionId, double amount, String currencyISO, String languageCode) {
        super(transferId);
        this.transactionId = transactionId;
        this.amount = amount;
        this.currencyISO = currencyISO;
        this.languageCode = languageCode;
    }

    public String getTransactionId() { return transactionId; }

    public void setTransactionId(String transactionId) { this.transactionId = transactionId; }

    public double getAmount() { return amount; }

    public void setAmount(double amount) { this.amount = amount; }

    public String getCurrencyISO() { return currencyISO; }

    public void setCurrencyISO(String currencyISO) { this.currencyISO = currencyISO; }

    public String getLanguageCode() { return languageCode; }

    public void setLanguageCode(String languageCode) { this.languageCode = languageCode; }
}
