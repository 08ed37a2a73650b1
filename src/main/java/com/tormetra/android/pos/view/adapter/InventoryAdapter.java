/*
 * Shows Inventory items as checkable rows, writing each item's name as text and its id as a tag
 * under inventory_id.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.tormetra.android.pos.R;
import com.tormetra.base.pojo.Inventory;

import java.util.List;

public class InventoryAdapter extends ArrayAdapter<Inventory> {

    public List<Inventory> mDataset;

    public InventoryAdapter(Context context, int resource, List<Inventory> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Inflates only when no recycled view is given; there is no view holder, so findViewById
        // runs on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.inventory_adapter_item, parent, false);
        }

        Inventory inventory = getItem(position);
        CheckedTextView checkedTextView = convertView.findViewById(R.id.itemView);

        if(inventory != null) {
            checkedTextView.setTag(R.id.inventory_id, inventory.getId());
            // Sets the row's checked state back to its own current value, so the adapter never
            // takes the checked state from the Inventory item, and the state stays whatever the
            // view already held.
            checkedTextView.setChecked(checkedTextView.isChecked());
            checkedTextView.setText(inventory.getName());
        }

        return convertView;
    }
}
