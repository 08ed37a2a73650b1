/*
 * Lists Identifiable items with a delete button in each row; a click opens a yes/no dialog, and
 * yes removes every item with the same id after telling the Listener. Rows are recycled through a
 * ViewHolder kept as the row's tag. The button's tag is rebound to the current item on each
 * getView, so the one click listener created per row acts on the item the row currently shows.
 */
package com.tormetra.android.common.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.common.poji.Identifiable;
import com.tormetra.android.core.R;
import com.tormetra.android.log.WiLog;

import java.util.ArrayList;
import java.util.List;

public class IdentifiableDeleteAdapter extends ArrayAdapterBase<Identifiable> {

	private static final String LOGTAG = IdentifiableDeleteAdapter.class.getName();

	static class ViewHolder{
		protected ImageButton button;
		protected TextView text;
	}

	public interface Listener{
		void onDelete(Identifiable identifiable);
	}

    private final Activity context;
	private final Listener listener;

    /**
     * data is shared with the superclass and is cleared and refilled on delete, so it must be a
     * modifiable list.
     */
    public IdentifiableDeleteAdapter(Activity context, List<Identifiable> data, Listener listener){
        super(context, R.layout.adapter_deletable_row, data);
        this.context = context;
		this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        if(convertView==null) {
            LayoutInflater inflater = context.getLayoutInflater();
            convertView = inflater.inflate(R.layout.adapter_deletable_row, null);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.text = (TextView) convertView.findViewById(android.R.id.text1);
            viewHolder.button = (ImageButton) convertView.findViewById(R.id.delete);

            viewHolder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time rather than captured, because the row may have been
                    // rebound to another item since the listener was created.
                    final Identifiable identifiable = (Identifiable)view.getTag();
					WiLog.d(LOGTAG, "onDeleteClicked:tag id=" + identifiable.getId() + ", toString:" + identifiable.toString());

					final String title = context.getResources().getString(R.string.delete_really_title);
					final String description = context.getResources().getString(R.string.delete_really_description);
					Dialog.yesNo(context, title, description, new YesNoDialogListener() {
						@Override
						public void onYes() {
							removeIdentifiable(identifiable);
						}
						@Override
						public void onNo() {}
					});
                }
            });

            convertView.setTag(viewHolder);
            viewHolder.button.setTag(getData().get(position));
        }
        else{
            ((ViewHolder) convertView.getTag()).button.setTag(getData().get(position));
        }

		ViewHolder viewHolder = (ViewHolder) convertView.getTag();
		viewHolder.text.setText(getData().get(position).toString());

		return convertView;
    }

	private void removeIdentifiable(Identifiable identifiable){
		if(getData()!=null && identifiable!=null) {
			// The listener is called before the local list changes and has no null check, so the
			// adapter needs one.
			listener.onDelete(identifiable);
			// Removes by id rather than by identity, so two different objects that both have id 7
			// both disappear.
			List<Identifiable> newData = new ArrayList();
			for(Identifiable id : getData()){
				if(id.getId()!=identifiable.getId()){
					newData.add(id);
				}
			}
			// Refilling the same list object keeps it shared instead of replacing data with a new
			// list.
			getData().clear();
			getData().addAll(newData);
			notifyDataSetChanged();
		}
	}
}
