/*
 * Two modes. DeviceId and ReaderParameters each carry one, and they are set independently.
 */
package com.sumup.reader.core.model;

/** How the phone reaches the card reader: Bluetooth LE or a USB cable. */
public enum ConnectionMode {
    BLUETOOTH_SMART,
    CABLE
}
