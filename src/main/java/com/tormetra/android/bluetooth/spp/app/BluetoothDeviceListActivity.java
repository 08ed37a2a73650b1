/*
 * Lists the paired Bluetooth devices and returns the one the user taps: the list is rebuilt from
 * the paired set on every resume, and a tap finishes with RESULT_OK plus the device's name and
 * address, and the "device_key" from the starting intent when one was given. An options button
 * opens the system Bluetooth settings. Activity results are routed through a lazily created
 * BluetoothActivityExtension.
 */
package com.tormetra.android.bluetooth.spp.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.tormetra.android.bluetooth.spp.Utils;
import com.tormetra.android.bluetooth.spp.pojo.SimpleBluetoothDevice;
import com.tormetra.android.bluetooth.spp.widget.SimpleBluetoothDeviceAdapter;
import com.tormetra.android.common.app.AppCompatToolbarListActivity;
import com.tormetra.android.core.R;

import java.util.List;

public class BluetoothDeviceListActivity extends AppCompatToolbarListActivity implements IBluetoothActivity {

    private BluetoothActivityExtension extension;
    private List<SimpleBluetoothDevice> listData;

    /**
     * Created on first use and then reused, so onCreate, onResume and click handlers all share one
     * extension.
     */
    @Override
    public BluetoothActivityExtension getBluetoothExtension() {
        if(extension == null) {
            extension = new BluetoothActivityExtension(this);
        }
        return extension;
    }

    /**
     * Hands every result to the extension without calling super, so it decides what each request
     * code means.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getBluetoothExtension().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_device_list);
        Button optionsButton = (Button) findViewById(R.id.options_button);
        optionsButton.setOnClickListener(view -> getBluetoothExtension().openBluetoothSettings());
        Toolbar toolBar = findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setListData();
    }

    /**
     * Called from onResume, so devices paired in the settings screen opened from here appear once
     * the user comes back.
     */
    private void setListData() {
        listData = Utils.toSimpleBluetoothDevices(getBluetoothExtension().getPairedDevices());
        setListAdapter(new SimpleBluetoothDeviceAdapter(this, listData));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // The item is read back from the adapter by the tapped position; a null item leaves the
        // activity open with no result set.
        SimpleBluetoothDevice device = (SimpleBluetoothDevice)getListAdapter().getItem(position);
        if(device != null) {
            Intent data = new Intent();
            putExtraDeviceKey(data);
            data.putExtra("device_name", device.getName());
            data.putExtra("device_address", device.getAddress());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Passes the device key of the starting intent on to the result.
     */
    private void putExtraDeviceKey(Intent data) {
        String key = getIntentExtraDeviceKey();
        if(key != null) {
            data.putExtra("device_key", key);
        }
    }

    /**
     * Returns null when there is no starting intent or it has no "device_key" extra.
     */
    private String getIntentExtraDeviceKey() {
        String value = null;
        Intent intent = getIntent();
        if(intent != null) {
            value = intent.getStringExtra("device_key");
        }
        return value;
    }

    /**
     * Same action as the options button's click listener set in onCreate.
     */
    public void openBluetoothSettings(View view) {
        getBluetoothExtension().openBluetoothSettings();
    }
}
