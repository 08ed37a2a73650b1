/*
 * Lists preorder booths in a list or spinner, where each row shows the booth name and info text,
 * turns light grey when the booth is not selectable, and carries the booth id as a tag. isEnabled
 * uses the same selectable flag, so grey rows also report themselves as disabled. refreshDataSet
 * replaces the whole content in one call.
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
import com.tormetra.android.pos.pojo.PreorderBoothListItem;

import java.util.List;

public class PreorderBoothListAdapter extends ArrayAdapter<PreorderBoothListItem> {

    public PreorderBoothListAdapter(Context context, int resource, List<PreorderBoothListItem> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Replaces all items with the given list, then notifies observers so the visible rows are
     * bound again.
     */
    public void refreshDataSet(List<PreorderBoothListItem> items) {
        this.clear();
        this.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Reuses the cancellation reason row layout and keeps the holder in the view tag, inflating
     * only when no recycled view is given.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.cancellationreason_adapter_item, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.itemView = convertView.findViewById(R.id.itemView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PreorderBoothListItem preorderBoothListItem = getItem(position);
        if (preorderBoothListItem != null) {
            // The colour is set in both branches on every bind, so a recycled row does not keep
            // the grey of an earlier booth that was not selectable.
            if (!preorderBoothListItem.isSelectable()) {
                viewHolder.itemView.setTextColor(viewHolder.itemView.getContext().getColor(R.color.etLightGray));
            } else {
                viewHolder.itemView.setTextColor(viewHolder.itemView.getContext().getColor(android.R.color.black));
            }

            viewHolder.itemView.setText(getItemText(preorderBoothListItem));
            // Stores the booth id under tag_booth_id so code that holds only the row view can tell
            // which booth it shows.
            viewHolder.itemView.setTag(R.id.tag_booth_id, preorderBoothListItem.getId());
        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        PreorderBoothListItem preorderBoothListItem = getItem(position);
        if (preorderBoothListItem != null) {
            return preorderBoothListItem.isSelectable();
        } else {
            return true;
        }
    }

    private String getItemText(PreorderBoothListItem item) {
        // Joins the name and info text with one space, e.g. "Hall 2" and "3 free" give "Hall 2 3
        // free"; a null part is appended as the text "null".
        StringBuilder builder = new StringBuilder();
        builder.append(item.getBoothName());
        builder.append(" ");
        builder.append(item.getInfoText());
        return builder.toString();
    }

    private static class ViewHolder {
        private TextView itemView;
    }
}
