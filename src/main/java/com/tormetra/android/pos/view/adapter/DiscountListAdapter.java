/*
 * Adds no behaviour of its own; every call passes unchanged to SimpleDiscountAdapter, which does
 * the display.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;

import com.tormetra.android.pos.cashdesk.SimpleDiscountAdapter;
import com.tormetra.base.pojo.Discount;

import java.util.List;

/** The discount spinner adapter of the add-discount dialog: discounts shown by their description. */
public class DiscountListAdapter extends SimpleDiscountAdapter {

    public DiscountListAdapter(Context context, int textViewResourceId, List<Discount> objects) {
        super(context, textViewResourceId, objects);
    }
}
