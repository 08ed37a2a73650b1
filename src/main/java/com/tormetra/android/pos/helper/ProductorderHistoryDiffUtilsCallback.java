/*
 * Tells RecyclerView's DiffUtil how two lists of product orders relate, using the receipt number
 * as each order's identity. Orders whose receipt numbers match are treated as moved rows rather
 * than as removals and inserts.
 */
package com.tormetra.android.pos.helper;

import androidx.recyclerview.widget.DiffUtil;

import com.tormetra.base.pojo.Productorder;

import java.util.List;

public class ProductorderHistoryDiffUtilsCallback extends DiffUtil.Callback {
    List<Productorder> oldItems;
    List<Productorder> newItems;

    public ProductorderHistoryDiffUtilsCallback(final List<Productorder> oldItems, List<Productorder> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Identity is the receipt number, compared with equals. Every old order therefore needs a
        // non-null receipt number, or this call throws.
        return oldItems.get(oldItemPosition).getReceiptnumber().equals(newItems.get(newItemPosition).getReceiptnumber());
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        // contents are always treated as changed, so every item gets rebound
        return false;
    }
}
