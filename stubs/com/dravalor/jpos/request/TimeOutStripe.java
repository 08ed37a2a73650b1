package com.dravalor.jpos.request;

import android.os.Handler;

/*
 * Stand-in for part of the printer/MSR SDK com.dravalor (a vendor SDK that no registry serves; the
 * classes that the first commit bundles stay in src/main/java): only the members that those classes call.
 */
/**
 * Waits for the card swipe's time limit; when it passes without an interrupt, it tells the handler
 * (message 0), if one is given.
 */
public class TimeOutStripe implements Runnable {

    private final Handler handler;
    private final int timeout;

    public TimeOutStripe(Handler handler, int timeout) {
        this.handler = handler;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(timeout);
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
        } catch (InterruptedException e) {
            // the swipe came in time
        }
    }
}
