/*
 * Callback reporting a picked device's name, full address and short address.
 */
package com.tormetra.android.pos.connect.base.bluetooth.listener;

public interface IBluetoothDevicePickListener {

    public void onDevicePicked(String name, String address, String addressShort);

}
