/*
 * Shows Productviewgroupitem labels as one text row each and narrows the list by a
 * case-insensitive substring match on the label. The constructor copies the given items into a
 * fixed snapshot. getCount, getItem and getView read the current list, which starts as the
 * caller's list and is replaced by each filter result. Every filter pass therefore searches the
 * full snapshot, not the previous result.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.tormetra.android.pos.R;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.util.ArrayList;
import java.util.List;

public class ProductviewgroupitemListAdapter extends BaseAdapter implements Filterable
{
	private List<Productviewgroupitem> mDataset;
	Context mContext;
	/**
	 * Fixed copy of the constructor's items; filtering always starts here, so typing "app" after
	 * "apple" widens the result again.
	 */
	private final ArrayList<Productviewgroupitem> mBaseDataset;

	@Override
	public int getCount()
	{
		return mDataset.size();
	}

	@Override
	public Productviewgroupitem getItem(int i)
	{
		return mDataset.get(i);
	}


	public ProductviewgroupitemListAdapter(List<Productviewgroupitem> data_, Context context)
	{
		mDataset = data_;
		mContext = context;
		mBaseDataset = new ArrayList<>();
		mBaseDataset.addAll(mDataset);
	}

	@Override
	public long getItemId(int i)
	{
		return i;
	}

	/**
	 * Inflates a row only when no recycled view is given, and caches its text view in the view's
	 * tag so reused rows skip findViewById.
	 */
	@Override
	public View getView(int i, View view, ViewGroup viewGroup)
	{
		ViewHolder viewHolder;
		if (view == null)
		{
			LayoutInflater layoutInflater = LayoutInflater.from(this.mContext);
			view = layoutInflater.inflate(R.layout.dro_item, viewGroup, false);
			viewHolder = new ViewHolder();
			viewHolder.textView = view.findViewById(R.id.enter_barcode_area_category_item_name);
			view.setTag(viewHolder);
		} else
		{
			viewHolder = (ViewHolder) view.getTag();
		}

		viewHolder.textView.setText(mDataset.get(i).getLabel());

		return view;
	}


	@Override
	public Filter getFilter()
	{
		return new Filter()
		{
			@Override
			protected FilterResults performFiltering(CharSequence constraint)
			{
				FilterResults filterResults = new FilterResults();
				ArrayList<Productviewgroupitem> filterList = new ArrayList<>();
				String childTextLc = constraint.toString().toLowerCase();

				for (Productviewgroupitem productviewgroupitem : mBaseDataset)
				{
					// Null items and null labels never match, not even for an empty constraint,
					// which otherwise matches every label; e.g. constraint "AP" becomes "ap" and
					// matches "Apple".
					if (productviewgroupitem != null && productviewgroupitem.getLabel() != null && productviewgroupitem.getLabel().toLowerCase().contains(childTextLc))
					{
						filterList.add(productviewgroupitem);
					}
				}

				filterResults.count = filterList.size();
				filterResults.values = filterList;
				return filterResults;
			}

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint, FilterResults results)
			{
				// Swaps in the filtered list and redraws, leaving the snapshot untouched.
				mDataset = (List<Productviewgroupitem>) results.values;
				notifyDataSetChanged();
			}

		};
	}

	private static class ViewHolder
	{
		TextView textView;
	}
}
