/*
 * Lists Discount objects in an ArrayAdapter and shows each one's description in both the closed
 * view and the drop-down rows.
 */
package com.tormetra.android.pos.cashdesk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tormetra.base.pojo.Discount;

import java.util.List;

public class SimpleDiscountAdapter extends ArrayAdapter<Discount> {

    public SimpleDiscountAdapter(Context context, int textViewResourceId, List<Discount> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows reuse getView, so they look the same as the selected row.
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // The row returned by super.getView must be, or contain, a view with id
        // android.R.id.text1; otherwise labelText is null and setText fails. The text ArrayAdapter
        // placed there from toString() is replaced with the description.
        TextView labelText = row.findViewById(android.R.id.text1);
        labelText.setText(getItem(position).getDescription());
        return row;
    }
}
