package com.dravalor.jpos.request;

import com.dravalor.port.PortMediator;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/*
 * Stand-in for part of the printer/MSR SDK com.dravalor (a vendor SDK that no registry serves; the
 * classes that the first commit bundles stay in src/main/java): only the members that those classes call.
 */
/**
 * Commands for the printer port: each is written to the port's output stream as soon as one is
 * open; until then, and while writing fails, commands wait in order.
 */
public class RequestQueue {

    private static final RequestQueue instance = new RequestQueue();

    private final Deque<byte[]> requests = new ArrayDeque<>();

    public static RequestQueue getInstance() {
        return instance;
    }

    public void addRequest(byte[] request) {
        addRequest(request, true);
    }

    /**
     * @param flush whether the port's output is flushed after this command
     */
    public synchronized void addRequest(byte[] request, boolean flush) {
        requests.addLast(request);
        OutputStream os = PortMediator.getInstance().getOs();
        if (os == null) {
            return;
        }
        try {
            while (!requests.isEmpty()) {
                os.write(requests.peekFirst());
                requests.removeFirst();
            }
            if (flush) {
                os.flush();
            }
        } catch (IOException e) {
            // the commands stay queued for the next attempt
        }
    }

    public synchronized boolean isEmpty() {
        return requests.isEmpty();
    }
}
