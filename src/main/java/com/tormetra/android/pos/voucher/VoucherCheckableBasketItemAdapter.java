/*
 * Backs a multiple-choice list of basket lines. getView shows quantity and product name on the
 * platform's checkable row and greys out lines the voucher cannot use, while isEnabled keeps those
 * lines from being picked. getFilter rebuilds the visible list from the full copy made at
 * construction.
 */
package com.tormetra.android.pos.voucher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.tormetra.base.pojo.Productorderitem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Checkable basket items for a voucher; items the voucher cannot be used on (first of the pair is
 * false) are shown disabled. The filter "true" leaves only the usable items, any other text shows
 * all.
 */
public class VoucherCheckableBasketItemAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    /**
     * Copy taken in the constructor and used as the source for every filter run. Later changes to
     * the caller's list do not reach it.
     */
    private final List<Pair<Boolean, Productorderitem>> allItems;
    /**
     * The visible list: first the caller's own list, then each filter result in turn. Positions
     * always refer to this list.
     */
    private List<Pair<Boolean, Productorderitem>> items;

    public VoucherCheckableBasketItemAdapter(Context context, List<Pair<Boolean, Productorderitem>> items) {
        this.context = context;
        this.allItems = new ArrayList<>(items);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Pair<Boolean, Productorderitem> getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever a filter changes the visible
        // list.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabled positions cannot be checked, so lines the voucher does not apply to stay
        // unchosen.
        return items.get(position).first;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Reuses a recycled row when one is given. The cast below works because this layout's
            // root is a CheckedTextView.
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        Productorderitem item = items.get(position).second;
        TextView text = (TextView) view;
        // NumberFormat follows the default locale. For example, quantity 2.5 and product Cheese
        // show "2.5 x Cheese", or "2,5 x Cheese" under a German locale.
        text.setText(NumberFormat.getInstance().format(item.getQuantity()) + " x " + item.getProductname());
        text.setEnabled(items.get(position).first);
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // String.valueOf turns a null constraint into "null". So null, or any text other
                // than a case-insensitive "true", shows all lines.
                boolean onlyUsable = Boolean.parseBoolean(String.valueOf(constraint));
                List<Pair<Boolean, Productorderitem>> filtered = new ArrayList<>();
                for (Pair<Boolean, Productorderitem> pair : allItems) {
                    // The original order is kept. For example, with pairs (true,A), (false,B),
                    // (true,C) and filter "true", the result is A, C.
                    if (!onlyUsable || pair.first) {
                        filtered.add(pair);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread after filtering. The list is swapped before notifying,
                // so the redraw already uses the new positions.
                items = (List<Pair<Boolean, Productorderitem>>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
