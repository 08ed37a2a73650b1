/*
 * Controllers are generic in the wrapper type, so each one accepts only its own context subclass
 * in connect and disconnect.
 */
package com.tormetra.android.pos.connect.base;

/**
 * Controller of a connection to another app: chooses the connect (local or over Bluetooth) on
 * connect and drops it on disconnect.
 */
public interface IAPIController<C extends ConnectContextWrapper> {

    void connect(C contextWrapper);

    void disconnect(C contextWrapper);

    boolean isConnectedViaBluetooth();
}
