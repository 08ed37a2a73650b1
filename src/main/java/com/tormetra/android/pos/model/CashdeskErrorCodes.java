/*
 * String constants for cashdesk creation error codes; each value equals its constant's name.
 */
package com.tormetra.android.pos.model;

public final class CashdeskErrorCodes {

    /**
     * The private constructor keeps this class a holder of constants only.
     */
    private CashdeskErrorCodes() {
    }

    public static final String VALIDATION_FAILED = "VALIDATION_FAILED";
    public static final String INVALID_DEVICE = "INVALID_DEVICE";
    public static final String INVALID_STATE_ID = "INVALID_STATE_ID";
    public static final String SERIALNUMBER_BUILD_FAILED = "SERIALNUMBER_BUILD_FAILED";
    public static final String STATE_CREATION_FAILED = "STATE_CREATION_FAILED";
}
