/*
 * Adds an isListening query to the plain connect contract.
 */
package com.tormetra.android.pos.connect.base;

/**
 * Connect to an app on a second device, reached over Bluetooth.
 */
public interface IBluetoothAPIConnect<F extends APIFuture<R>, R extends APIResult> extends IAPIConnect<F, R> {

    boolean isListening();
}
