/*
 * Lists Selfpicker containers with box number, tare and barcode, lets the user search them, and
 * deletes one after a yes/no confirmation. The constructor keeps a snapshot copy of the given
 * list, and the filter rebuilds the shown list from that snapshot by box number or barcode match.
 * On delete the callback runs first. The item is then removed from both the shown list and the
 * snapshot, so it does not return on the next filter.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.view.OnSingleClickListener;
import com.tormetra.base.pojo.Selfpicker;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class SelfPickerAdapter extends BaseAdapter implements Filterable
{
	private List<Selfpicker> mDataset;
	private final Context mContext;
	/**
	 * Snapshot of all containers taken at construction; filtering reads only this list, so
	 * deletions must also remove from it.
	 */
	private final ArrayList<Selfpicker> mBaseDataset;
	/**
	 * Receives the container confirmed for deletion before the adapter drops it from its lists.
	 */
	private final SelfPickerAdapterCallback callback;

	@Override
	public int getCount()
	{
		return mDataset.size();
	}

	@Override
	public Object getItem(int i)
	{
		return mDataset.get(i);
	}

	public SelfPickerAdapter(List<Selfpicker> data, Context context, SelfPickerAdapterCallback callback)
	{
		mDataset = data;
		mContext = context;
		mBaseDataset = new ArrayList<>();
		mBaseDataset.addAll(mDataset);
		this.callback = callback;
	}

	@Override
	public long getItemId(int i)
	{
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup)
	{
		ViewHolder viewHolder;
		if (view == null)
		{
			view = LayoutInflater.from(this.mContext).inflate(R.layout.selfpicker_item, viewGroup, false);
			viewHolder = new ViewHolder();
			viewHolder.selfpickerPrimaryInfo = view.findViewById(R.id.selfpicker_primary_text);
			viewHolder.selfpickerSecondaryInfo = view.findViewById(de.valnero.vrpayme.lib.R.id.text2);
			viewHolder.deleteItemBtn = view.findViewById(R.id.delete_item_btn);
			view.setTag(viewHolder);
		} else
		{
			viewHolder = (ViewHolder) view.getTag();
		}

		Selfpicker selfpicker = mDataset.get(position);

		final NumberFormat weightformatter = WiposUtils.getWeightFormatteKG();
		// Primary line is the box number, a slash, then the tare formatted by the kilogram weight
		// formatter.
		viewHolder.selfpickerPrimaryInfo.setText(String.format("%s / %s", selfpicker.getBoxnumber(), weightformatter.format(selfpicker.getTare())));
		viewHolder.selfpickerSecondaryInfo.setText(String.format("Barcode: %s", selfpicker.getBarcode()));
		// The click listener is replaced on every bind and uses the position captured for that
		// bind.
		viewHolder.deleteItemBtn.setOnClickListener(new OnSingleClickListener()
		{
			@Override
			public void onSingleClick(View v)
			{
				Selfpicker selfpicker = mDataset.get(position);
				Dialog.yesNo
				(
					v.getContext(),
					"Behälter löschen?",
					"Möchten Sie den Behälter(Nummer: " + selfpicker.getBoxnumber() + ",Tara: " + weightformatter.format(selfpicker.getTare()) + ") wirklich löschen?",
					new YesNoDialogListener()
					{
						@Override
						public void onYes()
						{
							// The callback runs before the lists change, so it still sees the
							// container listed in the adapter.
							callback.onDeleteItem(selfpicker);
							mDataset.remove(position);
							// the filtered position does not match the unfiltered list, so remove by element
							mBaseDataset.remove(selfpicker);

							notifyDataSetChanged();
						}

						@Override
						public void onNo()
						{
						}
					}
				);
			}
		});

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
				ArrayList<Selfpicker> filterList = new ArrayList<>();
				String childTextLc = constraint.toString().toLowerCase();

				for (Selfpicker selfpicker : mBaseDataset)
				{
					// The box number is turned into text and matched case-insensitively, while the
					// barcode is compared with the lowercased constraint unchanged. A null barcode
					// rules out only that half of the test; e.g. constraint "4" matches box 14 and
					// any barcode containing 4.
					if(
						(String.valueOf(selfpicker.getBoxnumber())).toLowerCase().contains(childTextLc) ||
						(selfpicker.getBarcode() != null && selfpicker.getBarcode().contains(childTextLc))
					)
					{
						filterList.add(selfpicker);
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
				mDataset = (List<Selfpicker>) results.values;
				notifyDataSetChanged();
			}

		};
	}

	/**
	 * Implemented by the owner to act on a confirmed deletion.
	 */
	public interface SelfPickerAdapterCallback
	{
		void onDeleteItem(Selfpicker selfpicker);
	}

	public static class ViewHolder
	{
		TextView selfpickerPrimaryInfo, selfpickerSecondaryInfo;
		Button deleteItemBtn;
	}
}
