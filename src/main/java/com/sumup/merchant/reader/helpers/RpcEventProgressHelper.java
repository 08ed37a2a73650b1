/*
 * Turns the single response callback of rpcReaderManager into separate success and error
 * callbacks, split by the event's own success flag.
 */
package com.sumup.merchant.reader.helpers;

import com.sumup.merchant.reader.network.rpcEvents.rpcEvent;
import com.sumup.merchant.reader.network.rpcReaderManager;

/** Splits the backend's answers into success and error callbacks. */
public final class RpcEventProgressHelper {

    /**
     * No instances; the class only holds the nested handler.
     */
    private RpcEventProgressHelper() {
    }

    public abstract static class ResponseProgressHandler<T extends rpcEvent>
            implements rpcReaderManager.ResponseHandler {

        public abstract void onSuccess(T event);

        public abstract void onError(rpcEvent event);

        @Override
        @SuppressWarnings("unchecked")
        public void onResponse(rpcEvent event) {
            // A successful event is cast unchecked to T, so a successful event of another class
            // throws ClassCastException once the subclass's typed onSuccess is entered. Failed
            // events reach onError untyped.
            if (event.isSuccessful()) {
                onSuccess((T) event);
            } else {
                onError(event);
            }
        }
    }
}
