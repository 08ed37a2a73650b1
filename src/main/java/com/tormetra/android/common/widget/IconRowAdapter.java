/*
 * Shows one row per label, each with the icon at the same index in a parallel array of drawable
 * ids; the row count comes from the labels held by the superclass.
 */
package com.tormetra.android.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormetra.android.core.R;

public class IconRowAdapter extends ArrayAdapterBase<String> {

	private Context context;
	private String[] labels;
	/**
	 * Must have at least as many entries as labels, since getView indexes it by row position.
	 */
	private Integer[] iconResourceIds;

	public IconRowAdapter(Context context, String[] labels, Integer[] iconResourceIds){
		super(context, R.layout.adapter_icon_row, labels);
		this.context = context;
		this.iconResourceIds = iconResourceIds;
		this.labels = labels;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call, so convertView is not reused here.
		View rowView = inflater.inflate(R.layout.adapter_icon_row, parent, false);
		ImageView imgView = (ImageView) rowView.findViewById(R.id.icon);
		TextView textView = (TextView) rowView.findViewById(R.id.label);

		imgView.setImageResource(iconResourceIds[position]);
		textView.setText(labels[position]);

		return rowView;
	}

	static class ViewHolder{
		protected ImageView icon;
		protected TextView label;
	}
}
