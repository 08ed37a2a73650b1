/*
 * Checked exception thrown by ProcessingRepository when a processing cannot be ended.
 */
package com.tormetra.base.repository;

/**
 * A processing could not be read or written.
 */
public class ProcessingException extends Exception {

    public ProcessingException(String message) {
        super(message);
    }
}
