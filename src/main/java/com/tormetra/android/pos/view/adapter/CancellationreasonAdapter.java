/*
 * Shows Cancellationreason items in a list or spinner, binding the closed view and the drop-down
 * rows through one method that writes each reason's description as text and its id as a view tag.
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
import com.tormetra.base.pojo.Cancellationreason;

import java.util.List;

public class CancellationreasonAdapter extends ArrayAdapter<Cancellationreason> {

    /**
     * Reassigned on every bind to the holder of the row being bound; it carries no state from one
     * call to the next.
     */
    private ViewHolder viewHolder;

    public CancellationreasonAdapter(@NonNull Context context, int resource, @NonNull List<Cancellationreason> objects) {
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
     * Inflates a row only when no recycled view is given and keeps its holder in the view tag, so
     * later binds skip findViewById. A null item leaves the row untouched, so a recycled row keeps
     * what it showed before.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.cancellationreason_adapter_item, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.itemView = convertView.findViewById(R.id.itemView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Cancellationreason cancellationreason = getItem(position);
        if (cancellationreason != null) {
            viewHolder.itemView.setText(cancellationreason.getDescription());
            // Stores the id under tag_cancellationreason_id so code that holds only the row view
            // can read back which reason it shows.
            viewHolder.itemView.setTag(R.id.tag_cancellationreason_id, cancellationreason.getId());
        }

        return convertView;
    }

    private static class ViewHolder  {
        private TextView itemView;
    }
}
