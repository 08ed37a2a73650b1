/*
 * Renders ProtocolEntry rows with a label, up to four description lines, an icon and an optional
 * edit button. getView recycles rows through a ViewHolder kept as the row's tag, so it resets each
 * visibility, paint flag, typeface and colour that an earlier entry may have changed. countDesc
 * counts the description lines, and that count limits the corrected or normal styling to the views
 * actually shown. A click on the edit button passes the entry stored in the button's tag to the
 * EditListener; getView rebinds that tag to the current position on each call.
 */
package com.tormetra.android.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormetra.android.common.pojo.ProtocolEntry;
import com.tormetra.android.common.util.CodecUtils;
import com.tormetra.android.core.R;

import java.util.List;

public class ProtocolEntryAdapter extends ArrayAdapterBase<ProtocolEntry> {

    private final static String LOGTAG = ProtocolEntryAdapter.class.getName();

    /**
     * Used both by the superclass and by getView's inflation, so the two agree on the row layout.
     */
    private static int LAYOUT_RESOURCE = R.layout.adapter_protocolentry_row;

    static class ViewHolder{
        protected RelativeLayout layout;
        protected TextView labelView;
        protected TextView desc1View;
        protected TextView desc2View;
        protected TextView desc3View;
        protected TextView desc4View;
        protected ImageView imageView;
        protected ImageButton editButton;
    }

    private Context context;
    /**
     * Null when the two-argument constructor is used; in that case the edit button is never shown
     * and edit ignores clicks.
     */
    private final EditListener editListener;
    
    public ProtocolEntryAdapter(Context context, List<? extends ProtocolEntry> protocolEntries){
        // The unchecked cast lets a list of any ProtocolEntry subtype be passed, since the adapter
        // only reads elements as ProtocolEntry.
        super(context, LAYOUT_RESOURCE, (List<ProtocolEntry>) protocolEntries);
        this.context = context;
        this.editListener = null;
    }

    public ProtocolEntryAdapter(Context context, List<? extends ProtocolEntry> protocolEntries, EditListener editListener){
        super(context, LAYOUT_RESOURCE, (List<ProtocolEntry>) protocolEntries);
        this.context = context;
        this.editListener = editListener;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        if(convertView==null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            // Passing the parent with attachToRoot false applies the parent's layout params
            // without attaching the row, which the list adds itself.
            convertView = inflater.inflate(LAYOUT_RESOURCE, parent, false);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.layout);
            viewHolder.labelView = (TextView) convertView.findViewById(R.id.label);
            viewHolder.desc1View = (TextView) convertView.findViewById(R.id.description1);
            viewHolder.desc2View = (TextView) convertView.findViewById(R.id.description2);
            viewHolder.desc3View = (TextView) convertView.findViewById(R.id.description3);
            viewHolder.desc4View = (TextView) convertView.findViewById(R.id.description4);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.icon);
            viewHolder.editButton = (ImageButton) convertView.findViewById(R.id.edit_button);

            // Created once per row view; it reads the entry from the button's tag at click time
            // because the row is reused for other positions.
            viewHolder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProtocolEntry protocolEntry = (ProtocolEntry)view.getTag();
                    edit(protocolEntry);
                }
            });

            convertView.setTag(viewHolder);
            viewHolder.editButton.setTag(getData().get(position));
        }
        else{
            ((ViewHolder) convertView.getTag()).editButton.setTag(getData().get(position));
        }

        // From here on the holder may belong to a fresh or a recycled row, so every field set
        // below is set on both paths.
        ViewHolder viewHolder = (ViewHolder)convertView.getTag();

        ProtocolEntry pe = getData().get(position);
        
        String name = pe.getName();
        // A null or empty name clears the label so text left over from a recycled row does not
        // remain.
        if(name!=null && name.length()>0){
            viewHolder.labelView.setText(CodecUtils.encodingHack(pe.getName()));
        }
        else{
            viewHolder.labelView.setText("");
        }

        // ProtocolEntry kann bis zu vier Zeilen haben
        int countDesc = 1;
        String desc = pe.getDescription();
        if(desc!=null && desc.length()>0) {
            // Mehrzeilig?
            String lineSeparator = System.getProperty("line.separator");
            // split treats the separator as a regular expression and drops trailing empty strings,
            // so with a separator of \n, "a\nb\n" gives two lines and "a\n\nb" gives three with an
            // empty middle one.
            if (desc.contains(lineSeparator)) {
                // A separator at the very end leaves fewer elements, so missing lines are shown
                // as empty text.
                String[] descs = desc.split(lineSeparator);
                //set text of the first description view
                viewHolder.desc1View.setText(descs.length > 0 ? CodecUtils.encodingHack(descs[0].trim()) : "");
                viewHolder.desc2View.setText(descs.length > 1 ? CodecUtils.encodingHack(descs[1].trim()) : "");
                // make sure both desc views are visible, they could have been set to GONE in an earlier getView() call
                viewHolder.desc1View.setVisibility(View.VISIBLE);
                viewHolder.desc2View.setVisibility(View.VISIBLE);
                // countDesc becomes 2 because desc1 and desc2 are both visible in this branch,
                // whatever split returned.
                countDesc++;
                // ProtocolEntry hat weitere Zeilen
                if (descs.length > 2) {
                    viewHolder.desc3View.setText(CodecUtils.encodingHack(descs[2].trim()));
                    viewHolder.desc3View.setVisibility(View.VISIBLE);
                    countDesc++;
                    // ProtocolEntry hat weitere Zeilen
                    if (descs.length > 3) {
                        // Lines beyond the fourth are dropped; five lines give countDesc 4 and the
                        // fifth line is not shown.
                        viewHolder.desc4View.setText(CodecUtils.encodingHack(descs[3].trim()));
                        viewHolder.desc4View.setVisibility(View.VISIBLE);
                        countDesc++;
                    } else {
                        // desc4View is not needed
                        viewHolder.desc4View.setVisibility(View.GONE);
                    }
                } else {
                    // desc3 and desc4 Views are not needed
                    viewHolder.desc3View.setVisibility(View.GONE);
                    viewHolder.desc4View.setVisibility(View.GONE);
                }
            }
            else {
                // ProtocolEntry has just one line
                // ProtocolEntry hat nur eine Zeile
                viewHolder.desc1View.setText(CodecUtils.encodingHack(desc));
                // Unlike the split lines, the single-line text is not trimmed, and countDesc stays
                // at 1.
                viewHolder.desc1View.setVisibility(View.VISIBLE);
                viewHolder.desc2View.setVisibility(View.GONE);
                viewHolder.desc3View.setVisibility(View.GONE);
                viewHolder.desc4View.setVisibility(View.GONE);
            }
        } else {
            // convertView may have been used for another ProtocolEntry with more lines
            viewHolder.desc1View.setVisibility(View.GONE);
            viewHolder.desc2View.setVisibility(View.GONE);
            viewHolder.desc3View.setVisibility(View.GONE);
            viewHolder.desc4View.setVisibility(View.GONE);
        }
       
        // A corrected entry is treated as closed, so its edit button is hidden whatever the
        // listener or isEditable say.
        if(pe.isCorrected()){
            // entry was corrected
            // hide edit button
            viewHolder.editButton.setVisibility(View.GONE);
            // show corresponding desc view with red and stroke
            viewHolder.desc1View.setPaintFlags(viewHolder.desc1View.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.desc1View.setTypeface(null, Typeface.BOLD);
            viewHolder.desc1View.setTextColor(Color.RED);
            // Only views counted in countDesc are restyled; the others are GONE, and they are
            // restyled when a later entry shows them because countDesc then covers them.
            if(countDesc>1){
                // OR-ing adds only the strike-through bit and keeps the view's other paint flags;
                // the normal branch clears just that bit with AND NOT.
                viewHolder.desc2View.setPaintFlags(viewHolder.desc2View.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.desc2View.setTypeface(null, Typeface.BOLD);
                viewHolder.desc2View.setTextColor(Color.RED);
                if(countDesc>2){
                    viewHolder.desc3View.setPaintFlags(viewHolder.desc3View.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.desc3View.setTypeface(null, Typeface.BOLD);
                    viewHolder.desc3View.setTextColor(Color.RED);
                    if(countDesc>3){
                        viewHolder.desc4View.setPaintFlags(viewHolder.desc4View.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        viewHolder.desc4View.setTypeface(null, Typeface.BOLD);
                        viewHolder.desc4View.setTextColor(Color.RED);
                    }
                }
            }
        }
        else{
            // remove stroke on corresponding desc views in case the convertView has been used before with another pe
            viewHolder.desc1View.setPaintFlags(viewHolder.desc1View.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.desc1View.setTypeface(null, Typeface.NORMAL);
            // Normal lines go back to gray, which also undoes the red of a corrected entry this
            // row showed before.
            viewHolder.desc1View.setTextColor(Color.GRAY);
            if(countDesc>1){
                viewHolder.desc2View.setPaintFlags(viewHolder.desc2View.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.desc2View.setTypeface(null, Typeface.NORMAL);
                viewHolder.desc2View.setTextColor(Color.GRAY);
                if(countDesc>2){
                    viewHolder.desc3View.setPaintFlags(viewHolder.desc3View.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.desc3View.setTypeface(null, Typeface.NORMAL);
                    viewHolder.desc3View.setTextColor(Color.GRAY);
                    if(countDesc>3){
                        viewHolder.desc4View.setPaintFlags(viewHolder.desc4View.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        viewHolder.desc4View.setTypeface(null, Typeface.NORMAL);
                        viewHolder.desc4View.setTextColor(Color.GRAY);
                    }
                }
            }
            // The edit button appears only for a non-corrected, editable entry when a listener
            // exists.
            if(editListener!=null && pe.isEditable()){
                viewHolder.editButton.setVisibility(View.VISIBLE);
            }
            else{
                // in case the convertView has been used before with another pe
                viewHolder.editButton.setVisibility(View.GONE);
            }
        }

        long iconResourceId = pe.getIconResId();
        // Zero means no icon, and in that case this call does not change the image view.
        if(iconResourceId!=0){
            // The id is stored as a long, but resource ids fit in an int.
            viewHolder.imageView.setImageResource((int)iconResourceId);
        }

        return convertView;
    }

    private void edit(ProtocolEntry pe){
        // Without a listener, a click is ignored.
        if(editListener!=null){
            editListener.onEdit(pe);
        }
    }
    
	public interface EditListener{
        void onEdit(ProtocolEntry pe);
    }
}
