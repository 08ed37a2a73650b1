/*
 * Simple grid card adapter with text filtering on product names. submitList keeps a copy of the
 * items sorted by name ignoring case in allItems and shows all of them through filteredItems,
 * which getItem and getItemCount read. The filter from getFilter keeps the items whose lower-case
 * name contains each space-separated word of the query, then replaces filteredItems and redraws
 * the whole grid.
 */
package com.tormetra.android.pos.cashdesk;

import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class FilterableSimpleGridCardAdapter extends SimpleGridCardAdapter implements Filterable {

    private List<CashpointGridItemViewDataModel> allItems = new ArrayList<>();
    private List<CashpointGridItemViewDataModel> filteredItems = new ArrayList<>();

    public FilterableSimpleGridCardAdapter() {
        // Copies the still empty allItems, so the grid starts empty until submitList is called.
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
        // The base class receives the list as it is, while this class serves rows from its own
        // sorted copies.
        super.submitList(list);
        allItems = list.stream()
                .sorted((o1, o2) -> o1.getProductName().compareToIgnoreCase(o2.getProductName()))
                .collect(Collectors.toList());

        // Resets the view to the full sorted list, discarding any filter applied before.
        filteredItems.clear();
        filteredItems.addAll(allItems);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // A null constraint would fail here. Splitting "rot  apf" on " " yields ["rot",
                // "", "apf"]; the empty word matches every name, so only the real words narrow the
                // result.
                List<String> filterWords = Arrays.asList(((String) constraint).toLowerCase().split(" "));
                // Filter runs this step on a worker thread and reads allItems there, while
                // publishResults below runs on the main thread.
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
                // The whole grid is redrawn because no diff is computed between the old and new
                // filtered lists.
                notifyDataSetChanged();
            }
        };
    }

}
