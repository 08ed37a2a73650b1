package com.tormetra.sign.exception;

/**
 * An object could not be signed (no key pair, or the signing failed).
 */
public class SignatureException extends Exception {

    public SignatureException(String message) {
        super(message);
    }
}
