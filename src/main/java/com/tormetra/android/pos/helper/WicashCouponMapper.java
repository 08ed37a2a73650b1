/*
 * Converts vouchers to coupons and back, field by field, with one private overload per nested
 * type. Enums are switched constant by constant; sales units, prices and redeeming records are
 * copied into new objects; lists are rebuilt element by element. The two directions mirror each
 * other, so a field added to one direction must be added to the other for a round trip to keep it.
 * Every mapping returns null for null input, and a constant with no matching case makes its switch
 * throw IllegalArgumentException.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.CouponOrigin;
import com.tormetra.android.pos.wicloud.model.coupon.CouponType;
import com.tormetra.android.pos.wicloud.model.coupon.DiscountType;
import com.tormetra.android.pos.wicloud.model.coupon.Price;
import com.tormetra.android.pos.wicloud.model.coupon.Redeeming;
import com.tormetra.android.pos.wicloud.model.coupon.SalesUnit;
import com.tormetra.android.pos.wicloud.model.coupon.VatType;
import com.tormetra.base.pojo.voucher.Voucher;
import com.tormetra.base.pojo.voucher.VoucherDiscountType;
import com.tormetra.base.pojo.voucher.VoucherOrigin;
import com.tormetra.base.pojo.voucher.VoucherPrice;
import com.tormetra.base.pojo.voucher.VoucherRedeeming;
import com.tormetra.base.pojo.voucher.VoucherSalesUnit;
import com.tormetra.base.pojo.voucher.VoucherType;
import com.tormetra.base.pojo.voucher.VoucherVatType;

import java.util.ArrayList;
import java.util.List;

public final class WicashCouponMapper {

    /**
     * Scalar fields such as id, label, code, value and the GTINs go straight to the setters, while
     * nested objects pass through the private overloads. Only some names differ between the two
     * sides, for example voucherCode becomes couponCode.
     */
    public Coupon map(Voucher source) {
        if (source == null) return null;
        Coupon target = new Coupon();
        target.setId(source.getId());
        target.setLabel(source.getLabel());
        target.setCouponCode(source.getVoucherCode());
        // The overload is chosen by the getter's static type, so changing a getter's return type
        // changes which map method runs.
        target.setCouponType(map(source.getVoucherType()));
        // Each enum field has its own switch, so an unsupported constant in any one of them aborts
        // the whole mapping with IllegalArgumentException.
        target.setDiscountType(map(source.getVoucherDiscountType()));
        target.setCustomerCardId(source.getCustomerCardId());
        target.setValue(source.getValue());
        target.setSalesUnit(map(source.getVoucherSalesUnit()));
        // A null purpose list stays null rather than becoming empty.
        target.setPurposeSalesUnits(map2SalesUnits(source.getPurposeVoucherSalesUnits()));
        target.setRedeeming(map(source.getVoucherRedeeming()));
        target.setSalesProductGtin(source.getSalesProductGtin());
        target.setCouponProductGtin(source.getVoucherProductGtin());
        // A null origin stays null here; WicashCouponHelper sets COUPON_SERVICE itself when it
        // builds failed coupons.
        target.setCouponOrigin(map(source.getVoucherOrigin()));
        target.setServiceCouponNumber(source.getServiceVoucherNumber());
        return target;
    }

    /**
     * Inverse of the Voucher-to-Coupon map. A round trip keeps every field only while both methods
     * list the same fields.
     */
    public Voucher map(Coupon source) {
        if (source == null) return null;
        Voucher target = new Voucher();
        target.setId(source.getId());
        target.setLabel(source.getLabel());
        target.setVoucherCode(source.getCouponCode());
        target.setVoucherType(map(source.getCouponType()));
        target.setVoucherDiscountType(map(source.getDiscountType()));
        target.setCustomerCardId(source.getCustomerCardId());
        target.setValue(source.getValue());
        target.setVoucherSalesUnit(map(source.getSalesUnit()));
        target.setPurposeVoucherSalesUnits(map2VoucherSalesUnits(source.getPurposeSalesUnits()));
        target.setVoucherRedeeming(map(source.getRedeeming()));
        target.setSalesProductGtin(source.getSalesProductGtin());
        target.setVoucherProductGtin(source.getCouponProductGtin());
        target.setVoucherOrigin(map(source.getCouponOrigin()));
        target.setServiceVoucherNumber(source.getServiceCouponNumber());
        return target;
    }

    private CouponType map(VoucherType source) {
        // The null check must come before the switch, because switching on a null enum throws
        // NullPointerException.
        if (source == null) return null;
        switch (source) {
            case SINGLE_PURPOSE:
                return CouponType.SINGLE_PURPOSE;
            case MULTI_PURPOSE:
                return CouponType.MULTI_PURPOSE;
            case DISCOUNT:
                return CouponType.DISCOUNT;
            // Reached for any VoucherType constant not listed here, such as one added to the enum
            // later.
            default:
                throw new IllegalArgumentException("invalid type");
        }
    }

    /**
     * Mirror of the VoucherType switch; the two must list the same constants for types to
     * round-trip.
     */
    private VoucherType map(CouponType source) {
        if (source == null) return null;
        switch (source) {
            case SINGLE_PURPOSE:
                return VoucherType.SINGLE_PURPOSE;
            case MULTI_PURPOSE:
                return VoucherType.MULTI_PURPOSE;
            case DISCOUNT:
                return VoucherType.DISCOUNT;
            default:
                throw new IllegalArgumentException("invalid type");
        }
    }

    /**
     * Maps discount types by same-named constants. PERCENTAGE, PRODUCT and ABSOLUTE are the only
     * accepted values.
     */
    private DiscountType map(VoucherDiscountType source) {
        if (source == null) return null;
        switch (source) {
            case PERCENTAGE:
                return DiscountType.PERCENTAGE;
            case PRODUCT:
                return DiscountType.PRODUCT;
            case ABSOLUTE:
                return DiscountType.ABSOLUTE;
            default:
                throw new IllegalArgumentException("invalid type");
        }
    }

    /**
     * Reverse of the discount-type switch; any other constant throws.
     */
    private VoucherDiscountType map(DiscountType source) {
        if (source == null) return null;
        switch (source) {
            case PERCENTAGE:
                return VoucherDiscountType.PERCENTAGE;
            case PRODUCT:
                return VoucherDiscountType.PRODUCT;
            case ABSOLUTE:
                return VoucherDiscountType.ABSOLUTE;
            default:
                throw new IllegalArgumentException("invalid type");
        }
    }

    /**
     * Only COUPON_SERVICE and WICASH_MANUAL are accepted, and any other origin constant throws.
     */
    private CouponOrigin map(VoucherOrigin source) {
        if (source == null) return null;
        switch (source) {
            case COUPON_SERVICE:
                return CouponOrigin.COUPON_SERVICE;
            case WICASH_MANUAL:
                return CouponOrigin.WICASH_MANUAL;
            default:
                throw new IllegalArgumentException("invalid type");
        }
    }

    /**
     * Reverse of the origin switch, with the same two accepted constants.
     */
    private VoucherOrigin map(CouponOrigin source) {
        if (source == null) return null;
        switch (source) {
            case COUPON_SERVICE:
                return VoucherOrigin.COUPON_SERVICE;
            case WICASH_MANUAL:
                return VoucherOrigin.WICASH_MANUAL;
            default:
                throw new IllegalArgumentException("invalid type");
        }
    }

    /**
     * Returns a new list of the same size and order. A null element maps to a null entry instead
     * of being skipped.
     */
    private List<SalesUnit> map2SalesUnits(List<VoucherSalesUnit> source) {
        if (source == null) return null;
        List<SalesUnit> target = new ArrayList<>();
        for (VoucherSalesUnit salesUnit : source) {
            target.add(map(salesUnit));
        }
        return target;
    }

    /**
     * Reverse list conversion for sales units, with the same null and ordering rules.
     */
    private List<VoucherSalesUnit> map2VoucherSalesUnits(List<SalesUnit> source) {
        if (source == null) return null;
        List<VoucherSalesUnit> target = new ArrayList<>();
        for (SalesUnit salesUnit : source) {
            target.add(map(salesUnit));
        }
        return target;
    }

    /**
     * Copies id, GTIN, label, description and external id unchanged, and converts the VAT type and
     * the price list through their own overloads.
     */
    private SalesUnit map(VoucherSalesUnit source) {
        if (source == null) return null;
        SalesUnit target = new SalesUnit();
        target.setId(source.getId());
        target.setGtin(source.getGtin());
        target.setLabel(source.getLabel());
        target.setDescription(source.getDescription());
        target.setVatType(map(source.getVatType()));
        target.setExternalId(source.getExternalId());
        target.setPrices(map2Prices(source.getPrices()));
        return target;
    }

    /**
     * Mirror of the VoucherSalesUnit conversion; here prices go through map2VoucherPrices.
     */
    private VoucherSalesUnit map(SalesUnit source) {
        if (source == null) return null;
        VoucherSalesUnit target = new VoucherSalesUnit();
        target.setId(source.getId());
        target.setGtin(source.getGtin());
        target.setLabel(source.getLabel());
        target.setDescription(source.getDescription());
        target.setVatType(map(source.getVatType()));
        target.setExternalId(source.getExternalId());
        target.setPrices(map2VoucherPrices(source.getPrices()));
        return target;
    }

    /**
     * Maps the fourteen listed VAT constants one to one by name. Adding a VAT constant on either
     * side needs a case both here and in the reverse method.
     */
    private VatType map(VoucherVatType source) {
        if (source == null) return null;
        switch (source) {
            case DE_1_DEFAULT:
                return VatType.DE_1_DEFAULT;
            case DE_2_REDUCED:
                return VatType.DE_2_REDUCED;
            case DE_3_MEAN:
                return VatType.DE_3_MEAN;
            case DE_4_MEAN:
                return VatType.DE_4_MEAN;
            case DE_5_NONE:
                return VatType.DE_5_NONE;
            case DE_6_FREE:
                return VatType.DE_6_FREE;
            case DE_7_UNKNOWN:
                return VatType.DE_7_UNKNOWN;
            case DE_8_REDUCED:
                return VatType.DE_8_REDUCED;
            case DE_11_HIST_DEFAULT:
                return VatType.DE_11_HIST_DEFAULT;
            case DE_12_HIST_REDUCED:
                return VatType.DE_12_HIST_REDUCED;
            case DE_13_HIST_MEAN:
                return VatType.DE_13_HIST_MEAN;
            case DE_21_HIST_DEFAULT:
                return VatType.DE_21_HIST_DEFAULT;
            case DE_22_HIST_REDUCED:
                return VatType.DE_22_HIST_REDUCED;
            case DE_23_HIST_MEAN:
                return VatType.DE_23_HIST_MEAN;
            // An unlisted VAT constant ends here instead of falling back to a default.
            default:
                throw new IllegalArgumentException("invalid type");
        }
    }

    /**
     * Reverse of the VAT switch; its case list must match the one above constant for constant.
     */
    private VoucherVatType map(VatType source) {
        if (source == null) return null;
        switch (source) {
            case DE_1_DEFAULT:
                return VoucherVatType.DE_1_DEFAULT;
            case DE_2_REDUCED:
                return VoucherVatType.DE_2_REDUCED;
            case DE_3_MEAN:
                return VoucherVatType.DE_3_MEAN;
            case DE_4_MEAN:
                return VoucherVatType.DE_4_MEAN;
            case DE_5_NONE:
                return VoucherVatType.DE_5_NONE;
            case DE_6_FREE:
                return VoucherVatType.DE_6_FREE;
            case DE_7_UNKNOWN:
                return VoucherVatType.DE_7_UNKNOWN;
            case DE_8_REDUCED:
                return VoucherVatType.DE_8_REDUCED;
            case DE_11_HIST_DEFAULT:
                return VoucherVatType.DE_11_HIST_DEFAULT;
            case DE_12_HIST_REDUCED:
                return VoucherVatType.DE_12_HIST_REDUCED;
            case DE_13_HIST_MEAN:
                return VoucherVatType.DE_13_HIST_MEAN;
            case DE_21_HIST_DEFAULT:
                return VoucherVatType.DE_21_HIST_DEFAULT;
            case DE_22_HIST_REDUCED:
                return VoucherVatType.DE_22_HIST_REDUCED;
            case DE_23_HIST_MEAN:
                return VoucherVatType.DE_23_HIST_MEAN;
            default:
                throw new IllegalArgumentException("invalid type");
        }
    }

    /**
     * Same list rule as for sales units: null stays null, and order and null elements are kept.
     */
    private List<Price> map2Prices(List<VoucherPrice> source) {
        if (source == null) return null;
        List<Price> target = new ArrayList<>();
        for (VoucherPrice voucherPrice : source) {
            target.add(map(voucherPrice));
        }
        return target;
    }

    /**
     * Reverse price list conversion, keeping length and order.
     */
    private List<VoucherPrice> map2VoucherPrices(List<Price> source) {
        if (source == null) return null;
        List<VoucherPrice> target = new ArrayList<>();
        for (Price price : source) {
            target.add(map(price));
        }
        return target;
    }

    /**
     * Copies the unit price and the three currency fields unchanged, with no currency conversion.
     */
    private Price map(VoucherPrice source) {
        if (source == null) return null;
        Price target = new Price();
        target.setUnitPrice(source.getUnitPrice());
        target.setCurrencyLabel(source.getCurrencyLabel());
        target.setCurrencyAbbreviation(source.getCurrencyAbbreviation());
        target.setCurrencyInternalCode(source.getCurrencyInternalCode());
        return target;
    }

    /**
     * Reverse of the price copy, using the same four fields.
     */
    private VoucherPrice map(Price source) {
        if (source == null) return null;
        VoucherPrice target = new VoucherPrice();
        target.setUnitPrice(source.getUnitPrice());
        target.setCurrencyLabel(source.getCurrencyLabel());
        target.setCurrencyAbbreviation(source.getCurrencyAbbreviation());
        target.setCurrencyInternalCode(source.getCurrencyInternalCode());
        return target;
    }

    /**
     * Redeeming carries only a label and an external id, copied unchanged in both directions.
     */
    private Redeeming map(VoucherRedeeming source) {
        if (source == null) return null;
        Redeeming target = new Redeeming();
        target.setLabel(source.getLabel());
        target.setExternalId(source.getExternalId());
        return target;
    }

    private VoucherRedeeming map(Redeeming source) {
        if (source == null) return null;
        VoucherRedeeming target = new VoucherRedeeming();
        target.setLabel(source.getLabel());
        target.setExternalId(source.getExternalId());
        return target;
    }
}
