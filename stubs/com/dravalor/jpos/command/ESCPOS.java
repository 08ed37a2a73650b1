/*
 * Returns a fresh byte array per call, any argument as last byte.
 */
package com.dravalor.jpos.command;

/*
 * Stand-in for part of the printer/MSR SDK com.dravalor (a vendor SDK that no registry serves; the
 * classes that the first commit bundles stay in src/main/java): only the members that those classes call.
 */
/**
 * ESC/POS command bytes.
 */
public class ESCPOS {

    /** DLE EOT n: real-time status of kind n (1 printer, 2 off-line, 3 error, 4 paper, ...) */
    public byte[] DLE_EOT(int n) {
        return new byte[]{0x10, 0x04, (byte) n};
    }

    /** FS M n: switch the magnetic stripe reader to mode n */
    public byte[] FS_M(int mode) {
        return new byte[]{0x1C, 'M', (byte) mode};
    }

    /** FS m: request the data the magnetic stripe reader read */
    public byte[] msrdataRequest() {
        return new byte[]{0x1C, 'm'};
    }
}
