/*
 * Shows each self-picker pack as one text cell holding its tare, formatted in the device locale.
 * The grid calls getCount and getView to draw the cells, and getItem returns the pack behind a
 * cell.
 */
package com.tormetra.android.pos.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tormetra.base.pojo.Selfpickerpack;

import java.text.NumberFormat;
import java.util.List;

/** Grid of the default self-picker packs; each cell shows the pack's tare. */
public class SelfpickerpackGridAdapter extends BaseAdapter {
    /**
     * The list is kept by reference, so changes to it show only after the grid is told that its
     * data changed.
     */
    private final List<Selfpickerpack> packs;

    public SelfpickerpackGridAdapter(List<Selfpickerpack> packs) {
        this.packs = packs;
    }

    @Override
    public int getCount() {
        return packs.size();
    }

    @Override
    public Selfpickerpack getItem(int position) {
        return packs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a place in the list rather than a pack.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // A recycled cell is reused as it is; the TextView cast below relies on this layout's
            // root being a TextView.
            view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        // A null tare gives an empty cell, which also clears text left from a recycled cell; 1.5
        // shows as "1.5 kg" in an English locale and "1,5 kg" in a German one.
        Double tara = packs.get(position).getTara();
        ((TextView) view).setText(tara == null ? "" : NumberFormat.getInstance().format(tara) + " kg");
        return view;
    }
}
