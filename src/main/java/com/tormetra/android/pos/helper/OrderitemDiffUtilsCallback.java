/*
 * Tells RecyclerView's DiffUtil how an old and a new list of order items differ, so only changed
 * rows are redrawn: rows match by packing unit id, and a matched row is unchanged only when its
 * price-relevant fields agree.
 */
package com.tormetra.android.pos.helper;

import androidx.recyclerview.widget.DiffUtil;

import com.tormetra.base.pojo.Productorderitem;

import java.util.List;
import java.util.Objects;

public class OrderitemDiffUtilsCallback extends DiffUtil.Callback{
    private List<Productorderitem> oldItems;
    private List<Productorderitem> newItems;

    public OrderitemDiffUtilsCallback(List<Productorderitem> oldProductorders, List<Productorderitem> newProductorders) {
        this.oldItems = oldProductorders;
        this.newItems = newProductorders;
    }

    /**
     * A null list counts as empty, so a diff against null yields only insertions or removals.
     */
    @Override
    public int getOldListSize() {
        if (this.oldItems != null) {
            return this.oldItems.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getNewListSize() {
        if (this.newItems != null) {
            return this.newItems.size();
        } else {
            return 0;
        }
    }

    /**
     * Identity is the packing unit id, which must be non-null on the old item; two rows with the
     * same packing unit id are treated as the same row.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Productorderitem oldOrderitem = oldItems.get(oldItemPosition);
        Productorderitem newOrderitem = newItems.get(newItemPosition);

        return oldOrderitem.getPackingunit_id().equals(newOrderitem.getPackingunit_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Productorderitem oldOrderitem = oldItems.get(oldItemPosition);
        Productorderitem newOrderitem = newItems.get(newItemPosition);

        // Voucher code, discount id and special price compare equal when both sides are null;
        // quantity and price must be non-null on the new item. The discount value must be non-null
        // on both sides, otherwise the row is always reported as changed.
        return newOrderitem.getQuantity().equals(oldOrderitem.getQuantity())
                && newOrderitem.is_canceled() == oldOrderitem.is_canceled()
                && newOrderitem.getPrice().equals(oldOrderitem.getPrice())
                && ((newOrderitem.getVouchercode() == null && oldOrderitem.getVouchercode() == null) || (newOrderitem.getVouchercode() != null && oldOrderitem.getVouchercode() != null && newOrderitem.getVouchercode().equals(oldOrderitem.getVouchercode())))
                && ((newOrderitem.getDiscount_id() == null && oldOrderitem.getDiscount_id() == null) || (newOrderitem.getDiscount_id() != null && oldOrderitem.getDiscount_id() != null && newOrderitem.getDiscount_id().equals(oldOrderitem.getDiscount_id())))
                && newOrderitem.getDiscountvalue() != null && oldOrderitem.getDiscountvalue() != null && Objects.equals(newOrderitem.getDiscountvalue(), oldOrderitem.getDiscountvalue())
                && ((newOrderitem.getSpecialprice() == null && oldOrderitem.getSpecialprice() == null) || (newOrderitem.getSpecialprice() != null && oldOrderitem.getSpecialprice() != null && newOrderitem.getSpecialprice().equals(oldOrderitem.getSpecialprice())));
    }
}
