package com.dravalor.port.android;

/*
 * Stand-in for part of the printer/MSR SDK com.dravalor (a vendor SDK that no registry serves; the
 * classes that the first commit bundles stay in src/main/java): only the members that those classes call.
 */
public abstract class USBPortConnection extends DeviceConnection {
}
