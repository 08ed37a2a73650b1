/*
 * Keeps three collections: all items, the subset matching the last published filter text, and an
 * identity set of checked items. setItems and the filter's publishResults both rebuild the shown
 * list through matching. updateCheckstate, getView and getItemId all index that shown list. Check
 * state is looked up by object identity, so two equal but distinct items are checked separately.
 */
package com.tormetra.android.pos.locationorder.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.Filter;
import android.widget.Filterable;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.pojo.ISimpleListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Rows of items with a check mark each, filtered by their label. Positions are those of the rows
 * shown (after the filter); the check state belongs to the item and survives filtering.
 */
public class CheckableListItemAdapter<T extends ISimpleListItem> extends BaseAdapter implements Filterable {

    private final LayoutInflater inflater;
    /**
     * Identity-based, so membership ignores T's equals and hashCode; an item re-created with the
     * same data counts as unchecked.
     */
    private final Set<T> checkedItems = Collections.newSetFromMap(new IdentityHashMap<>());
    private List<T> items = new ArrayList<>();
    private List<T> shownItems = new ArrayList<>();
    /**
     * The last published filter text, reapplied by setItems so that new items are filtered the
     * same way.
     */
    private CharSequence constraint = "";

    public CheckableListItemAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /** Replaces the items; items no longer present lose their check mark. */
    public void setItems(List<T> newItems) {
        // Copies the list, so later changes to the caller's list are not seen; null gives an empty
        // list.
        items = newItems != null ? new ArrayList<>(newItems) : new ArrayList<>();
        Set<T> present = Collections.newSetFromMap(new IdentityHashMap<>());
        present.addAll(items);
        // Drops check marks by identity; for example, checked A and B with the new list A, C
        // leaves only A checked.
        checkedItems.retainAll(present);
        shownItems = matching(constraint);
        notifyDataSetChanged();
    }

    /**
     * position indexes the shown rows, so an out-of-range value throws from List.get. No notify
     * follows, so rows already drawn keep their old mark until the next redraw.
     */
    public void updateCheckstate(int position, boolean checked) {
        T item = getItem(position);
        if (checked) {
            checkedItems.add(item);
        } else {
            checkedItems.remove(item);
        }
    }

    /** The checked items in list order, shown or filtered out. */
    public List<T> getSelectedItems() {
        List<T> selected = new ArrayList<>();
        for (T item : items) {
            if (checkedItems.contains(item)) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * True even when every checked item is filtered out of view.
     */
    public boolean hasSelectedItems() {
        return !checkedItems.isEmpty();
    }

    public void uncheckAllItems() {
        checkedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shownItems.size();
    }

    @Override
    public T getItem(int position) {
        return shownItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getObjectId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given; the text and check mark are always rewritten,
        // so the previous item's state never shows.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.selectable_list_item, parent, false);
        CheckedTextView checkedTextView = view.findViewById(R.id.basket_item_checked_text_view);
        T item = getItem(position);
        checkedTextView.setText(item.getLabel());
        checkedTextView.setChecked(checkedItems.contains(item));
        return view;
    }

    private List<T> matching(CharSequence text) {
        // Trimmed and lowercased with Locale.ROOT on both sides, so " Mi " matches "Milk" on any
        // device locale. An empty query keeps every item, even one with a null label, which never
        // matches otherwise.
        String query = text == null ? "" : text.toString().trim().toLowerCase(Locale.ROOT);
        List<T> result = new ArrayList<>();
        for (T item : items) {
            String label = item.getLabel();
            if (query.isEmpty() || (label != null && label.toLowerCase(Locale.ROOT).contains(query))) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                // Runs on the filter's worker thread; it only builds a new list and changes no
                // field.
                FilterResults results = new FilterResults();
                List<T> filtered = matching(text);
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results) {
                // Fields change only here; keeping the text lets a later setItems apply the same
                // filter.
                constraint = text == null ? "" : text;
                shownItems = (List<T>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
