package com.tormetra.android.bluetooth.spp;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A connectable Bluetooth RFCOMM socket.
 */
public interface IBluetoothSocketWrapper {

    InputStream getInputStream() throws IOException;

    OutputStream getOutputStream() throws IOException;

    String getRemoteDeviceName();

    String getRemoteDeviceAddress();

    void connect() throws IOException;

    void close() throws IOException;

    BluetoothSocket getUnderlyingSocket();
}
