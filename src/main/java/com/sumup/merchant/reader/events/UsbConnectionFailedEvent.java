/*
 * Event reporting why a USB connection attempt failed, as one of three fixed reasons held in a
 * final field.
 */
package com.sumup.merchant.reader.events;

public class UsbConnectionFailedEvent {

    private final Reason mReason;

    public UsbConnectionFailedEvent(final Reason reason) {
        mReason = reason;
    }

    public Reason getReason() {
        return mReason;
    }

    public enum Reason {
        PERMISSION_DENIED,
        NO_USB_DEVICE,
        NO_SOLO_USB_DEVICE,
    }
}
