/*
 * Checked exception thrown by TimerecordRepository when reading, starting, ending or logging a
 * record fails.
 */
package com.tormetra.base.repository;

/**
 * A time record could not be read or written.
 */
public class TimerecordException extends Exception {

    public TimerecordException(String message) {
        super(message);
    }
}
