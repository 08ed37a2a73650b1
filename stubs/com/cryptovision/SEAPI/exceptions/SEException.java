package com.cryptovision.SEAPI.exceptions;

// Stand-in for the Bundesdruckerei TSE SDK's base exception (vendor jar, not available here).
public class SEException extends Exception {

    public SEException() {
        super();
    }

    public SEException(String message) {
        super(message);
    }
}
