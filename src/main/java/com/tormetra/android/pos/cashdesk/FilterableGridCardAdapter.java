/*
 * Grid card adapter that can narrow its products by a text filter. It keeps two lists: allItems,
 * every submitted item sorted by product name ignoring case, and filteredItems, the subset that
 * getItem and getItemCount actually serve. getFilter builds a filter that keeps the items whose
 * lower-case name contains every space-separated word of the query, then swaps the shown list in
 * and redraws.
 */
package com.tormetra.android.pos.cashdesk;

import android.widget.Filter;
import android.widget.Filterable;

import com.tormetra.android.pos.view.adapter.GridCardAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class FilterableGridCardAdapter extends GridCardAdapter implements Filterable {

    private List<CashpointGridItemViewDataModel> allItems = new ArrayList<>();
    private List<CashpointGridItemViewDataModel> filteredItems = new ArrayList<>();

    public FilterableGridCardAdapter() {
        // allItems is still empty here, so this copies nothing; the lists are first filled by
        // submitList.
        filteredItems.addAll(allItems);
    }

    @Override
    protected CashpointGridItemViewDataModel getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public void submitList(List<CashpointGridItemViewDataModel> list) {
        // The base adapter still gets the unsorted list, but the rows are served from the sorted
        // copies below.
        super.submitList(list);
        allItems = list.stream()
                .sorted((o1, o2) -> o1.getProductName().compareToIgnoreCase(o2.getProductName()))
                .collect(Collectors.toList());

        // A new submission drops any active filter and shows every item again.
        filteredItems.clear();
        filteredItems.addAll(allItems);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // The constraint is cast to String and split on single spaces. "Rot  Apf" gives
                // ["rot", "", "apf"], and since every name contains "", doubled spaces do not
                // exclude anything, while an empty query keeps all items.
                List<String> filterWords = Arrays.asList(((String) constraint).toLowerCase().split(" "));
                // Every word must occur in the name; "apf rot" matches "Apfel Rot" but not "Apfel
                // Gruen".
                List<CashpointGridItemViewDataModel> filteredList = allItems.stream()
                        .filter(item -> filterWords.stream().allMatch(item.getProductName().toLowerCase()::contains))
                        .collect(Collectors.toList());

                results.values = filteredList;
                results.count = filteredList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                //noinspection unchecked
                filteredItems = (List<CashpointGridItemViewDataModel>) results.values;
                // The list reference is replaced, so the next submitList clears and refills the
                // filtered result itself.
                notifyDataSetChanged();
            }
        };
    }

}
