/*
 * Works with the coupon service reached through WicloudApiServiceFactory: it lists coupon
 * templates, creates coupons, and reserves, uses and un-uses coupons for orders. It also retries
 * coupon work that was left pending in local storage. Each call creates its own CompletableFuture
 * and completes it by hand from callbacks on the service future. The cause of a service error is
 * logged, and the future then fails with a CouponException carrying a fixed message, except in
 * reserveCoupons, which completes normally with a failed result. WicashCouponHelper builds the
 * inputs from orders, cancellations and preferences; empty inputs complete at once without a
 * service call. sendUnfinishedCoupons then deletes or updates stored records through
 * ProductorderRepository, depending on how each call ends.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.exception.CouponException;
import com.tormetra.android.pos.helper.WicashCouponHelper;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.CouponOrigin;
import com.tormetra.android.pos.wicloud.model.coupon.CouponTemplate;
import com.tormetra.android.pos.wicloud.model.coupon.Currency;
import com.tormetra.android.pos.wicloud.model.coupon.ReserveCouponsResult;
import com.tormetra.android.pos.wicloud.model.coupon.SalesUnit;
import com.tormetra.android.pos.wicloud.model.coupon.UnuseCouponsResult;
import com.tormetra.android.pos.wicloud.model.coupon.UseCouponsResult;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productordercancellation;
import com.tormetra.base.pojo.Productordercoupon;
import com.tormetra.base.pojo.Vattype;
import com.tormetra.base.pojo.voucher.Voucher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java9.util.concurrent.CompletableFuture;
import java9.util.function.Function;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CouponRepository {

    private final static String LOGTAG = CouponRepository.class.getCanonicalName();

    /**
     * getWicloudApiService is called afresh for every request, not cached here.
     */
    private final WicloudApiServiceFactory wicloudApiServiceFactory;
    /**
     * Supplies the location id sent with createCoupon, and is passed to the helper when the use
     * and unuse inputs are built for an order or a cancellation.
     */
    private final WicashPreferencesRepository prefRepo;
    private final ProductorderRepository productorderRepository;
    /**
     * The packing unit and VAT lookups are used only by validateToStandingData.
     */
    private final PackingunitRepository packingunitRepository;
    private final VatRepository vatRepository;

    /**
     * Used for currency lookup by internal code, building service inputs, error texts, failed
     * reserve results and Voucher/Coupon mapping.
     */
    private WicashCouponHelper helper = new WicashCouponHelper();

    @Inject
    public CouponRepository(WicloudApiServiceFactory wicloudApiServiceFactory,
            WicashPreferencesRepository prefRepo,
            ProductorderRepository productorderRepository,
            PackingunitRepository packingunitRepository,
            VatRepository vatRepository) {
        this.wicloudApiServiceFactory = wicloudApiServiceFactory;
        this.prefRepo = prefRepo;
        this.productorderRepository = productorderRepository;
        this.packingunitRepository = packingunitRepository;
        this.vatRepository = vatRepository;
    }

    /**
     * sendUnfinishedCoupons stores this text as a record's last error.
     */
    public String getErrorMessage(Throwable e) {
        return helper.getErrorMessage(e);
    }

    /**
     * Completes with the template list from the service. If the service fails, the cause is only
     * logged and the future fails with a CouponException.
     */
    public CompletableFuture<List<CouponTemplate>> couponTemplates() {
        CompletableFuture<List<CouponTemplate>> completable = new CompletableFuture();
        wicloudApiServiceFactory.getWicloudApiService().couponTemplates().thenApply(new Function<List<CouponTemplate>, Object>() {
            @Override
            public Object apply(List<CouponTemplate> couponTemplates) {
                completable.complete(couponTemplates);
                return null;
            }
        }).exceptionally(new Function<Throwable, Object>() {
            @Override
            public Object apply(Throwable throwable) {
                WiLog.e(LOGTAG, "couponTemplates", throwable);
                completable.completeExceptionally(new CouponException("Fehler bei der Abfrage der möglichen Prämien (couponTemplates)!"));
                return null;
            }
        });
        return completable;
    }

    /**
     * First checks the template's purpose sales units against local data; a failed check fails the
     * future before any service call. It then finds the assigned currency with internal code PTS
     * and creates the coupon for the configured location using that currency's id. Two nested
     * handlers tell a failed currency query apart from a failed coupon creation by their messages.
     */
    public CompletableFuture<Coupon> createCoupon(CouponTemplate salesunitSalesunitcouponTemplate, String name) {
        CompletableFuture<Coupon> completable = new CompletableFuture();
        try {
            // Only CouponException is caught here. Any other exception from the check is thrown to
            // the caller instead of failing the future.
            validateToStandingData(salesunitSalesunitcouponTemplate.getPurposeSalesUnits());
            wicloudApiServiceFactory.getWicloudApiService().getAssignedCurrencies().thenApply(new Function<List<Currency>, Object>() {
                @Override
                public Object apply(List<Currency> currencies) {
                    Currency currencyPoints = helper.getCurrencyByInternalCode(currencies, "PTS");
                    // Without a matching currency the future fails and no coupon is requested from
                    // the service.
                    if(currencyPoints == null) {
                        completable.completeExceptionally(new CouponException("Dem Kunden ist nicht die Punkte-Währung zugeordnet!"));
                    } else {
                        wicloudApiServiceFactory.getWicloudApiService().createCoupon((int) prefRepo.getLocationId(), salesunitSalesunitcouponTemplate.getId(), name, currencyPoints.getId()).thenApply(new Function<Coupon, Object>() {
                            @Override
                            public Object apply(Coupon coupon) {
                                completable.complete(coupon);
                                return null;
                            }
                        }).exceptionally(new Function<Throwable, Object>() {
                            @Override
                            public Object apply(Throwable throwable) {
                                WiLog.e(LOGTAG, "createCoupon", throwable);
                                completable.completeExceptionally(new CouponException("Fehler bei der Erstellung eines Gutscheins (coupon)!"));
                                return null;
                            }
                        });
                    }
                    return null;
                }
            }).exceptionally(new Function<Throwable, Object>() {
                @Override
                public Object apply(Throwable throwable) {
                    WiLog.e(LOGTAG, "createCoupon", throwable);
                    completable.completeExceptionally(new CouponException("Fehler bei der Abfrage der Währungen!"));
                    return null;
                }
            });
        } catch(CouponException couponException) {
            completable.completeExceptionally(couponException);
        }
        return completable;
    }

    /**
     * Same two-step flow as the template-based overload, but with no local data check. It uses the
     * assigned currency with internal code - and passes couponNumberInPos where the other overload
     * passes name.
     */
    public CompletableFuture<Coupon> createCoupon(String couponTemplateId, String couponNumberInPos) {
        CompletableFuture<Coupon> completable = new CompletableFuture();
        wicloudApiServiceFactory.getWicloudApiService().getAssignedCurrencies().thenApply(new Function<List<Currency>, Object>() {
            @Override
            public Object apply(List<Currency> currencies) {
                Currency currency = helper.getCurrencyByInternalCode(currencies, "-");
                if(currency == null) {
                    completable.completeExceptionally(new CouponException("Dem Kunden ist nicht die Währung 'keine' zugeordnet!"));
                } else {
                    wicloudApiServiceFactory.getWicloudApiService().createCoupon((int) prefRepo.getLocationId(), couponTemplateId, couponNumberInPos, currency.getId()).thenApply(new Function<Coupon, Object>() {
                        @Override
                        public Object apply(Coupon coupon) {
                            completable.complete(coupon);
                            return null;
                        }
                    }).exceptionally(new Function<Throwable, Object>() {
                        @Override
                        public Object apply(Throwable throwable) {
                            WiLog.e(LOGTAG, "createCoupon", throwable);
                            completable.completeExceptionally(new CouponException("Fehler bei der Erstellung eines Gutscheins (coupon)!"));
                            return null;
                        }
                    });
                }
                return null;
            }
        }).exceptionally(new Function<Throwable, Object>() {
            @Override
            public Object apply(Throwable throwable) {
                WiLog.e(LOGTAG, "createCoupon", throwable);
                completable.completeExceptionally(new CouponException("Fehler bei der Abfrage der Währungen!"));
                return null;
            }
        });
        return completable;
    }

    /**
     * On a service error the future does not fail; it completes with a result
     * that marks all vouchers of the order as failed.
     * @param productorder
     * @return
     */
    public CompletableFuture<ReserveCouponsResult> reserveCoupons(Productorder productorder) {
        // Groups the order's items by voucher id, passing the ordinal of COUPON_SERVICE; a null
        // order is treated as an empty grouping. With no voucher ids, the future completes with an
        // empty ReserveCouponsResult and the service is not called.
        CompletableFuture<ReserveCouponsResult> completable = new CompletableFuture<>();
        Map productorderitemsByVoucherId;
        if(productorder != null)
            productorderitemsByVoucherId = productorder.getGroupedItemsByVoucherid(CouponOrigin.COUPON_SERVICE.ordinal());
        else
            productorderitemsByVoucherId = new HashMap<>();
        if(productorderitemsByVoucherId.isEmpty()) {
            ReserveCouponsResult noReserveCouponsResult = new ReserveCouponsResult();
            completable.complete(noReserveCouponsResult);
            return completable;
        }

        // Only the map keys are sent, so each voucher id appears once. The grouped items are kept
        // for building the failure result below.
        List voucherIds = new ArrayList<>(productorderitemsByVoucherId.keySet());
        wicloudApiServiceFactory.getWicloudApiService().reserveCoupons(voucherIds).thenApply(new Function<ReserveCouponsResult, Object>() {
            @Override
            public Object apply(ReserveCouponsResult reserveCouponsResult) {
                completable.complete(reserveCouponsResult);
                return null;
            }
        }).exceptionally(new Function<Throwable, Object>() {
            @Override
            public Object apply(Throwable throwable) {
                WiLog.e(LOGTAG, "reserveCoupons", throwable);
                // The helper's error text goes into a result built from the same grouping, so a
                // caller checks the result rather than handling an exception.
                completable.complete(helper.toFailedReserveCouponsResult(productorderitemsByVoucherId, helper.getErrorMessage(throwable)));
                return null;
            }
        });
        return completable;
    }

    /**
     * Builds use inputs from the whole order and the preferences. With none, it completes with an
     * empty UseCouponsResult without calling the service; service failures become a
     * CouponException.
     */
    public CompletableFuture<UseCouponsResult> useCoupons(Productorder productorder) {
        CompletableFuture<UseCouponsResult> completable = new CompletableFuture<>();
        List useCouponInputs = helper.toUseCouponInputs(productorder, prefRepo);
        if(useCouponInputs.isEmpty()) {
            UseCouponsResult noUseCouponsResult = new UseCouponsResult();
            completable.complete(noUseCouponsResult);
            return completable;
        }

        wicloudApiServiceFactory.getWicloudApiService().useCoupons(useCouponInputs).thenApply(new Function<UseCouponsResult, Object>() {
            @Override
            public Object apply(UseCouponsResult useCouponsResult) {
                completable.complete(useCouponsResult);
                return null;
            }
        }).exceptionally(new Function<Throwable, Object>() {
            @Override
            public Object apply(Throwable throwable) {
                WiLog.e(LOGTAG, "useCoupons", throwable);
                completable.completeExceptionally(new CouponException("Fehler bei der Nutzung von Gutscheinen (coupons)!"));
                return null;
            }
        });
        return completable;
    }

    /**
     * Variant for one stored record. With no inputs it completes with null instead of an empty
     * result, so callers must accept a null value. sendUnfinishedCoupons treats that null as a
     * success and deletes the record.
     */
    public CompletableFuture<UseCouponsResult> useCoupon(Productordercoupon productordercoupon) {
        CompletableFuture<UseCouponsResult> completable = new CompletableFuture<>();
        List useCouponInputs = helper.toUseCouponInputs(productordercoupon);
        if(useCouponInputs.isEmpty()) {
            completable.complete(null);
            return completable;
        }

        wicloudApiServiceFactory.getWicloudApiService().useCoupons(useCouponInputs).thenApply(new Function<UseCouponsResult, Object>() {
            @Override
            public Object apply(UseCouponsResult useCouponsResult) {
                completable.complete(useCouponsResult);
                return null;
            }
        }).exceptionally(new Function<Throwable, Object>() {
            @Override
            public Object apply(Throwable throwable) {
                WiLog.e(LOGTAG, "useCoupon", throwable);
                completable.completeExceptionally(new CouponException("Fehler bei der Nutzung von Gutscheinen (coupons)!"));
                return null;
            }
        });
        return completable;
    }

    /**
     * Counterpart of useCoupons for a cancellation: inputs come from the cancellation and the
     * preferences, an empty list gives an empty UnuseCouponsResult, and service failures become a
     * CouponException.
     */
    public CompletableFuture<UnuseCouponsResult> unuseCoupons(Productordercancellation productordercancellation) {
        CompletableFuture<UnuseCouponsResult> completable = new CompletableFuture<>();
        List unuseCouponInputs = helper.toUnuseCouponInputs(productordercancellation, prefRepo);
        if(unuseCouponInputs.isEmpty()) {
            UnuseCouponsResult noUnuseCouponsResult = new UnuseCouponsResult();
            completable.complete(noUnuseCouponsResult);
            return completable;
        }

        wicloudApiServiceFactory.getWicloudApiService().unuseCoupons(unuseCouponInputs).thenApply(new Function<UnuseCouponsResult, Object>() {
            @Override
            public Object apply(UnuseCouponsResult unuseCouponsResult) {
                completable.complete(unuseCouponsResult);
                return null;
            }
        }).exceptionally(new Function<Throwable, Object>() {
            @Override
            public Object apply(Throwable throwable) {
                WiLog.e(LOGTAG, "unuseCoupons", throwable);
                completable.completeExceptionally(new CouponException("Fehler bei der Reaktivierung von Gutscheinen (coupons)!"));
                return null;
            }
        });
        return completable;
    }

    /**
     * Counterpart of useCoupon for one stored record; empty inputs complete with null, and service
     * failures become a CouponException.
     */
    public CompletableFuture<UnuseCouponsResult> unuseCoupon(Productordercoupon productordercoupon) {
        CompletableFuture<UnuseCouponsResult> completable = new CompletableFuture<>();
        List unuseCouponInputs = helper.toUnuseCouponInputs(productordercoupon);
        if(unuseCouponInputs.isEmpty()) {
            completable.complete(null);
            return completable;
        }

        wicloudApiServiceFactory.getWicloudApiService().unuseCoupons(unuseCouponInputs).thenApply(new Function<UnuseCouponsResult, Object>() {
            @Override
            public Object apply(UnuseCouponsResult unuseCouponsResult) {
                completable.complete(unuseCouponsResult);
                return null;
            }
        }).exceptionally(new Function<Throwable, Object>() {
            @Override
            public Object apply(Throwable throwable) {
                WiLog.e(LOGTAG, "useCoupon", throwable);
                completable.completeExceptionally(new CouponException("Fehler bei der Reaktivierung von Gutscheinen (coupons)!"));
                return null;
            }
        });
        return completable;
    }

    /**
     * Checks the purpose sales units in list order and throws on the first problem, so later units
     * go unchecked; an empty list passes. For each unit, the country ISO code and ust id must be
     * non-empty, and the packing unit named by its external id must exist. A vattype must exist
     * for that country and packing unit, and its ustid must be set and equal the unit's ust id as
     * text.
     */
    private void validateToStandingData(List<SalesUnit> purposeSalesUnits) throws CouponException {
        for(SalesUnit salesunit : purposeSalesUnits) {
            String vatTypeCountryISOCode = salesunit.getVatTypeCountryISOCode();
            if(vatTypeCountryISOCode == null || vatTypeCountryISOCode.isEmpty()) {
                CouponException couponException = new CouponException("Ungültige Daten: countryISOCode für salesunit mit id " + salesunit.getId() + " nicht korrekt gesetzt! Bitte wenden Sie sich an den Support!");
                throw couponException;
            }
            String vatTypeUstId = salesunit.getVatTypeUstId();
            if(vatTypeUstId == null || vatTypeUstId.isEmpty()) {
                CouponException couponException = new CouponException("Ungültige Daten: ustId für salesunit mit id " + salesunit.getId() + " nicht korrekt gesetzt! Bitte wenden Sie sich an den Support!");
                throw couponException;
            }
            // A null external id skips the lookup and is reported the same way as a packing unit
            // that was not found.
            Long packingunitId = salesunit.getExternalIdAsLong();
            Packingunit packingunit = null;
            if(packingunitId != null)
                packingunit = packingunitRepository.getPackingunitById(packingunitId);
            if(packingunit == null) {
                CouponException couponException = new CouponException("Ungültige Daten: packingunit mit id " + packingunitId + " nicht gefunden! Bitte wenden Sie sich an den Support!");
                throw couponException;
            }
            Vattype vattype = vatRepository.getVattypeByCountryISOCodeAndPackingunitId(vatTypeCountryISOCode, packingunit.getId());
            if(vattype == null) {
                CouponException couponException = new CouponException("Ungültige Daten: vattype für countryISOCode " + vatTypeCountryISOCode + " und packingunit_id " + packingunitId + " nicht gefunden! Bitte wenden Sie sich an den Support!");
                throw couponException;
            }
            Integer ustid = vattype.getUstid();
            if(ustid == null) {
                CouponException couponException = new CouponException("Ungültige Daten: ustid für vattype mit id " + vattype.getId() + " nicht gesetzt! Bitte wenden Sie sich an den Support!");
                throw couponException;
            }
            // The two values are compared as strings. A unit ust id of "2" matches a vattype ustid
            // of 2, but "02" does not, because 2 becomes "2".
            if(!vatTypeUstId.equals(ustid.toString())) {
                CouponException couponException = new CouponException("Ungültige Daten: ustid (" + ustid + ") von vattype mit id " + vattype.getId() + " ist nicht gleich der ustid (" + vatTypeUstId + ") der salesunit mit id " + salesunit.getId() + "! Bitte wenden Sie sich an den Support!");
                throw couponException;
            }
        }
    }

    /**
     * Retries the coupon records that are stored with their items. USE_NEEDED records go through
     * useCoupon and UNUSE_NEEDED records through unuseCoupon; records in any other state are
     * skipped. The calls are started without waiting, so several requests can run at once and the
     * method returns before any of them completes.
     */
    public void sendUnfinishedCoupons() {
        WiLog.d(LOGTAG, "sendUnfinishedCoupons");
        List<Productordercoupon> productordercoupons = productorderRepository.getProductordercouponsWithItems();
        if(productordercoupons != null)
            for(Productordercoupon productordercoupon : productordercoupons) {
                int state = productordercoupon.getState();
                if(state == Productordercoupon.State.USE_NEEDED.getId()) {
                    useCoupon(productordercoupon).thenApply(new Function<UseCouponsResult, Object>() {
                        @Override
                        public Object apply(UseCouponsResult useCouponsResult) {
                            // After a successful call the record is deleted, so later runs do not
                            // send it again.
                            productorderRepository.deleteProductordercoupon(productordercoupon);
                            return null;
                        }
                    }).exceptionally(new Function<Throwable, Object>() {
                        @Override
                        public Object apply(Throwable throwable) {
                            // After a failure the record is kept with its state unchanged, and the
                            // error text is saved on it.
                            productordercoupon.setLasterror(getErrorMessage(throwable));
                            productorderRepository.saveProductordercoupon(productordercoupon);
                            return null;
                        }
                    });
                } else if(state == Productordercoupon.State.UNUSE_NEEDED.getId()) {
                    unuseCoupon(productordercoupon).thenApply(new Function<UnuseCouponsResult, Object>() {
                        @Override
                        public Object apply(UnuseCouponsResult unuseCouponsResult) {
                            productorderRepository.deleteProductordercoupon(productordercoupon);
                            return null;
                        }
                    }).exceptionally(new Function<Throwable, Object>() {
                        @Override
                        public Object apply(Throwable throwable) {
                            productordercoupon.setLasterror(getErrorMessage(throwable));
                            productorderRepository.saveProductordercoupon(productordercoupon);
                            return null;
                        }
                    });
                }
            }
    }

    /**
     * Converts a Voucher into a service Coupon through the helper; the overload below converts the
     * other way.
     */
    public Coupon map(Voucher voucher) {
        return helper.map(voucher);
    }

    public Voucher map(Coupon coupon) {
        return helper.map(coupon);
    }
}
