/*
 * All connecting happens in the constructor. The listener hears onTransportReady or
 * onTransportError before the constructor returns, so a listener that reaches back to its owner's
 * field for this transport finds that field not yet assigned. sendData then writes to the endpoint
 * found there. close drops the connection, and after that sendData reports an error.
 */
package com.sumup.reader.core.pinplus.transport;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

/**
 * Plain stand-in for the reader's USB cable transport (the reader is a device): it opens the first
 * attached reader interface (vendor-specific class) it has permission for and writes data to its
 * bulk OUT endpoint. With no reader attached the listener gets onTransportError at once.
 */
public class UsbCableTransport {

    private final TransportListener mListener;
    private UsbDeviceConnection mConnection;
    private UsbEndpoint mOutEndpoint;

    public UsbCableTransport(Context context, TransportListener listener) {
        mListener = listener;
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager != null) {
            for (UsbDevice device : usbManager.getDeviceList().values()) {
                // Devices without permission are skipped, and no permission request is made; the
                // first device that opens ends the search.
                if (usbManager.hasPermission(device) && open(usbManager, device)) {
                    mListener.onTransportReady();
                    return;
                }
            }
        }
        mListener.onTransportError();
    }

    private boolean open(UsbManager usbManager, UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (usbInterface.getInterfaceClass() != UsbConstants.USB_CLASS_VENDOR_SPEC) {
                continue;
            }
            for (int e = 0; e < usbInterface.getEndpointCount(); e++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(e);
                // Only a bulk OUT endpoint will do, since sendData writes with a bulk transfer;
                // the first one whose device opens and whose interface is claimed is kept.
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK
                        && endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    UsbDeviceConnection connection = usbManager.openDevice(device);
                    // openDevice gives null when the device cannot be opened; claimInterface with
                    // force true detaches a kernel driver holding the interface.
                    if (connection != null && connection.claimInterface(usbInterface, true)) {
                        mConnection = connection;
                        mOutEndpoint = endpoint;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void sendData(byte[] data) {
        // Waits up to 5000 ms; bulkTransfer returns a negative count on failure, and any count of
        // zero or more is reported as sent.
        if (mConnection == null
                || mConnection.bulkTransfer(mOutEndpoint, data, data.length, 5000) < 0) {
            mListener.onTransportError();
            return;
        }
        mListener.onMessageSent();
    }

    /** Closes the opened reader connection. */
    public void close() {
        // Clearing the field makes a second close do nothing.
        if (mConnection != null) {
            mConnection.close();
            mConnection = null;
        }
    }
}
