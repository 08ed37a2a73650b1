/*
 * Turns each facade call into a call on one of four per-area apis. The call helper hands each api
 * a fresh future and returns that future to the caller. The helper is the only gate: a missing
 * api, as in the V1 subclass, fails the future at once, and anything the api throws while starting
 * the call fails it too. Calls scoped to the hub customer read its id from the preferences at call
 * time. getDevice is the only method that turns failures back into a normal value.
 */
package com.tormetra.android.pos.wicloud.service.v2;

import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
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
import com.tormetra.android.pos.wicloud.service.CouponApi;
import com.tormetra.android.pos.wicloud.service.DeviceAuthApi;
import com.tormetra.android.pos.wicloud.service.FiscalApi;
import com.tormetra.android.pos.wicloud.service.LoyaltyCardApi;
import com.tormetra.android.pos.wicloud.service.WicloudApiService;

import de.tormetra.mobile.wicloud.client.v2.models.AddTSEUsingResponse;
import de.tormetra.mobile.wicloud.client.v2.models.ExternalSubmissionClientInput;
import de.tormetra.mobile.wicloud.client.v2.models.ExternalTSSInput;
import de.tormetra.mobile.wicloud.client.v2.models.cashdesk.RegisterCashdeskResponse;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UnuseCouponMutationInput;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UseCouponMutationInput;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardTypeExternal;
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.TransactionQueryInput;
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey;

import java.util.Collections;
import java.util.List;

import java9.util.concurrent.CompletableFuture;
import java9.util.function.BiConsumer;

/**
 * The cloud hub service of API version 2: device, fiscal, coupon and loyalty card calls, each
 * answered through a future. The customer is the hub customer stored at registration, the cash
 * desk serial comes from the preferences.
 */
public class WicloudApiServiceV2Impl implements WicloudApiService {

    /**
     * Any of the four apis may be null when a subclass leaves an area out. call() is the only
     * place they are used, so no method dereferences them directly.
     */
    private final DeviceAuthApi deviceAuthApi;
    private final FiscalApi fiscalApi;
    private final LoyaltyCardApi loyaltyCardApi;
    private final CouponApi couponApi;
    /**
     * Protected so that subclasses can reach the licence and the preferences; this class reads
     * only the preferences.
     */
    protected final LicenceRepository licenceRepository;
    protected final WicashPreferencesRepository preferencesRepository;

    public WicloudApiServiceV2Impl(DeviceAuthApi deviceAuthApi, FiscalApi fiscalApi, LoyaltyCardApi loyaltyCardApi, CouponApi couponApi, LicenceRepository licenceRepository, WicashPreferencesRepository preferencesRepository) {
        this.deviceAuthApi = deviceAuthApi;
        this.fiscalApi = fiscalApi;
        this.loyaltyCardApi = loyaltyCardApi;
        this.couponApi = couponApi;
        this.licenceRepository = licenceRepository;
        this.preferencesRepository = preferencesRepository;
    }

    /** Runs the call on the api; without that api (not offered by this version) the future fails. */
    private static <A, T> CompletableFuture<T> call(A api, BiConsumer<A, CompletableFuture<T>> call) {
        // The future is created here, so a caller always gets one back, even when nothing reaches
        // the hub.
        CompletableFuture<T> future = new CompletableFuture<>();
        // Checked before the lambda runs, so lambdas that read preferences do nothing when the api
        // is absent.
        if (api == null) {
            future.completeExceptionally(new UnsupportedOperationException("Not offered by this wicloud version"));
            return future;
        }
        // An api may complete the future and then throw; completeExceptionally on an already
        // completed future has no effect, so the first outcome stands. A throw before completion,
        // such as a NullPointerException from unboxing, fails the future instead of reaching the
        // caller.
        try {
            call.accept(api, future);
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }

    /**
     * Read fresh on every call and never cached, so a customer id stored after registration is
     * used from the next call on.
     */
    private String customerId() {
        return preferencesRepository.getWicloud2CustomerID();
    }

    @Override
    public CompletableFuture<Boolean> hasDeviceSession() {
        return call(deviceAuthApi, DeviceAuthApi::hasDeviceSession);
    }

    @Override
    public CompletableFuture<String> getDeviceSessionCustomerId() {
        return call(deviceAuthApi, DeviceAuthApi::getDeviceSessionCustomerId);
    }

    /** The hub's error (e.g. a device it does not know) comes back as a Device with that error. */
    @Override
    public CompletableFuture<Device> getDevice() {
        // exceptionally also catches the UnsupportedOperationException of a missing api. A failure
        // without a message becomes the text null through String.valueOf; for example, a bare
        // NullPointerException yields a Device whose list holds just that word.
        return call(deviceAuthApi, DeviceAuthApi::getDevice)
                .exceptionally(e -> new Device(Collections.singletonList(String.valueOf(e.getMessage()))));
    }

    @Override
    public CompletableFuture<Boolean> registerDevice(String token, JSONWebKey publicKey) {
        // The serial is read inside the lambda, so it is the value stored at the moment of the
        // call, not at construction.
        return call(deviceAuthApi, (api, f) -> api.registerDevice(f, token, publicKey, preferencesRepository.getCashdeskSerialnumber()));
    }

    @Override
    public CompletableFuture<RegisterCashdeskResponse> registerCashdesk(String customerID, String cashdeskNumber, String cashdeskSerial) {
        // The customer and serial are passed on as given, not taken from the preferences.
        return call(deviceAuthApi, (api, f) -> api.registerCashdesk(f, customerID, cashdeskNumber, cashdeskSerial));
    }

    @Override
    public CompletableFuture<SCUConfig> getSCUConfig(String locationId, String wiuuid, String cashdeskSerial) {
        // The three identifiers go to the api unchanged; no fiscal call looks anything up in the
        // preferences.
        return call(fiscalApi, (api, f) -> api.getSCUConfig(f, locationId, wiuuid, cashdeskSerial));
    }

    @Override
    public CompletableFuture<TSEConfig> getTSEConfig(String locationId, String wiuuid, String cashdeskSerial) {
        return call(fiscalApi, (api, f) -> api.getTSEConfig(f, locationId, wiuuid, cashdeskSerial));
    }

    @Override
    public CompletableFuture<ServiceAuth> getServiceAuth() {
        return call(fiscalApi, FiscalApi::getServiceAuth);
    }

    @Override
    public CompletableFuture<AddTSEUsingResponse> addTSEUsing(ExternalTSSInput externalTSSInput, ExternalSubmissionClientInput externalSubmissionClientInput) {
        return call(fiscalApi, (api, f) -> api.addTSEUsing(f, externalTSSInput, externalSubmissionClientInput));
    }

    @Override
    public CompletableFuture<List<CouponTemplate>> couponTemplates() {
        // Templates and currencies are looked up by the stored hub customer. The coupon calls
        // below need only a location, a card or coupon ids.
        return call(couponApi, (api, f) -> api.couponTemplates(f, customerId()));
    }

    @Override
    public CompletableFuture<List<Currency>> getAssignedCurrencies() {
        return call(couponApi, (api, f) -> api.getAssignedCurrencies(f, customerId()));
    }

    @Override
    public CompletableFuture<Coupon> createCoupon(int locationId, String couponTemplateId, String customerCard, String paymentCurrencyId) {
        return call(couponApi, (api, f) -> api.createCoupon(f, locationId, couponTemplateId, customerCard, paymentCurrencyId));
    }

    @Override
    public CompletableFuture<List<Coupon>> couponsByCustomerCard(String cardId) {
        return call(couponApi, (api, f) -> api.couponsByCustomerCard(f, cardId));
    }

    @Override
    public CompletableFuture<ReserveCouponsResult> reserveCoupons(List<String> couponIds) {
        return call(couponApi, (api, f) -> api.reserveCoupons(f, couponIds));
    }

    @Override
    public CompletableFuture<UseCouponsResult> useCoupons(List<UseCouponMutationInput> inputs) {
        return call(couponApi, (api, f) -> api.useCoupons(f, inputs));
    }

    @Override
    public CompletableFuture<UnuseCouponsResult> unuseCoupons(List<UnuseCouponMutationInput> inputs) {
        return call(couponApi, (api, f) -> api.unuseCoupons(f, inputs));
    }

    @Override
    public CompletableFuture<Provider> getProvider() {
        return call(loyaltyCardApi, (api, f) -> api.getProvider(f, customerId()));
    }

    @Override
    public CompletableFuture<CustomerCard> getCustomerCard(String cardId) {
        return call(loyaltyCardApi, (api, f) -> api.getCustomerCard(f, customerId(), cardId));
    }

    @Override
    public CompletableFuture<List<CollectedCoinGroupItem>> getCollectedCoins(String cardId) {
        // Coin history is fetched by card alone, with no customer id.
        return call(loyaltyCardApi, (api, f) -> api.getCollectedCoins(f, cardId));
    }

    @Override
    public CompletableFuture<List<UsedCoin>> getUsedCoins(String cardId) {
        return call(loyaltyCardApi, (api, f) -> api.getUsedCoins(f, cardId));
    }

    @Override
    public CompletableFuture<CustomerCard> createCustomerCard(CustomerCardTypeExternal type, String cardId, Integer yearOfBirth, Integer gender, Integer zip, boolean practiceMode) {
        return call(loyaltyCardApi, (api, f) -> api.createCustomerCard(f, customerId(), type, cardId, yearOfBirth, gender, zip, practiceMode));
    }

    @Override
    public CompletableFuture<Integer> coinCalculation(List<TransactionQueryInput> buys) {
        // The stored customer is added to the buys, and an empty buys list is passed on as is.
        return call(loyaltyCardApi, (api, f) -> api.coinCalculation(f, customerId(), buys));
    }

    @Override
    public CompletableFuture<Integer> collectCoins(String cardId, String receiptDate, Integer cashdeskNumber, Integer receiptNumber, Integer locationId, String onlineReceiptRef, List<TransactionQueryInput> buys) {
        // cashdeskNumber and receiptNumber are unboxed to int here. A null throws inside the
        // lambda and call() fails the future before any request goes out. locationId stays boxed
        // and may be null.
        return call(loyaltyCardApi, (api, f) -> api.collectCoins(f, cardId, customerId(), receiptDate, cashdeskNumber, receiptNumber, locationId, onlineReceiptRef, buys));
    }

    @Override
    public CompletableFuture<Boolean> cancelCoins(String cardId, Integer cashdeskNumber, Integer receiptNumber) {
        // Same unboxing rule as collectCoins: both numbers must be non-null, or the future fails
        // before any request.
        return call(loyaltyCardApi, (api, f) -> api.cancelCoins(f, cardId, customerId(), cashdeskNumber, receiptNumber));
    }
}
