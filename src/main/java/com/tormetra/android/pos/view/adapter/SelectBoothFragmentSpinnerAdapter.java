/*
 * Spinner adapter that sorts SelectBoothFragmentListItem entries by text and marks the ones that
 * cannot be selected. The closed spinner and the dropdown both render through createItemView,
 * which shows a warning line for unselectable items. The dropdown also dims those items, and
 * isEnabled keeps them from being picked.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.pojo.SelectBoothFragmentListItem;

import java.util.Comparator;
import java.util.List;

public class SelectBoothFragmentSpinnerAdapter extends ArrayAdapter<SelectBoothFragmentListItem> {

    private final List<SelectBoothFragmentListItem> items;
    private final LayoutInflater inflater;

    public SelectBoothFragmentSpinnerAdapter(@NonNull Context context, int resource, @NonNull List<SelectBoothFragmentListItem> objects) {
        super(context, resource, objects);
        items = objects;
        inflater = LayoutInflater.from(context);
        // Sorts, in place, the same list passed to the superclass, so positions in items match the
        // adapter's positions.
        sortItems();
    }

    private void sortItems() {
        // Ordering ignores case, so "apple" comes before "Banana".
        items.sort(Comparator.comparing(o -> o.getText().toLowerCase()));
    }

    /**
     * A disabled position still appears in the dropdown but cannot be chosen.
     */
    @Override
    public boolean isEnabled(int position) {
        return items.get(position).isSelectable();
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return createItemView(position, view, parent);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        View result = createItemView(position, view, parent);
        if (!items.get(position).isSelectable()) {
            // Alpha is also reset in the else branch because dropdown views are recycled and could
            // keep the dimmed look of an earlier item.
            result.setAlpha(0.5f);
        } else {
            result.setAlpha(1.0f);
        }
        return result;
    }

    private View createItemView(int position, View view, ViewGroup parent) {
        // Reuses the recycled view when given; the text views are looked up on every call because
        // no holder is cached.
        if (view == null) {
            view = inflater.inflate(R.layout.select_spinner_item, parent, false);
        }
        TextView textView = view.findViewById(R.id.text);
        TextView warningTextView = view.findViewById(R.id.warning_text);
        SelectBoothFragmentListItem item = items.get(position);
        textView.setText(item.getText());
        if (!item.isSelectable()) {
            warningTextView.setVisibility(View.VISIBLE);
        } else {
            warningTextView.setVisibility(View.GONE);
        }

        return view;
    }

}
