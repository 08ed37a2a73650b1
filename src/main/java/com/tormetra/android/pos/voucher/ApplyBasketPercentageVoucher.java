/*
 * Applies a percentage coupon to a Productorder in one pass and reports the outcome as
 * ApplyVoucherResult. On refusal, the result carries a string resource id for the message.
 */
package com.tormetra.android.pos.voucher;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.WicashCouponMapper;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;

/**
 * A percentage voucher for the whole basket: it becomes the order's active basket voucher and every
 * open line (not canceled, not a cancellation, without a voucher of its own) gets its percentage as
 * discount, marked with the voucher's id, code and origin so that removing the voucher finds them.
 */
public class ApplyBasketPercentageVoucher {

    public ApplyVoucherResult apply(Coupon coupon, Productorder productorder) {
        // Only one basket voucher is allowed per order. A second one is refused with
        // voucher_already_applied, and nothing on the order changes.
        if (productorder.getActiveBasketVoucher() != null) {
            return new ApplyVoucherResult(false, R.string.voucher_already_applied);
        }
        // Set before the loop, so the order records the voucher even when it has no open lines.
        productorder.setActiveBasketVoucher(new WicashCouponMapper().map(coupon));
        for (Productorderitem item : productorder.getOrderItems()) {
            // Lines that already carry a voucher code keep it. For example, with lines A (open), B
            // (canceled) and C (code set), only A gets this coupon.
            if (!item.is_canceled() && !item.isIs_cancelingitem() && item.getVouchercode() == null) {
                apply(coupon, item);
            }
        }
        return new ApplyVoucherResult(true, 0);
    }

    /**
     * Overwrites the line's voucher and discount fields and does not check the line's state; that
     * check is done by the caller above.
     */
    public void apply(Coupon coupon, Productorderitem item) {
        item.setVoucherid(coupon.getId());
        item.setVouchercode(coupon.getCouponCode());
        // The origin is stored as the enum ordinal, so reordering that enum changes what saved
        // values mean; a missing origin stays null.
        item.setVoucherOrigin(coupon.getCouponOrigin() != null ? coupon.getCouponOrigin().ordinal() : null);
        item.setBelongsToVoucher(true);
        // Clears the discount id so the line's discount comes only from the coupon, with the label
        // as text and the value as percentage. For example, a coupon value of 10 gives a discount
        // percentage of 10.
        item.setDiscount_id(null);
        item.setDiscountText(coupon.getLabel());
        item.setDiscountPercentage(coupon.getValue());
    }

    /**
     * A false success goes with a message resource id. A true success uses 0, which Android never
     * assigns to a resource.
     */
    public static class ApplyVoucherResult {
        private final boolean success;
        private final int errMsgResID;

        public ApplyVoucherResult(boolean success, int errMsgResID) {
            this.success = success;
            this.errMsgResID = errMsgResID;
        }

        public boolean isSuccess() {
            return success;
        }

        public int getErrMsgResID() {
            return errMsgResID;
        }
    }
}
