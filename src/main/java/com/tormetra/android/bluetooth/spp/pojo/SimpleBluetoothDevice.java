package com.tormetra.android.bluetooth.spp.pojo;

/**
 * Name and address of a Bluetooth device, as listed for the user to choose.
 */
public class SimpleBluetoothDevice {

    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
