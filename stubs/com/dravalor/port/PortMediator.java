package com.dravalor.port;

import java.io.InputStream;
import java.io.OutputStream;

/*
 * Stand-in for part of the printer/MSR SDK com.dravalor (a vendor SDK that no registry serves; the
 * classes that the first commit bundles stay in src/main/java): only the members that those classes call.
 */
/**
 * The streams of the open printer port, shared by the request queue and the status readers.
 */
public final class PortMediator {

    private static final PortMediator instance = new PortMediator();

    private volatile InputStream is;
    private volatile OutputStream os;

    private PortMediator() {
    }

    public static PortMediator getInstance() {
        return instance;
    }

    public InputStream getIs() {
        return is;
    }

    public void setIs(InputStream is) {
        this.is = is;
    }

    public OutputStream getOs() {
        return os;
    }

    public void setOs(OutputStream os) {
        this.os = os;
    }
}
