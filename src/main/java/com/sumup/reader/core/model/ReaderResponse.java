/*
 * Keeps the caller's array without copying it, so later changes to that array show through
 * getBytes.
 */
package com.sumup.reader.core.model;

/** One message the card reader sent, as its raw bytes. */
public class ReaderResponse {

    private final byte[] mBytes;

    public ReaderResponse(byte[] bytes) {
        mBytes = bytes;
    }

    public byte[] getBytes() {
        return mBytes;
    }
}
