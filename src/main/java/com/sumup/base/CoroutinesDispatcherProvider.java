/*
 * Hands out the default, IO and main coroutine dispatchers from one injectable class, so tests can
 * substitute them.
 */
package com.sumup.base;

import javax.inject.Inject;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the SDK's coroutines run on; one place so that they can be swapped. */
public class CoroutinesDispatcherProvider {

    @Inject
    public CoroutinesDispatcherProvider() {
    }

    public CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }

    public CoroutineDispatcher getIo() {
        return Dispatchers.getIO();
    }

    public CoroutineDispatcher getMain() {
        // The immediate main dispatcher runs work at once when already on the main thread instead
        // of posting it.
        return Dispatchers.getMain().getImmediate();
    }
}
