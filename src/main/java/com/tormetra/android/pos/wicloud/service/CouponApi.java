/*
 * Callback-style contract for the coupon calls. The caller creates the future, passes it as the
 * first argument and reads the result from it. Templates and currencies are looked up by customer
 * id, while the other calls work on a location, a card or coupon ids. The batch calls take lists
 * and answer with one result for the whole batch.
 */
package com.tormetra.android.pos.wicloud.service;

import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.CouponTemplate;
import com.tormetra.android.pos.wicloud.model.coupon.Currency;
import com.tormetra.android.pos.wicloud.model.coupon.ReserveCouponsResult;
import com.tormetra.android.pos.wicloud.model.coupon.UnuseCouponsResult;
import com.tormetra.android.pos.wicloud.model.coupon.UseCouponsResult;

import de.tormetra.mobile.wicloud.client.v2.models.coupon.UnuseCouponMutationInput;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UseCouponMutationInput;

import java.util.List;

import java9.util.concurrent.CompletableFuture;

/** The hub's coupon service; each answer completes the given future, a failure completes it exceptionally. */
public interface CouponApi {
    void couponTemplates(CompletableFuture<List<CouponTemplate>> future, String customerId);

    void getAssignedCurrencies(CompletableFuture<List<Currency>> future, String customerId);

    /**
     * locationId is a primitive int, so a location is always given; the other three values are
     * passed on as strings.
     */
    void createCoupon(CompletableFuture<Coupon> future, int locationId, String couponTemplateId, String customerCard, String paymentCurrencyId);

    void couponsByCustomerCard(CompletableFuture<List<Coupon>> future, String cardId);

    void reserveCoupons(CompletableFuture<ReserveCouponsResult> future, List<String> couponIds);

    void useCoupons(CompletableFuture<UseCouponsResult> future, List<UseCouponMutationInput> inputs);

    void unuseCoupons(CompletableFuture<UnuseCouponsResult> future, List<UnuseCouponMutationInput> inputs);
}
