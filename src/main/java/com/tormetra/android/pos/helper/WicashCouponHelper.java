/*
 * Turns sales orders, cancellations and stored coupon orders into the mutation inputs that mark
 * coupons as used or unused, building one input per voucher id with its line items attached. The
 * order-based conversions group items through the order or cancellation and take the location from
 * the preferences repository. The Productordercoupon conversions read every field from that one
 * record and return a one-element list. All four paths share the item conversion. The class also
 * collects distinct voucher codes, builds failed reservation results, and forwards Voucher/Coupon
 * mapping to a WicashCouponMapper.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.CouponOrigin;
import com.tormetra.android.pos.wicloud.model.coupon.FailedCoupon;
import com.tormetra.android.pos.wicloud.model.coupon.ReserveCouponsResult;
import com.tormetra.android.pos.wicloud.service.v2.controller.CouponControllerHelper;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productordercancellation;
import com.tormetra.base.pojo.Productordercoupon;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.system.Businesscasetype;
import com.tormetra.base.pojo.voucher.Voucher;

import de.tormetra.mobile.wicloud.client.v2.models.coupon.UnuseCouponMutationInput;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UseCouponMutationInput;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UsedCouponMutationInputItem;
import de.tormetra.mobile.wicloud.client.v2.models.coupon.VatTypeExternal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WicashCouponHelper extends CouponControllerHelper {

    /**
     * Created once per helper, and both map overloads delegate to it.
     */
    private WicashCouponMapper couponMapper;

    public WicashCouponHelper() {
        couponMapper = new WicashCouponMapper();
    }

    // from Productorder

    public List<UseCouponMutationInput> toUseCouponInputs(Productorder order, WicashPreferencesRepository preferencesRepository) {
        List<UseCouponMutationInput> result = new ArrayList<>();
        // A null order yields an empty map and so an empty result list. The grouping argument is
        // an enum ordinal, so reordering CouponOrigin's constants changes the value passed.
        Map<String, List<Productorderitem>> itemsByVoucher = order != null ? order.getGroupedItemsByVoucherid(CouponOrigin.COUPON_SERVICE.ordinal()) : new HashMap<>();
        if (!itemsByVoucher.isEmpty()) {
            // A narrowing cast from long to int keeps only the low 32 bits, so values beyond int
            // range wrap. The same holds for the other casts in this class.
            int locationId = (int) preferencesRepository.getLocationId();
            Long creatorId = order.getCreator_person_id();
            // A missing creator is sent as a null user id rather than 0.
            Integer userId = creatorId != null ? creatorId.intValue() : null;
            String currencyIsoCode = order.getCurrencyisocode();
            String clientSerial = preferencesRepository.getCashdeskSerialnumber();
            Integer namespaceId = 15;
            Long orderReceiptNumber = order.getReceiptnumber();
            // A missing receipt number is sent as 0.
            int receiptNumber = orderReceiptNumber != null ? orderReceiptNumber.intValue() : 0;
            // Output order follows the key order of the map returned by the order.
            for (String voucherId : itemsByVoucher.keySet()) {
                result.add(new UseCouponMutationInput(voucherId, locationId, userId, null, clientSerial, receiptNumber, namespaceId, toUsedCouponItemInputs(itemsByVoucher.get(voucherId), currencyIsoCode)));
            }
        }
        return result;
    }

    // from Productordercoupon

    public List<UseCouponMutationInput> toUseCouponInputs(Productordercoupon couponOrder) {
        // There is no null guard here, unlike the Productorder overload: a null couponOrder throws
        // NullPointerException at the first getter.
        List<UseCouponMutationInput> result = new ArrayList<>();
        String couponId = couponOrder.getCouponId();
        int locationId = (int) couponOrder.getLocationId();
        Long salesPersonId = couponOrder.getSalesPersonId();
        Integer userId = salesPersonId != null ? salesPersonId.intValue() : null;
        String currencyIso = couponOrder.getCurrencyiso();
        String clientSerial = couponOrder.getClientserial();
        int receiptNumber = (int) couponOrder.getReceiptnumber();
        // The namespace comes from the record here, not from the fixed value used for orders.
        Integer namespaceId = couponOrder.getNamespaceId();
        result.add(new UseCouponMutationInput(couponId, locationId, userId, null, clientSerial, receiptNumber, namespaceId, toUsedCouponItemInputs(couponOrder.getOrderitems(), currencyIso)));
        return result;
    }

    /**
     * A null item list yields an empty list, so every mutation carries a non-null item list.
     */
    private List<UsedCouponMutationInputItem> toUsedCouponItemInputs(List<Productorderitem> orderItems, String currencyIsoCode) {
        List<UsedCouponMutationInputItem> usedCouponItems = new ArrayList<>();
        if (orderItems != null) {
            for (Productorderitem orderItem : orderItems) {
                usedCouponItems.add(toUsedCouponItem(orderItem, currencyIsoCode));
            }
        }
        return usedCouponItems;
    }

    private UsedCouponMutationInputItem toUsedCouponItem(Productorderitem orderItem, String currencyIsoCode) {
        String id = String.valueOf(orderItem.getId());
        int itemIdx = (int) orderItem.getItemidx();
        String receipttext = orderItem.getReceipttext();
        double total = orderItem.getTotal();
        Double vatamount = orderItem.getVatamount();
        Double vatvalue = orderItem.getVatvalue();
        // The VAT type comes from the inherited toGermanVatType using the item's VAT id. vatamount
        // and vatvalue stay boxed, so a null passes through.
        VatTypeExternal externalVatType = toGermanVatType(orderItem.getUstid());
        return new UsedCouponMutationInputItem(itemIdx, receipttext, total, currencyIsoCode, vatamount, vatvalue, externalVatType, id);
    }

    // from Productordercancellation

    public List<UnuseCouponMutationInput> toUnuseCouponInputs(Productordercancellation cancellation, WicashPreferencesRepository preferencesRepository) {
        List<UnuseCouponMutationInput> result = new ArrayList<>();
        // A null cancellation gives an empty map and an empty result. Otherwise the canceled items
        // are grouped by voucher id.
        Map<String, List<Productorderitem>> itemsByVoucher = cancellation != null ? cancellation.getCanceledItemsGroupedByVoucherid(Businesscasetype.UMSATZ.getId()) : new HashMap<>();
        if (!itemsByVoucher.isEmpty()) {
            // The location comes from preferences, while user and currency come from the cancelled
            // order, which must be non-null once any group exists.
            Productorder order = cancellation.getCancelledOrder();
            int locationId = (int) preferencesRepository.getLocationId();
            Long salesPersonId = order.getCreator_person_id();
            Integer userId = salesPersonId != null ? salesPersonId.intValue() : null;
            String currencyIso = order.getCurrencyisocode();
            for (String voucherId : itemsByVoucher.keySet()) {
                // Unuse inputs carry no client serial, receipt number or namespace, unlike use
                // inputs.
                result.add(new UnuseCouponMutationInput(voucherId, locationId, userId, toUsedCouponItemInputs(itemsByVoucher.get(voucherId), currencyIso)));
            }
        }
        return result;
    }

    // from Productordercoupon

    public List<UnuseCouponMutationInput> toUnuseCouponInputs(Productordercoupon cancellation) {
        List<UnuseCouponMutationInput> result = new ArrayList<>();
        String couponId = cancellation.getCouponId();
        int locationId = (int) cancellation.getLocationId();
        Long salesPersonId = cancellation.getSalesPersonId();
        Integer userId = salesPersonId != null ? salesPersonId.intValue() : null;
        String currencyIso = cancellation.getCurrencyiso();
        result.add(new UnuseCouponMutationInput(couponId, locationId, userId, toUsedCouponItemInputs(cancellation.getOrderitems(), currencyIso)));
        return result;
    }

    /**
     * Collects distinct non-empty voucher codes across the order's items in first-seen order. For
     * example, codes "A", null, "", "A", "B" give ["A", "B"]. A null item list gives an empty
     * list, but the order itself must be non-null.
     */
    public List<String> getItemsVouchercodes(Productorder order) {
        List<String> vouchercodes = new ArrayList<>();
        List<Productorderitem> orderItems = order.getOrderItems();
        if (orderItems != null) {
            for (Productorderitem orderItem : orderItems) {
                String vouchercode = orderItem.getVouchercode();
                if (vouchercode != null
                        && !vouchercode.isEmpty()
                        && !vouchercodes.contains(vouchercode)) {
                    vouchercodes.add(vouchercode);
                }
            }
        }
        return vouchercodes;
    }

    /**
     * Builds a reservation result that marks every voucher in the validation-error groups as
     * failed with the same reason. Each voucher id is recorded once, and the map keys are not
     * used.
     */
    public ReserveCouponsResult toFailedReserveCouponsResult(Map<String, List<Productorderitem>> validationErrors, String reason) {
        ReserveCouponsResult reserveCouponsResult = new ReserveCouponsResult();
        List<String> failedCouponIds = new ArrayList<>();
        Collection<List<Productorderitem>> groups = validationErrors.values();
        groups.forEach(productorderitems -> productorderitems.forEach(productorderitem -> {
            String voucherId = productorderitem.getVoucherid();
            String vouchercode = productorderitem.getVouchercode();
            Coupon failedCoupon = new Coupon();
            failedCoupon.setId(voucherId);
            failedCoupon.setCouponOrigin(CouponOrigin.COUPON_SERVICE);
            failedCoupon.setCouponCode(vouchercode);
            // Round-trips the code through int to drop leading zeros, so "00042" becomes "42". A
            // code that is not a decimal int in range makes parseInt throw NumberFormatException.
            failedCoupon.setServiceCouponNumber(String.valueOf(Integer.parseInt(vouchercode)));
            FailedCoupon failedCouponResume = new FailedCoupon();
            failedCouponResume.setCoupon(failedCoupon);
            failedCouponResume.setReason(reason);
            // The first item for a voucher id wins. Later items with that id still build a Coupon,
            // so their codes are still parsed.
            if (!failedCouponIds.contains(voucherId)) {
                reserveCouponsResult.addFailed(failedCouponResume);
                failedCouponIds.add(voucherId);
            }
        }));
        return reserveCouponsResult;
    }

    /**
     * Both overloads return null for null input, as the mapper does.
     */
    public Coupon map(Voucher voucher) {
        return couponMapper.map(voucher);
    }

    public Voucher map(Coupon coupon) {
        return couponMapper.map(coupon);
    }
}
