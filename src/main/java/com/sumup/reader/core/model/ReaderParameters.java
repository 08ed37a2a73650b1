/*
 * Immutable holder of one ConnectionMode. PinPlusReaderDevice takes the mode for its device info
 * from here, not from the DeviceId.
 */
package com.sumup.reader.core.model;

/** The parameters a reader device and its transport are opened with. */
public class ReaderParameters {
    private final ConnectionMode mConnectionMode;

    public ReaderParameters(ConnectionMode connectionMode) {
        mConnectionMode = connectionMode;
    }

    public ConnectionMode getConnectionMode() {
        return mConnectionMode;
    }
}
