/*
 * Single facade the app calls for everything on the cloud hub. Unlike the per-area Api interfaces
 * it is built on, each method returns a new future instead of taking one. In the shown
 * implementation, calls that need the hub customer read it themselves, so callers pass only card,
 * coupon or receipt data. Areas that a version lacks fail the future instead of throwing.
 */
package com.tormetra.android.pos.wicloud.service;

import com.tormetra.android.pos.wicloud.model.Device;
import com.tormetra.android.pos.wicloud.model.SCUConfig;
import com.tormetra.android.pos.wicloud.model.ServiceAuth;
import com.tormetra.android.pos.wicloud.model.TSEConfig;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.CouponTemplate;
import com.tormetra.android.pos.wicloud.model.coupon.Currency;
import com.tormetra.android.pos.wicloud.model.coupon.ReserveCouponsResult;
import com.tormetra.android.pos.wicloud.model.coupon.UnuseCouponsResult;
import com.tormetra.android.pos.wicloud.model.coupon.UseCouponsResult;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CollectedCoinGroupItem;
import com.tormetra.android.pos.wicloud.model.loyaltycard.CustomerCard;
import com.tormetra.android.pos.wicloud.model.loyaltycard.Provider;
import com.tormetra.android.pos.wicloud.model.loyaltycard.UsedCoin;

import de.tormetra.mobile.wicloud.client.v2.models.AddTSEUsingResponse;
import de.tormetra.mobile.wicloud.client.v2.models.ExternalSubmissionClientInput;
import de.tormetra.mobile.wicloud.client.v2.models.ExternalTSSInput;
import de.tormetra.mobile.wicloud.client.v2.models.cashdesk.RegisterCashdeskResponse;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UnuseCouponMutationInput;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UseCouponMutationInput;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardTypeExternal;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.TransactionQueryInput;
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey;

import java.util.List;

import java9.util.concurrent.CompletableFuture;

/**
 * What the app asks of the cloud hub, for the API version the licence selects (see
 * WicloudApiServiceFactory). Customer, location and cash desk come from the licence and the
 * preferences unless passed in.
 */
public interface WicloudApiService {
    // device
    CompletableFuture<Boolean> hasDeviceSession();

    CompletableFuture<String> getDeviceSessionCustomerId();

    CompletableFuture<Device> getDevice();

    /**
     * Takes no cash desk serial; the implementation adds the serial stored in the preferences.
     */
    CompletableFuture<Boolean> registerDevice(String token, JSONWebKey publicKey);

    /**
     * Unlike the other calls, the customer and cash desk come from the arguments rather than from
     * stored preferences.
     */
    CompletableFuture<RegisterCashdeskResponse> registerCashdesk(String customerID, String cashdeskNumber, String cashdeskSerial);

    // fiscal
    CompletableFuture<SCUConfig> getSCUConfig(String locationId, String wiuuid, String cashdeskSerial);

    CompletableFuture<TSEConfig> getTSEConfig(String locationId, String wiuuid, String cashdeskSerial);

    CompletableFuture<ServiceAuth> getServiceAuth();

    CompletableFuture<AddTSEUsingResponse> addTSEUsing(ExternalTSSInput externalTSSInput, ExternalSubmissionClientInput externalSubmissionClientInput);

    // coupons
    CompletableFuture<List<CouponTemplate>> couponTemplates();

    CompletableFuture<List<Currency>> getAssignedCurrencies();

    /**
     * locationId is a primitive int, so a location must always be given.
     */
    CompletableFuture<Coupon> createCoupon(int locationId, String couponTemplateId, String customerCard, String paymentCurrencyId);

    CompletableFuture<List<Coupon>> couponsByCustomerCard(String cardId);

    /**
     * Reserving, using and unusing each work on a whole batch. Coupons rejected one by one come
     * back inside the result, not as a failed future.
     */
    CompletableFuture<ReserveCouponsResult> reserveCoupons(List<String> couponIds);

    CompletableFuture<UseCouponsResult> useCoupons(List<UseCouponMutationInput> inputs);

    CompletableFuture<UnuseCouponsResult> unuseCoupons(List<UnuseCouponMutationInput> inputs);

    // loyalty cards
    CompletableFuture<Provider> getProvider();

    CompletableFuture<CustomerCard> getCustomerCard(String cardId);

    CompletableFuture<List<CollectedCoinGroupItem>> getCollectedCoins(String cardId);

    CompletableFuture<List<UsedCoin>> getUsedCoins(String cardId);

    /**
     * The implementation adds the customer. The three boxed values may be null, while type and
     * cardId describe the card.
     */
    CompletableFuture<CustomerCard> createCustomerCard(CustomerCardTypeExternal type, String cardId, Integer yearOfBirth, Integer gender, Integer zip, boolean practiceMode);

    CompletableFuture<Integer> coinCalculation(List<TransactionQueryInput> buys);

    /**
     * cashdeskNumber and receiptNumber are boxed here but unboxed to int further down, so a null
     * fails the future; locationId may stay null.
     */
    CompletableFuture<Integer> collectCoins(String cardId, String receiptDate, Integer cashdeskNumber, Integer receiptNumber, Integer locationId, String onlineReceiptRef, List<TransactionQueryInput> buys);

    /**
     * Identifies the receipt to cancel by cash desk and receipt number. Both must be non-null, for
     * the same unboxing reason as in collectCoins.
     */
    CompletableFuture<Boolean> cancelCoins(String cardId, Integer cashdeskNumber, Integer receiptNumber);
}
