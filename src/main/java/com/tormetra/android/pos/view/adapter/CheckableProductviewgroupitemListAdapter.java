/*
 * Shows product view group items with a check mark and lets a label filter narrow them.
 * mBaseDataset keeps the full list from construction; mDataset is what is shown and is replaced by
 * each filter result. Checked items are kept as objects in a set, not as positions, so a check
 * stays with its item while the filter changes. getSelectedItems reports them in base-list order.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.Filter;
import android.widget.Filterable;

import com.tormetra.android.pos.R;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * List adapter of product view group items with a check per row. The label filter (case-insensitive
 * substring) narrows the rows; the checks belong to the items, so they survive filtering.
 */
public class CheckableProductviewgroupitemListAdapter extends BaseAdapter implements Filterable {
    private final Context mContext;
    private final List<Productviewgroupitem> mBaseDataset;
    private List<Productviewgroupitem> mDataset;
    /**
     * Membership goes by the items' equals and hashCode, as HashSet does.
     */
    private final Set<Productviewgroupitem> checkedItems = new HashSet<>();

    public CheckableProductviewgroupitemListAdapter(Context context, List<Productviewgroupitem> items) {
        mContext = context;
        mDataset = items;
        mBaseDataset = new ArrayList<>(items);
    }

    /**
     * The position is in the list currently shown, which may be filtered.
     */
    public void updateCheckstate(int position, boolean checked) {
        if (checked) {
            checkedItems.add(mDataset.get(position));
        } else {
            checkedItems.remove(mDataset.get(position));
        }
    }

    /** The checked items in list order. */
    public List<Productviewgroupitem> getSelectedItems() {
        List<Productviewgroupitem> selected = new ArrayList<>();
        // Walking the base list gives list order regardless of the order the checks were set, and
        // includes checked items the filter now hides.
        for (Productviewgroupitem item : mBaseDataset) {
            if (checkedItems.contains(item)) {
                selected.add(item);
            }
        }
        return selected;
    }

    public boolean hasSelectedItems() {
        return !checkedItems.isEmpty();
    }

    @Override
    public int getCount() {
        return mDataset.size();
    }

    @Override
    public Productviewgroupitem getItem(int i) {
        return mDataset.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes when the filter changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.checkable_list_item, viewGroup, false);
        }
        CheckedTextView checkedTextView = view.findViewById(R.id.custom_view_checked_text_id);
        Productviewgroupitem item = mDataset.get(i);
        checkedTextView.setText(item.getLabel());
        // Set on every bind because rows are recycled.
        checkedTextView.setChecked(checkedItems.contains(item));
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String textLc = constraint.toString().toLowerCase();
                List<Productviewgroupitem> filterList = new ArrayList<>();
                for (Productviewgroupitem item : mBaseDataset) {
                    // An empty constraint matches every item with a label; items without a label
                    // never match.
                    if (item.getLabel() != null && item.getLabel().toLowerCase().contains(textLc)) {
                        filterList.add(item);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.count = filterList.size();
                filterResults.values = filterList;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread; from here on getItem and updateCheckstate index the
                // filtered list.
                mDataset = (List<Productviewgroupitem>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
