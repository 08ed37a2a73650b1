/*
 * The callbacks a transport reports to. UsbCableTransport calls onTransportReady or
 * onTransportError from its constructor, and onMessageSent or onTransportError after each send.
 */
package com.sumup.reader.core.pinplus.transport;

/** Callbacks of a reader transport (Bluetooth LE or USB cable). */
public interface TransportListener {
    void onTransportReady();

    void onTransportError();

    void onFatalTransportError();

    void onTransportDisconnected();

    void onReaderSleeping(boolean isSleeping);

    void installInitTimeout();

    void cancelInitTimeout();

    void onMessageSent();

    void onReceive(byte[] bytes);
}
