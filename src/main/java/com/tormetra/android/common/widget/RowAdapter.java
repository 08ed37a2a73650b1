/*
 * Lists strings in rows built from the adapter_row layout, leaving every other adapter behaviour
 * to ArrayAdapterBase.
 */
package com.tormetra.android.common.widget;

import android.app.Activity;

import com.tormetra.android.core.R;

import java.util.List;

public class RowAdapter extends ArrayAdapterBase<String> {

	public RowAdapter(Activity context, List<String> objects) {
		super(context, R.layout.adapter_row, objects);
	}

}
