/*
 * Mapping helpers shared by the coupon controller. Hub client types are copied field by field into
 * new POS model objects, and string enum values become POS enums by name. The class has no fields
 * and makes no hub calls.
 */
package com.tormetra.android.pos.wicloud.service.v2.controller;

import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.CouponOrigin;
import com.tormetra.android.pos.wicloud.model.coupon.CouponTemplate;
import com.tormetra.android.pos.wicloud.model.coupon.CouponType;
import com.tormetra.android.pos.wicloud.model.coupon.Currency;
import com.tormetra.android.pos.wicloud.model.coupon.DiscountType;
import com.tormetra.android.pos.wicloud.model.coupon.FailedCoupon;
import com.tormetra.android.pos.wicloud.model.coupon.Price;
import com.tormetra.android.pos.wicloud.model.coupon.Redeeming;
import com.tormetra.android.pos.wicloud.model.coupon.SalesUnit;
import com.tormetra.android.pos.wicloud.model.coupon.VatType;

import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponExternal;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponTemplateExternal;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CurrencyExternal;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.FailedCouponExternal;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.PriceExternal;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.SalesUnitExternal;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.VatTypeExternal;

import java.util.ArrayList;
import java.util.List;

/** Maps between the hub client's coupon data and the POS coupon model. */
public class CouponControllerHelper {

    /**
     * Returns the first currency whose internal code equals the given one. It returns null when
     * the list or the code is null or nothing matches, and with duplicate codes the earlier entry
     * wins.
     */
    public Currency getCurrencyByInternalCode(List<Currency> currencies, String internalCode) {
        if (currencies != null) {
            for (Currency currency : currencies) {
                if (internalCode != null && internalCode.equals(currency.getInternalCode())) {
                    return currency;
                }
            }
        }
        return null;
    }

    /** Message of a failed coupon call as it is kept as the order coupon's last error. */
    public String getErrorMessage(Throwable e) {
        // A CompletionException that has a cause is unwrapped once, so the message is the inner
        // one; for example, a CompletionException around an Exception with message x gives x.
        Throwable cause = e instanceof java.util.concurrent.CompletionException && e.getCause() != null ? e.getCause() : e;
        // A cause without a message falls back to toString, which names the exception class; a
        // null throwable gives null.
        return cause == null ? null : cause.getMessage() != null ? cause.getMessage() : cause.toString();
    }

    /** German VAT key (USt-Schlüssel 1 to 5) of a receipt item as the coupon service's VAT type. */
    public VatTypeExternal toGermanVatType(Number ustId) {
        // Accepts keys from 1 up to the number of VatTypeExternal constants; null, zero, negative
        // or larger keys give null. intValue cuts off fractions, so 2.7 counts as 2.
        if (ustId == null || ustId.intValue() < 1 || ustId.intValue() > VatTypeExternal.values().length) {
            return null;
        }
        // Key n maps to the n-th constant in declaration order, for example key 1 to values()[0],
        // so reordering that enum changes the mapping.
        return VatTypeExternal.values()[ustId.intValue() - 1];
    }

    public Coupon toCoupon(CouponExternal source) {
        Coupon target = new Coupon();
        fill(target, source);
        return target;
    }

    private void fill(Coupon target, CouponExternal source) {
        target.setId(source.getId());
        target.setLabel(source.getLabel());
        target.setCouponCode(source.getCouponCode());
        // String enum values from the hub are converted by exact name. An unknown or missing name
        // leaves the field null instead of throwing.
        target.setCouponType(valueOf(CouponType.class, source.getCouponType()));
        target.setDiscountType(valueOf(DiscountType.class, source.getDiscountType()));
        target.setCustomerCardId(source.getCustomerCardId());
        target.setValue(source.getValue());
        target.setSalesProductGtin(source.getSalesProductGtin());
        target.setCouponProductGtin(source.getCouponProductGtin());
        target.setCouponOrigin(valueOf(CouponOrigin.class, source.getCouponOrigin()));
        target.setServiceCouponNumber(source.getServiceCouponNumber());
        target.setSalesUnit(toSalesUnit(source.getSalesUnit()));
        // When the hub sends no purpose units, the field is not set at all and keeps whatever the
        // new Coupon starts with.
        if (source.getPurposeSalesUnits() != null) {
            List<SalesUnit> units = new ArrayList<>();
            for (SalesUnitExternal unit : source.getPurposeSalesUnits()) {
                units.add(toSalesUnit(unit));
            }
            target.setPurposeSalesUnits(units);
        }
        // Redeeming is copied into a new object holding only the label and external id; a null
        // source leaves it unset.
        if (source.getRedeeming() != null) {
            Redeeming redeeming = new Redeeming();
            redeeming.setLabel(source.getRedeeming().getLabel());
            redeeming.setExternalId(source.getRedeeming().getExternalId());
            target.setRedeeming(redeeming);
        }
    }

    private SalesUnit toSalesUnit(SalesUnitExternal source) {
        // A null unit maps to null, so a coupon without a sales unit keeps a null one.
        if (source == null) return null;
        SalesUnit target = new SalesUnit();
        target.setId(source.getId());
        target.setGtin(source.getGtin());
        target.setLabel(source.getLabel());
        target.setDescription(source.getDescription());
        target.setVatType(valueOf(VatType.class, source.getVatType()));
        target.setExternalId(source.getExternalId());
        // Each price is copied into a new Price with the unit price and three currency fields; a
        // null price list leaves prices unset.
        if (source.getPrices() != null) {
            List<Price> prices = new ArrayList<>();
            for (PriceExternal p : source.getPrices()) {
                Price price = new Price();
                price.setUnitPrice(p.getUnitPrice());
                price.setCurrencyLabel(p.getCurrencyLabel());
                price.setCurrencyAbbreviation(p.getCurrencyAbbreviation());
                price.setCurrencyInternalCode(p.getCurrencyInternalCode());
                prices.add(price);
            }
            target.setPrices(prices);
        }
        return target;
    }

    public CouponTemplate toCouponTemplate(CouponTemplateExternal source) {
        CouponTemplate target = new CouponTemplate();
        target.setId(source.getId());
        target.setLabel(source.getLabel());
        target.setNeededCoins(source.getNeededCoins());
        target.setValue(source.getValue());
        return target;
    }

    public Currency toCurrency(CurrencyExternal source) {
        Currency target = new Currency();
        target.setId(source.getId());
        target.setLabel(source.getLabel());
        target.setAbbreviation(source.getAbbreviation());
        target.setInternalCode(source.getInternalCode());
        return target;
    }

    public List<FailedCoupon> toFailedCoupons(List<FailedCouponExternal> failed) {
        List<FailedCoupon> result = new ArrayList<>();
        // The loop iterates the list directly, so it must not be null; an empty list gives an
        // empty result.
        for (FailedCouponExternal f : failed) {
            // Only the id is set on this Coupon, and all other fields stay unset, so it serves as
            // a reference to the coupon the hub rejected.
            Coupon coupon = new Coupon();
            coupon.setId(f.getCouponId());
            FailedCoupon failedCoupon = new FailedCoupon();
            failedCoupon.setCoupon(coupon);
            failedCoupon.setReason(f.getReason());
            result.add(failedCoupon);
        }
        return result;
    }

    private static <E extends Enum<E>> E valueOf(Class<E> type, String name) {
        if (name == null) return null;
        try {
            // Enum.valueOf needs the exact, case-sensitive constant name. The
            // IllegalArgumentException for any other text is caught and turned into null.
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
