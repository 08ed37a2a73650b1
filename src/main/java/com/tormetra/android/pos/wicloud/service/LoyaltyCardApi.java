/*
 * Callback-style contract for loyalty cards and coins, where the caller passes the future first
 * and reads the answer from it. Customer-scoped calls take the hub customer id, and the coin
 * history calls need only the card id. coinCalculation sends only the buys. collectCoins adds the
 * receipt date, cash desk, receipt number, location and an online receipt reference. cancelCoins
 * names its receipt by cash desk and receipt number alone.
 */
package com.tormetra.android.pos.wicloud.service;

import com.tormetra.android.pos.wicloud.model.loyaltycard.CollectedCoinGroupItem;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;
import com.tormetra.android.pos.wicloud.model.loyaltycard.Provider;
import com.tormetra.android.pos.wicloud.model.loyaltycard.UsedCoin;

import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardTypeExternal;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.TransactionQueryInput;

import java.util.List;

import java9.util.concurrent.CompletableFuture;

/** The hub's loyalty card service; each answer completes the given future, a failure completes it exceptionally. */
public interface LoyaltyCardApi {
    void getProvider(CompletableFuture<Provider> future, String customerId);

    void getCustomerCard(CompletableFuture<CustomerCard> future, String customerId, String cardId);

    void getCollectedCoins(CompletableFuture<List<CollectedCoinGroupItem>> future, String cardId);

    void getUsedCoins(CompletableFuture<List<UsedCoin>> future, String cardId);

    /**
     * yearOfBirth, gender and zip are boxed, so they can be left null; practiceMode is a plain
     * flag.
     */
    void createCustomerCard(CompletableFuture<CustomerCard> future, String customerId, CustomerCardTypeExternal type, String cardId, Integer yearOfBirth, Integer gender, Integer zip, boolean practiceMode);

    void coinCalculation(CompletableFuture<Integer> future, String customerId, List<TransactionQueryInput> buys);

    void collectCoins(CompletableFuture<Integer> future, String customerCardId, String customerId, String receiptDate, int cashdeskNumber, int receiptNumber, Integer locationId, String onlineReceiptRef, List<TransactionQueryInput> buys);

    void cancelCoins(CompletableFuture<Boolean> future, String customerCardId, String customerId, int cashdeskNumber, int receiptNumber);
}
