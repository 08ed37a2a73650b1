package com.dravalor.jpos.request;

/*
 * Stand-in for part of the printer/MSR SDK com.dravalor (a vendor SDK that no registry serves; the
 * classes that the first commit bundles stay in src/main/java): only the members that those classes call.
 */
/**
 * Reads the card reader's answer from the printer port within the timeout.
 */
public class BlockingReadICR extends BlockingReadStatus {

    public BlockingReadICR(int timeout) {
        super(timeout);
    }
}
