/*
 * Adds sorting controls to Android's ArrayAdapter. setUpSorting binds a heading, a spinner of
 * Sorter entries and a direction toggle found in a given view, and registers this adapter as the
 * spinner's listener. Choosing a sorter stores it as activeSorter, and clicking the toggle stores
 * the direction. Either action then calls sort, which hands the direction to the sorter and
 * reorders the list returned by getData in place before redrawing.
 */
package com.tormetra.android.common.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.tormetra.android.core.R;
import com.tormetra.android.log.WiLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ArrayAdapterBase<T> extends ArrayAdapter<T> implements AdapterView.OnItemSelectedListener {

	private final static String LOGTAG = ArrayAdapterBase.class.getName();

	/**
	 * Whatever list setData was given; sort reorders it in place, so it has to be a list that
	 * Collections.sort may modify.
	 */
	protected List<T> data;
	/**
	 * Null until the spinner reports a selection; while it is null, sort does nothing.
	 */
	protected Sorter activeSorter;
	protected boolean sortAscending = true;

	public ArrayAdapterBase(Context context, int layoutResourceId) {
		super(context, layoutResourceId);
	}

	public ArrayAdapterBase(Context context, int resource, int textViewResourceId) {
		super(context, resource, textViewResourceId);
	}

	public ArrayAdapterBase(Context context, int resource, int textViewResourceId, List<T> objects) {
		super(context, resource, textViewResourceId, objects);
		setData(objects);
	}

	public ArrayAdapterBase(Context context, int resource, int textViewResourceId, T[] objects) {
		super(context, resource, textViewResourceId, objects);
		// Arrays.asList wraps the array without copying it, so sorting data also reorders the
		// caller's array.
		setData(Arrays.asList(objects));
	}

	public ArrayAdapterBase(Context context, int layoutResourceId, List<T> objects) {
		super(context, layoutResourceId, objects);
		setData(objects);
	}

	public ArrayAdapterBase(Context context, int layoutResourceId, T[] objects) {
		super(context, layoutResourceId, objects);
		setData(Arrays.asList(objects));
	}

	public List<T> getData() {
		return data;
	}

	public void setData(List<T> data) {
		this.data = data;
	}

	/**
	 * Puts the new items into the list held by the superclass, which data shares, so what is shown
	 * and what is sorted stay one list.
	 */
	public void updateData(List<T> data){
		// Copying first keeps this correct when the caller passes the adapter's own list, which
		// clear would otherwise empty before addAll reads it.
		List<T> items = new ArrayList<>(data);
		// With auto-notify off, clear and addAll do not each redraw the list; the single
		// notifyDataSetChanged below redraws once and turns auto-notify back on.
		setNotifyOnChange(false);
		clear();
		addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * view must contain sort_heading, sort_spinner and sort_toggle; a null or empty label hides
	 * the heading.
	 */
	public void setUpSorting(View view, String label, List<Sorter> sorters){

		TextView textView = (TextView)view.findViewById(R.id.sort_heading);
		if(label!=null && !label.isEmpty()){
			textView.setText(label);
			textView.setVisibility(View.VISIBLE);
		}
		else{
			textView.setVisibility(View.GONE);
		}

		ArrayAdapter<Sorter> arrayAdapter = new ArrayAdapter<Sorter>(getContext(), R.layout.sort_spinner_item, sorters);
		arrayAdapter.setDropDownViewResource(R.layout.sort_spinner_dropdown_item);

		Spinner sortSpinner = (Spinner)view.findViewById(R.id.sort_spinner);
		sortSpinner.setAdapter(arrayAdapter);
		sortSpinner.setOnItemSelectedListener(this);

		final ToggleButton toggle = (ToggleButton)view.findViewById(R.id.sort_toggle);
		// The first sorter's own direction sets the starting toggle state, so a descending first
		// sorter starts with the toggle unchecked.
		if(sorters!=null && !sorters.isEmpty()){
			boolean ascendingDefault = sorters.get(0).isAscending();
			toggle.setChecked(ascendingDefault);
			setSortAscending(toggle, ascendingDefault);
		}
		toggle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (toggle.isChecked()) {
					setSortAscending(toggle, true);
				}
				else {
					setSortAscending(toggle, false);
				}
				sort();
			}
		});
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		Object item = adapterView.getItemAtPosition(position);
		// Items of any other type are ignored and leave the current sorter in place.
		if(item instanceof Sorter){
			activeSorter = (Sorter)item;
			sort();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
		WiLog.d(LOGTAG, "onNothingSelected");
	}

	protected void setSortAscending(ToggleButton toggle, boolean sortAscending){
		this.sortAscending = sortAscending;
		if(sortAscending){
			toggle.setBackgroundResource(R.drawable.sort_asc);
		}
		else{
			toggle.setBackgroundResource(R.drawable.sort_desc);
		}
	}

	protected void sort(){
		if(activeSorter!=null){
			activeSorter.setAscending(sortAscending);
			// Sorting the list in place changes the row order the adapter shows, so only a redraw
			// is needed afterwards.
			Collections.sort(getData(), activeSorter.getComparator());
			notifyDataSetChanged();
		}
	}

	public interface Sorter<T>{
		String getLabel();
		Comparator<? super T> getComparator();
		boolean isAscending();
		void setAscending(boolean ascending);
	}

	public interface Comparator<T> extends java.util.Comparator<T> {
		boolean isAscending();
		void setAscending(boolean ascending);
	}
}
