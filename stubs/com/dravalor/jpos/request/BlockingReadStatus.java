package com.dravalor.jpos.request;

import com.dravalor.port.PortMediator;

import java.io.IOException;
import java.io.InputStream;

/*
 * Stand-in for part of the printer/MSR SDK com.dravalor (a vendor SDK that no registry serves; the
 * classes that the first commit bundles stay in src/main/java): only the members that those classes call.
 */
/**
 * Reads an answer from the printer port, waiting at most the timeout for its first byte.
 */
public class BlockingReadStatus {

    private final int timeout;

    public BlockingReadStatus() {
        this(3000);
    }

    public BlockingReadStatus(int timeout) {
        this.timeout = timeout;
    }

    /**
     * @return the number of bytes read, 0 when nothing came within the timeout
     */
    public int readData(byte[] buffer) throws IOException, InterruptedException {
        InputStream is = PortMediator.getInstance().getIs();
        if (is == null) {
            throw new IOException("no printer port is open");
        }
        long end = System.currentTimeMillis() + timeout;
        while (is.available() <= 0) {
            if (System.currentTimeMillis() >= end) {
                return 0;
            }
            Thread.sleep(10);
        }
        return is.read(buffer, 0, Math.min(buffer.length, is.available()));
    }
}
