package com.dravalor.port.android;

import com.dravalor.jpos.request.RequestQueue;

import java.io.IOException;

/*
 * Stand-in for part of the printer/MSR SDK com.dravalor (a vendor SDK that no registry serves; the
 * classes that the first commit bundles stay in src/main/java): only the members that those classes call.
 */
/**
 * A connection to the printer (USB or Wi-Fi) with its own command queue.
 */
public abstract class DeviceConnection {

    public abstract RequestQueue getQueue();

    /** waits for and reads an answer, up to the device timeout */
    public abstract int readData(byte[] buffer) throws IOException, InterruptedException;

    /** reads what is there, without waiting */
    public abstract int read(byte[] buffer) throws IOException;

    public abstract void setDevTimeout(int timeout);
}
