/*
 * Shows customer names and narrows them with a filter. mBaseDataset is a copy of the full list
 * taken at construction. mDataset starts as the given list and is replaced by each filter result,
 * so positions passed to getItem and getView refer to the filtered list.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.tormetra.android.pos.R;
import com.tormetra.base.pojo.Customer;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over customers that can be narrowed by a case-insensitive substring match on the
 * name.
 */
public class SelectCustomerAdapter extends BaseAdapter implements Filterable {
    private List<Customer> mDataset;
    private final List<Customer> mBaseDataset;
    private final Context mContext;

    public SelectCustomerAdapter(List<Customer> customers, Context context) {
        mDataset = customers;
        mBaseDataset = new ArrayList<>(customers);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataset.size();
    }

    @Override
    public Customer getItem(int i) {
        return mDataset.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position and changes when the filter does.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.dro_item, viewGroup, false);
        }
        TextView textView = view.findViewById(R.id.enter_barcode_area_category_item_name);
        textView.setText(mDataset.get(i).getName());
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty constraint keeps every customer with a name; customers without a name
                // never match.
                String textLc = constraint.toString().toLowerCase();
                List<Customer> filterList = new ArrayList<>();
                // Filter runs this off the main thread; it reads only mBaseDataset, which is not
                // changed after construction.
                for (Customer customer : mBaseDataset) {
                    if (customer.getName() != null && customer.getName().toLowerCase().contains(textLc)) {
                        filterList.add(customer);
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
                // Runs on the main thread and swaps the shown list before redrawing.
                mDataset = (List<Customer>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
