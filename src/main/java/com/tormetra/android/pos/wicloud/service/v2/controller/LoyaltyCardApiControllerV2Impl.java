/*
 * Adapts LoyaltyCardApi to the Wicloud v2 client. Each method calls the client's ...Java method,
 * which returns the response directly, and checks the response's WicloudError. It then either
 * completes the caller's future with a value mapped by the inherited LoyaltyCardControllerHelper
 * methods, or fails it. Every path completes the future before the method returns, because the
 * catch blocks route anything thrown by the client or the mapping into completeExceptionally. No
 * state is kept besides the client, so the methods can be called in any order.
 */
package com.tormetra.android.pos.wicloud.service.v2.controller;

import com.apollographql.apollo.api.Optional;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CollectedCoinGroupItem;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;
import com.tormetra.android.pos.wicloud.model.loyaltycard.Provider;
import com.tormetra.android.pos.wicloud.model.loyaltycard.UsedCoin;
import com.tormetra.android.pos.wicloud.service.LoyaltyCardApi;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CancelCoinsResponse;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CoinCalculationResponse;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CoinTransactionExternal;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CollectCoinsResponse;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CollectedCoinsResponse;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardResponse;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardTypeExternal;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GenderExternal;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GetCustomerCardResponse;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GetUsedCoinsResponse;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.ProviderResponse;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.TransactionQueryInput;
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError;

import java.util.ArrayList;
import java.util.List;

import java9.util.concurrent.CompletableFuture;

/** Loyalty card calls through the Wicloud v2 client; an error answer fails the future with its message. */
public class LoyaltyCardApiControllerV2Impl extends LoyaltyCardControllerHelper implements LoyaltyCardApi {
    /**
     * Set once in the constructor; every request goes through it.
     */
    private final WicloudClientV2 client;

    public LoyaltyCardApiControllerV2Impl(WicloudClientV2 client) {
        this.client = client;
    }

    /**
     * Returns true only after it has failed the future, so callers map and complete only on false.
     * A null error object counts as success, and only getErrMsg is carried into the exception.
     */
    private static boolean failed(CompletableFuture<?> future, WicloudError error) {
        if (error != null && error.getHasError()) {
            future.completeExceptionally(new Exception(error.getErrMsg()));
            return true;
        }
        return false;
    }

    @Override
    public void getProvider(CompletableFuture<Provider> future, String customerId) {
        try {
            ProviderResponse response = client.getProviderJava(customerId);
            if (!failed(future, response.getError())) {
                Provider provider = new Provider();
                provider.setId(response.getId());
                provider.setName(response.getName());
                // A null flag from the hub becomes false instead of throwing on unboxing; the same
                // applies to the next line.
                provider.setCustomerCardSelectable(Boolean.TRUE.equals(response.getCustomerCardSelectable()));
                provider.setEmployeeCardSelectable(Boolean.TRUE.equals(response.getEmployeeCardSelectable()));
                future.complete(provider);
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }

    @Override
    public void getCustomerCard(CompletableFuture<CustomerCard> future, String customerId, String cardId) {
        try {
            GetCustomerCardResponse response = client.getCustomerCardJava(customerId, cardId);
            // the client's "No Data": the hub answered without errors and without a card, which it does not have
            if ("No Data".equals(response.getError().getErrMsg()) || !failed(future, response.getError())) {
                // A missing card completes with null, so callers have to treat null as no card.
                future.complete(response.getCustomerCard() != null ? toCustomerCard(response.getCustomerCard()) : null);
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }

    @Override
    public void getCollectedCoins(CompletableFuture<List<CollectedCoinGroupItem>> future, String cardId) {
        try {
            CollectedCoinsResponse response = client.getCollectedCoinsJava(cardId);
            if (!failed(future, response.getError())) {
                List<CollectedCoinGroupItem> coins = new ArrayList<>();
                // A null transaction list throws inside the try and so fails the future. An empty
                // list completes the future with an empty list.
                for (CoinTransactionExternal coin : response.getTransactions()) {
                    coins.add(toCollectedCoin(coin));
                }
                future.complete(coins);
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }

    @Override
    public void getUsedCoins(CompletableFuture<List<UsedCoin>> future, String cardId) {
        try {
            GetUsedCoinsResponse response = client.getUsedCoinsJava(cardId);
            if (!failed(future, response.getError())) {
                List<UsedCoin> coins = new ArrayList<>();
                // Same pattern as getCollectedCoins, but each transaction becomes a UsedCoin that
                // carries only id, time and coin.
                for (CoinTransactionExternal coin : response.getTransactions()) {
                    coins.add(toUsedCoin(coin));
                }
                future.complete(coins);
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }

    @Override
    public void createCustomerCard(CompletableFuture<CustomerCard> future, String customerId, CustomerCardTypeExternal type, String cardId, Integer yearOfBirth, Integer gender, Integer zip, boolean practiceMode) {
        try {
            // Ids outside 1 to 3, and null, become null here. For example, 3 maps to MALE, while 0
            // maps to null and is then sent as absent.
            GenderExternal genderExternal = toGenderExternal(gender);
            // presentIfNotNull turns each null optional argument into an absent value, so that
            // field is left out of the request instead of being sent as null. The other arguments
            // are passed as given.
            CustomerCardResponse response = client.createCustomerCardJava(customerId, type, cardId,
                    Optional.presentIfNotNull(yearOfBirth), Optional.presentIfNotNull(genderExternal), Optional.presentIfNotNull(zip), practiceMode);
            if (!failed(future, response.getError())) {
                future.complete(response.getCustomerCard() != null ? toCustomerCard(response.getCustomerCard()) : null);
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }

    @Override
    public void coinCalculation(CompletableFuture<Integer> future, String customerId, List<TransactionQueryInput> buys) {
        try {
            CoinCalculationResponse response = client.coinCalculationJava(customerId, buys);
            if (!failed(future, response.getError())) {
                future.complete(response.getCoins());
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }

    @Override
    public void collectCoins(CompletableFuture<Integer> future, String customerCardId, String customerId, String receiptDate, int cashdeskNumber, int receiptNumber, Integer locationId, String onlineReceiptRef, List<TransactionQueryInput> buys) {
        try {
            // locationId and onlineReceiptRef are optional in the request. cancelCoins later
            // identifies the receipt by cash desk and receipt number only.
            CollectCoinsResponse response = client.collectCoinsJava(customerCardId, customerId, receiptDate, cashdeskNumber, receiptNumber,
                    Optional.presentIfNotNull(locationId), Optional.presentIfNotNull(onlineReceiptRef), buys);
            if (!failed(future, response.getError())) {
                future.complete(response.getCoins());
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }

    @Override
    public void cancelCoins(CompletableFuture<Boolean> future, String customerCardId, String customerId, int cashdeskNumber, int receiptNumber) {
        try {
            CancelCoinsResponse response = client.cancelCoinsJava(customerCardId, customerId, cashdeskNumber, receiptNumber);
            if (!failed(future, response.getError())) {
                // A null cancelled flag counts as not cancelled.
                future.complete(Boolean.TRUE.equals(response.getCancelled()));
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }
}
