/*
 * Shows a list of SimpleBluetoothDevice entries as rows with a name and an address. getView
 * inflates the row layout only when no recycled view is offered, caches the row's two text views
 * in a ViewHolder stored as the view's tag, and then fills them from the device at that position.
 * The adapter keeps its own reference to the list it was given, so it reads the same entries the
 * base ArrayAdapter holds.
 */
package com.tormetra.android.pos.connect.base.bluetooth.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tormetra.android.bluetooth.spp.pojo.SimpleBluetoothDevice;
import com.tormetra.android.wiegen.connect.R;

import java.util.List;

public class SimpleBluetoothDeviceAdapter extends ArrayAdapter<SimpleBluetoothDevice> {

    private static int LAYOUT_RESOURCE = R.layout.adapter_simple_bluetooth_device;
    private Context context;
    private List<SimpleBluetoothDevice> values;

    public SimpleBluetoothDeviceAdapter(
            Context context,
            List<SimpleBluetoothDevice> values) {
        super(context, LAYOUT_RESOURCE, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its ViewHolder tag, so findViewById runs once per
        // inflated row rather than once per bind.
        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(LAYOUT_RESOURCE, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.textViewName = ((TextView) convertView.findViewById(R.id.name));
            viewHolder.textViewAddress = ((TextView) convertView.findViewById(R.id.address));
            convertView.setTag(viewHolder);
        }

        // Works for both fresh and recycled rows because every row is tagged when it is inflated.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        SimpleBluetoothDevice value = values.get(position);

        String name = value.getName();
        String address = value.getAddress();
        // A missing name or address is shown as empty text, so a recycled row never keeps text
        // left over from another device.
        name = name == null ? "" : name;
        address = address == null ? "" : address;

        holder.textViewName.setText(name);
        holder.textViewAddress.setText(address);

        return convertView;
    }

    /**
     * Holds the two text views of one inflated row so they can be reused when the row is recycled.
     */
    static class ViewHolder {
        protected TextView textViewName;
        protected TextView textViewAddress;
    }

}
