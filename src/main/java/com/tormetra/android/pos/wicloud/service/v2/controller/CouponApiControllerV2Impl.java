/*
 * Implements the coupon contract by calling the Java methods of the Wicloud v2 client, which
 * return their answers directly, and mapping those answers with the inherited helper. Every method
 * follows one pattern: call the client, let failed() settle hub errors, and otherwise map the
 * payload and complete the future. A try/catch turns anything thrown by the client or the mapping
 * into an exceptional completion. Each method therefore returns only after the future is settled.
 */
package com.tormetra.android.pos.wicloud.service.v2.controller;

import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.CouponTemplate;
import com.tormetra.android.pos.wicloud.model.coupon.Currency;
import com.tormetra.android.pos.wicloud.model.coupon.ReserveCouponsResult;
import com.tormetra.android.pos.wicloud.model.coupon.UnuseCouponsResult;
import com.tormetra.android.pos.wicloud.model.coupon.UseCouponsResult;
import com.tormetra.android.pos.wicloud.service.CouponApi;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponExternal;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponResponse;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponTemplateExternal;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponTemplateResponse;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CreateCouponResponse;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CurrencyExternal;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CurrencyResponse;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.ReserveCouponsResponse;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UnuseCouponMutationInput;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UnuseCouponResponse;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UseCouponMutationInput;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UseCouponResponse;
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError;

import java.util.ArrayList;
import java.util.List;

import java9.util.concurrent.CompletableFuture;

/** Coupon service calls through the Wicloud v2 client; an error answer fails the future with its message. */
public class CouponApiControllerV2Impl extends CouponControllerHelper implements CouponApi {
    /**
     * Set once at construction and shared by all calls; the class keeps no other state.
     */
    private final WicloudClientV2 client;

    public CouponApiControllerV2Impl(WicloudClientV2 client) {
        this.client = client;
    }

    /**
     * Returns true only after failing the future, so callers just skip their success branch. A
     * null error object, or one whose flag is false, counts as success; an answer with no error
     * block is mapped and completed normally.
     */
    private static boolean failed(CompletableFuture<?> future, WicloudError error) {
        if (error != null && error.getHasError()) {
            future.completeExceptionally(new Exception(error.getErrMsg()));
            return true;
        }
        return false;
    }

    @Override
    public void couponTemplates(CompletableFuture<List<CouponTemplate>> future, String customerId) {
        try {
            // Any exception from the client call or from the loop, including one caused by a null
            // list, ends in the catch and fails the future.
            CouponTemplateResponse response = client.getCouponTemplatesJava(customerId);
            if (!failed(future, response.getError())) {
                // A fresh list is built so the caller gets POS models, one for each hub template,
                // in the hub's order.
                List<CouponTemplate> templates = new ArrayList<>();
                for (CouponTemplateExternal t : response.getTemplates()) {
                    templates.add(toCouponTemplate(t));
                }
                future.complete(templates);
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }

    @Override
    public void getAssignedCurrencies(CompletableFuture<List<Currency>> future, String customerId) {
        try {
            // Same pattern as couponTemplates, with each currency mapped through toCurrency.
            CurrencyResponse response = client.getAssignedCurrenciesJava(customerId);
            if (!failed(future, response.getError())) {
                List<Currency> currencies = new ArrayList<>();
                for (CurrencyExternal c : response.getCurrencies()) {
                    currencies.add(toCurrency(c));
                }
                future.complete(currencies);
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }

    @Override
    public void createCoupon(CompletableFuture<Coupon> future, int locationId, String couponTemplateId, String customerCard, String paymentCurrencyId) {
        try {
            CreateCouponResponse response = client.createCouponJava(locationId, couponTemplateId, customerCard, paymentCurrencyId);
            if (!failed(future, response.getError())) {
                // A success answer without a coupon completes with null rather than failing, so
                // callers must check for null.
                future.complete(response.getCoupon() != null ? toCoupon(response.getCoupon()) : null);
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }

    @Override
    public void couponsByCustomerCard(CompletableFuture<List<Coupon>> future, String cardId) {
        try {
            // Coupons are matched by card id only; no customer id goes to the client here.
            CouponResponse response = client.getCouponsByCustomerCardJava(cardId);
            if (!failed(future, response.getError())) {
                List<Coupon> coupons = new ArrayList<>();
                for (CouponExternal c : response.getCoupons()) {
                    coupons.add(toCoupon(c));
                }
                future.complete(coupons);
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }

    @Override
    public void reserveCoupons(CompletableFuture<ReserveCouponsResult> future, List<String> couponIds) {
        try {
            ReserveCouponsResponse response = client.reserveCouponsJava(couponIds);
            // Only the hub's error flag fails the whole batch. Coupons rejected one by one land in
            // the result's failed list next to succeeded; for example, three ids with one rejected
            // complete normally with that one in failed.
            if (!failed(future, response.getError())) {
                ReserveCouponsResult result = new ReserveCouponsResult();
                // succeeded is copied as the client returns it, without mapping.
                result.setSucceeded(response.getSucceeded());
                result.setFailed(toFailedCoupons(response.getFailed()));
                future.complete(result);
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }

    @Override
    public void useCoupons(CompletableFuture<UseCouponsResult> future, List<UseCouponMutationInput> inputs) {
        try {
            UseCouponResponse response = client.useCouponsJava(inputs);
            // Same batch rule as reserveCoupons: only the hub's error flag fails the future.
            if (!failed(future, response.getError())) {
                UseCouponsResult result = new UseCouponsResult();
                result.setSucceeded(response.getSucceeded());
                result.setFailed(toFailedCoupons(response.getFailed()));
                future.complete(result);
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }

    @Override
    public void unuseCoupons(CompletableFuture<UnuseCouponsResult> future, List<UnuseCouponMutationInput> inputs) {
        try {
            UnuseCouponResponse response = client.unuseCouponsJava(inputs);
            // Same batch rule and result shape as useCoupons.
            if (!failed(future, response.getError())) {
                UnuseCouponsResult result = new UnuseCouponsResult();
                result.setSucceeded(response.getSucceeded());
                result.setFailed(toFailedCoupons(response.getFailed()));
                future.complete(result);
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }
}
