/*
 * Base type for the card reader devices. A reader's identity is fixed at construction as a
 * DeviceId, which pairs an address or USB device name with its ConnectionMode; subclasses decide
 * how commands are sent and what device info is reported. DeviceId has no setters, and getDeviceId
 * returns the very instance the subclass passed to super.
 */
package com.sumup.reader.core.Devices;

import com.sumup.reader.core.model.CardReaderDeviceInfo;
import com.sumup.reader.core.pinplus.model.readercommands.BaseReaderCommand;

import com.sumup.reader.core.model.ConnectionMode;

/**
 * A card reader the reader core has found: which reader it is and how it is attached.
 */
public abstract class CardReaderDevice {

    /** Identifies a reader by its address (Bluetooth) or USB device name, and its connection mode. */
    public static class DeviceId {
        private final String mAddress;
        private final ConnectionMode mConnectionMode;

        /**
         * Neither argument is checked, so a null address or mode is stored and handed back by the
         * getters as given.
         */
        public DeviceId(String address, ConnectionMode connectionMode) {
            mAddress = address;
            mConnectionMode = connectionMode;
        }

        public String getAddress() {
            return mAddress;
        }

        public ConnectionMode getConnectionMode() {
            return mConnectionMode;
        }
    }

    private final DeviceId mDeviceId;

    protected CardReaderDevice(DeviceId deviceId) {
        mDeviceId = deviceId;
    }

    public DeviceId getDeviceId() {
        return mDeviceId;
    }

    /** Sends a command to the reader; its answer (or why none came) goes to the command's callback. */
    public abstract void sendCommand(BaseReaderCommand command);

    /** What the reader reported about itself when it connected. */
    public abstract CardReaderDeviceInfo getDeviceInfo();
}
