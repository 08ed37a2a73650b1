/*
 * Signature algorithm names as they appear in JSON, each paired with a constant. @JsonValue writes
 * the name, fromString maps it back to the constant, and toString returns it as well.
 */
package com.tormetra.dfka2dsfinvk.v3.shared.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Signature algorithm of a TSE.
 */
public enum SignatureAlgorithm {

	ECDSA_PLAIN_SHA224 ("ecdsa-plain-SHA224" ),
	ECDSA_PLAIN_SHA256 ("ecdsa-plain-SHA256" ),
	ECDSA_PLAIN_SHA384 ("ecdsa-plain-SHA384" ),
	ECDSA_PLAIN_SHA512 ("ecdsa-plain-SHA512" ),
	ECDSA_PLAIN_SHA3_224 ("ecdsa-plain-SHA3-224" ),
	ECDSA_PLAIN_SHA3_256 ("ecdsa-plain-SHA3-256" ),
	ECDSA_PLAIN_SHA3_384 ("ecdsa-plain-SHA3-384" ),
	ECDSA_PLAIN_SHA3_512 ("ecdsa-plain-SHA3-512" );

    private String value;
    /**
     * An index from JSON name to constant, built in the static block once all constants have been
     * constructed.
     */
    private final static Map<String, SignatureAlgorithm> CONSTANTS = new HashMap<String, SignatureAlgorithm>();

    static {
        for (SignatureAlgorithm c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private SignatureAlgorithm(String value) {
        this.value = value;
    }

    public String toString() {
        return this.value;
    }

    @JsonValue
    public String getValue() {
        return this.value;
    }

    @JsonCreator
    public static SignatureAlgorithm fromString(String value) {
        // The name must match exactly, hyphens and case included: ecdsa-plain-SHA3-256 gives
        // ECDSA_PLAIN_SHA3_256, while ecdsa-plain-sha3-256 or null throws
        // IllegalArgumentException.
        SignatureAlgorithm constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException("Invalid SignatureAlgorithm value: "+ value);
        } else {
            return constant;
        }
    }

}
