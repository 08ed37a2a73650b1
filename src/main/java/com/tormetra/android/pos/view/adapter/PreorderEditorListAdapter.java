/*
 * Supplies PersonMobile entries to a spinner-style list, showing each as "firstname lastname" in a
 * single label for both the closed view and the drop-down. Rows are recycled through a ViewHolder
 * stored in the view's tag, and each label also carries the person id under tag_person_id, so code
 * that holds only the view can read it.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tormetra.android.pos.R;
import com.tormetra.base.pojo.PersonMobile;

import java.util.List;

class PreorderEditorListAdapter extends ArrayAdapter<PersonMobile>  {

    /**
     * Holds the holder of the row most recently built or reused; it is reassigned on every
     * getCustomView call.
     */
    private ViewHolder viewHolder;

    public PreorderEditorListAdapter(Context context, int item_id, List<PersonMobile> items) {
        super(context, item_id, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * A new row is inflated only when no recycled view is passed in; otherwise the holder is taken
     * from the view's tag, which avoids another findViewById.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.listitem_single_label, parent, false);

            // init single data holder
            viewHolder = new ViewHolder();
            viewHolder.itemView = (TextView) convertView.findViewById(R.id.listItemValue);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PersonMobile item = getItem(position);
        // Null items leave the recycled row's previous text and tag in place.
        if(item != null){
            viewHolder.itemView.setText(item.getFirstname() + " " + item.getLastname());
            viewHolder.itemView.setTag(R.id.tag_person_id, item.getId());
        }
        return convertView;
    }

    private static class ViewHolder{
        private TextView itemView;
    }
}
