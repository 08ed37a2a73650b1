/*
 * Binds a list of SimpleBluetoothDevice to rows that show the name and the address, using a view
 * holder. A new row is inflated only when no recycled convertView is given; its TextViews are
 * found once and cached in the row's tag, and later calls just reset the text. Position indexes
 * directly into the list passed to the constructor.
 */
package com.tormetra.android.bluetooth.spp.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tormetra.android.bluetooth.spp.pojo.SimpleBluetoothDevice;
import com.tormetra.android.core.R;

import java.util.List;

public class SimpleBluetoothDeviceAdapter extends ArrayAdapter<SimpleBluetoothDevice> {

    /**
     * Stored as the row's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        protected TextView textViewName;
        protected TextView textViewAddress;
    }

    private static int LAYOUT_RESOURCE = R.layout.adapter_simple_bluetooth_device;

    private Context context;
    private List<SimpleBluetoothDevice> values;

    public SimpleBluetoothDeviceAdapter(Context context, List<SimpleBluetoothDevice> values) {
        super(context, LAYOUT_RESOURCE, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // Only a null convertView gets inflated, so every row reaching getTag below already
        // carries a ViewHolder.
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(LAYOUT_RESOURCE, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.textViewName = (TextView) rowView.findViewById(R.id.name);
            viewHolder.textViewAddress = (TextView) rowView.findViewById(R.id.address);
            rowView.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) rowView.getTag();
        SimpleBluetoothDevice bluetoothDevice = values.get(position);
        String name = bluetoothDevice.getName();
        String address = bluetoothDevice.getAddress();
        // Null fields become empty strings, so a recycled row never shows text from a previous
        // device.
        if(name == null) {
            name = "";
        }
        if(address == null) {
            address = "";
        }
        holder.textViewName.setText(name);
        holder.textViewAddress.setText(address);
        return rowView;
    }
}
