/*
 * Lets code reach an activity's BluetoothActivityExtension, which that class's type bound
 * requires.
 */
package com.tormetra.android.bluetooth.spp.app;

public interface IBluetoothActivity {

    BluetoothActivityExtension getBluetoothExtension();
}
