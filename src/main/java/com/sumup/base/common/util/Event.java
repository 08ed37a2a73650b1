/*
 * Wraps a value so that one consumer handles it once, while others can still read it without
 * marking it handled.
 */
package com.sumup.base.common.util;

/** A value handed to observers once: the first reader takes it, later readers get null. */
public class Event<T> {

    private final T mContent;
    private boolean mHasBeenHandled;

    public Event(T content) {
        mContent = content;
    }

    public T getContentIfNotHandled() {
        if (mHasBeenHandled) {
            return null;
        }
        mHasBeenHandled = true;
        return mContent;
    }

    /**
     * Reads the value without setting the handled flag, so a later getContentIfNotHandled still
     * returns it.
     */
    public T peekContent() {
        return mContent;
    }

    public boolean getHasBeenHandled() {
        return mHasBeenHandled;
    }
}
