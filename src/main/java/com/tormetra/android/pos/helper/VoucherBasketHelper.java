/*
 * Applies a coupon to basket items: it tags items with the coupon's id, code and origin and adds a
 * separate voucher position carrying the coupon's value. For one item it compares the quantity
 * with the coupon value and then splits, tags or rejects. For several items it tags them all and
 * adds a single position. Both createVoucherPos overloads build that position the same way, from a
 * BasketItem or from a Productorderitem.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.pojo.BasketItem;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.pos.wicloud.model.coupon.Redeeming;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.system.Businesscasetype;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VoucherBasketHelper {

    @Inject
    public VoucherBasketHelper() {}

    public void onAddVoucherToMultipleBasketItems(List<BasketItem> basket, List<Productorderitem> affectedBasketItems, Coupon coupon) {
        // A lambda cannot reassign a local, so an AtomicBoolean serves as the mutable flag that
        // lets only the first affected item yield a voucher position; an empty list adds nothing.
        AtomicBoolean addVoucherPos = new AtomicBoolean(true);
        affectedBasketItems.forEach(basketItem -> {
            basketItem.setVoucherid(coupon.getId());
            basketItem.setVouchercode(coupon.getCouponCode());
            basketItem.setVoucherOrigin(coupon.getCouponOrigin().ordinal());
            basketItem.setBelongsToVoucher(true);
            if (addVoucherPos.get()) {
                // The item's static type is Productorderitem, so the private overload below builds
                // the position.
                basket.add(createVoucherPos(basketItem, coupon, basketItem.getInventoryPackingunit()));
                addVoucherPos.set(false);
            }
        });
    }

    /**
     * The position takes the coupon's value and the belonging item's cash desk, calculation
     * packing unit and piece count. Its type is EINZWECKGUTSCHEINEINLOESUNG, and the redeeming
     * label serves as both its code and its final text.
     */
    public BasketItem createVoucherPos(BasketItem belongingItem, Coupon coupon, Packingunit inventoryPu) {

        Redeeming redeeming = coupon.getRedeeming();
        String couponCode = redeeming.getLabel();
        String finaltext = redeeming.getLabel();

        BasketItem voucherPos = new BasketItem.BasketItemBuilder(
                belongingItem.getCashdeskId(),
                coupon.getValue(), belongingItem.getCalculationPackingunit().getId(),
                null,
                Businesscasetype.EINZWECKGUTSCHEINEINLOESUNG.getId(),
                null,
                belongingItem.getPieceCountForWeighing(),
                couponCode,
                finaltext,
                belongingItem.getCalculationPackingunit(),
                inventoryPu)
                .setVoucherId(coupon.getId())
                .setVoucherCode(coupon.getCouponCode())
                .setVoucherOrigin(coupon.getCouponOrigin().ordinal())
                .setBelongsToVoucher(true)
                .build();

        return voucherPos;
    }

    /**
     * Returns 0 on success, or a string resource id when the item has fewer units than the coupon
     * covers, in which case the basket is left untouched. Example: quantity 3 with value 2 reduces
     * the item to 1 and adds a tagged copy with quantity 2 plus the voucher position; quantity 2
     * with value 2 tags the item itself.
     */
    public int onAddVoucherToSingleBasketItem(List<BasketItem> basket, Productorderitem itemToApplyVoucher, Coupon coupon) {
        if (itemToApplyVoucher.getQuantity() > coupon.getValue()) {
            // Hier ist die Quantity des ausgewählten Produkts größer als der nutzbare Wert des Gutscheins
            // beispiel: Carlsberg, 2 * 1.5l , Gutschein während der Abrechnung von Cola, 1 * 1.5l
            // d.h. entweder die Flaschen werden geteilt, oder bei dem Produkt auf dem der Gutscheinnutzt wird
            // will man nur einen teil der Menge damit bezahlen
            // 1. Menge des ausgewählt eProduktes reduzieren
            itemToApplyVoucher.setQuantity(itemToApplyVoucher.getQuantity() - coupon.getValue());

            // 2. Neuen eintrag in den Korb hinzufügen
            basket.add(BasketItem
                    .BasketItemBuilder
                    .fromProductorderitem(itemToApplyVoucher)
                    .setVoucherId(coupon.getId())
                    .setVoucherCode(coupon.getCouponCode())
                    .setVoucherOrigin(coupon.getCouponOrigin().ordinal())
                    .setBelongsToVoucher(true)
                    .setQuantity(coupon.getValue())
                    .build());
        } else if (itemToApplyVoucher.getQuantity() < coupon.getValue()) {
            return R.string.voucher_err_too_less_units;
        } else {
            // voucher.getValue() == itemToApplyVoucher.quantity
            itemToApplyVoucher.setVoucherid(coupon.getId());
            itemToApplyVoucher.setVouchercode(coupon.getCouponCode());
            itemToApplyVoucher.setVoucherOrigin(coupon.getCouponOrigin().ordinal());
            itemToApplyVoucher.setBelongsToVoucher(true);
        }

        // In the split case the position takes its cash desk, packing units and piece count from
        // the reduced original item, not from the tagged copy.
        basket.add(createVoucherPos(itemToApplyVoucher, coupon, itemToApplyVoucher.getInventoryPackingunit()));
        return 0;
    }

    /**
     * Same construction as the public overload, reading the Productorderitem's own getters.
     */
    private BasketItem createVoucherPos(Productorderitem usedProductorderitem, Coupon coupon, Packingunit inventoryPu) {

        Redeeming redeeming = coupon.getRedeeming();
        String couponCode = redeeming.getLabel();
        String finaltext = redeeming.getLabel();

        BasketItem voucherPos = new BasketItem.BasketItemBuilder(
                usedProductorderitem.getCashdesk_id(),
                coupon.getValue(), usedProductorderitem.getCalculationPackingunit().getId(),
                null,
                Businesscasetype.EINZWECKGUTSCHEINEINLOESUNG.getId(),
                null,
                usedProductorderitem.getPiececountforweighing(),
                couponCode,
                finaltext,
                usedProductorderitem.getCalculationPackingunit(),
                inventoryPu)
                .setVoucherId(coupon.getId())
                .setVoucherCode(coupon.getCouponCode())
                .setVoucherOrigin(coupon.getCouponOrigin().ordinal())
                .setBelongsToVoucher(true)
                .build();

        return voucherPos;
    }

}
