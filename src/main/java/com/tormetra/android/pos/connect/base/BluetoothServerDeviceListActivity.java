/*
 * Shows the bonded devices of the default Bluetooth adapter in a plain list and returns the tapped
 * device's address as the activity result; leaving without a tap yields RESULT_CANCELED.
 */
package com.tormetra.android.pos.connect.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the paired devices; the one tapped goes back to the caller as
 * {@link #EXTRA_DEVICE_ADDRESS}.
 */
@SuppressLint("MissingPermission")
public class BluetoothServerDeviceListActivity extends Activity {

    public static final String EXTRA_DEVICE_ADDRESS = "device_address";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so backing out or finishing early reports a cancellation to the caller.
        setResult(Activity.RESULT_CANCELED);

        List<String> names = new ArrayList<>();
        List<String> addresses = new ArrayList<>();
        // On hardware without Bluetooth the adapter is null and the list stays empty.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                // Each row shows the device name above its address.
                names.add(device.getName() + "\n" + device.getAddress());
                // Filled in the same order as names, so a row's position indexes its address:
                // tapping row 2 returns addresses.get(2).
                addresses.add(device.getAddress());
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_DEVICE_ADDRESS, addresses.get(position)));
            finish();
        });
        setContentView(listView);
    }
}
