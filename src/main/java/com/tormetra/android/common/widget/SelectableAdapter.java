/*
 * Shows Selectable items as rows with a label and a checkbox, and ticking a box writes the
 * selection back onto its item. Rows are recycled. A new row gets a ViewHolder in its tag and a
 * single checked-change listener. Every call points the checkbox tag at the current position's
 * item before setting the checkbox state. SelectableColored items also tint the label and the
 * checkbox.
 */
package com.tormetra.android.common.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.tormetra.android.common.poji.Selectable;
import com.tormetra.android.common.poji.SelectableColored;
import com.tormetra.android.core.R;

import java.util.List;

public class SelectableAdapter extends ArrayAdapterBase<Selectable> {

	/**
	 * Kept for its layout inflater when new rows are created.
	 */
	private final Activity context;
	
	public SelectableAdapter(Activity context, List<Selectable> selectables) {
		super(context, R.layout.adapter_selectable_row, selectables);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {	
		View view = convertView;
		
		if (convertView == null) {
			view = context.getLayoutInflater().inflate(R.layout.adapter_selectable_row, null);
			
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.text = (TextView) view.findViewById(R.id.label);
			viewHolder.checkbox = (CheckBox) view.findViewById(R.id.check);
			// The item is read from the checkbox tag when the event fires, not captured here, so a
			// recycled row updates whichever item it currently shows.
			viewHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					Selectable itemObj = (Selectable) viewHolder.checkbox.getTag();
					itemObj.setSelected(buttonView.isChecked());
				}
			});
			view.setTag(viewHolder);
			viewHolder.checkbox.setTag(getData().get(position));
		} else {
			ViewHolder viewHolder = (ViewHolder) view.getTag();
			// The tag must be set before setChecked below, which can fire the listener; with the
			// old tag, the previously shown item would take this item's state.
			viewHolder.checkbox.setTag(getData().get(position));
		}
		
		ViewHolder holder = (ViewHolder) view.getTag();
		Selectable selectable = getData().get(position);
		
		holder.text.setText(selectable.toString());
		holder.checkbox.setChecked(selectable.isSelected());
		
		if(selectable instanceof SelectableColored) {
			SelectableColored selectableColored = (SelectableColored)selectable;
			// The value from getColor is cast to int before it is used as a color.
			holder.text.setBackgroundColor((int)selectableColored.getColor());
			holder.checkbox.setBackgroundColor((int)selectableColored.getColor());
		}
		
		return view;
	}

	/**
	 * Caches the looked-up views so findViewById runs only once for each inflated row.
	 */
	static class ViewHolder {
		protected TextView text;
		protected CheckBox checkbox;
	}

}
