/*
 * Decides whether a coupon may be applied, returning false at the first check that fails. The
 * value checks come first, then the percentage cap, then redeeming. The packing-unit repository is
 * only consulted when the coupon's redeeming carries an external id.
 */
package com.tormetra.android.pos.voucher;

import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.DiscountType;
import com.tormetra.android.pos.wicloud.model.coupon.Redeeming;

/**
 * Checks a voucher before it goes into the basket: it needs a discount type and a positive value
 * (at most 100 for a percentage), and a voucher that is redeemed through a packing unit needs that
 * packing unit to exist.
 */
public class VoucherValidator {

    /**
     * Used only for the final lookup, so a coupon rejected earlier never touches the repository.
     */
    private final PackingunitRepository packingunitRepository;

    public VoucherValidator(PackingunitRepository packingunitRepository) {
        this.packingunitRepository = packingunitRepository;
    }

    public boolean isVoucherValid(Coupon coupon) {
        // A missing value and any value at or below zero fail before the type matters, so 0 and -5
        // both give false.
        if (coupon == null || coupon.getDiscountType() == null || coupon.getValue() == null || coupon.getValue() <= 0) {
            return false;
        }
        // Only PERCENTAGE is capped. A percentage of 150 fails, while an ABSOLUTE value of 150
        // passes this check.
        if (coupon.getDiscountType() == DiscountType.PERCENTAGE && coupon.getValue() > 100) {
            return false;
        }
        Redeeming redeeming = coupon.getRedeeming();
        if (redeeming == null || redeeming.getExternalIdAsLong() == null) {
            // Without a redeeming id, ABSOLUTE coupons fail and every other type passes. For
            // example, a 10 percent coupon with no redeeming is valid.
            return coupon.getDiscountType() != DiscountType.ABSOLUTE;
        }
        // With an id, the result rests only on the lookup finding a packing unit, whatever the
        // discount type.
        return packingunitRepository.getPackingunitById(redeeming.getExternalIdAsLong()) != null;
    }
}
