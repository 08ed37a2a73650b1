/*
 * Payment types with their German JSON strings. getValue serves JSON output, and fromString reads
 * back only exact matches through a map filled once from values().
 */
package com.tormetra.dfka2dsfinvk.v1.shared.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Zahlart of a payment.
 */
public enum PaymentType {

	BAR ("Bar" ),
	UNBAR ("Unbar" ),
	EC_KARTE ("ECKarte" ),
	KREDITKARTE ("Kreditkarte" ),
	EL_ZAHLUNGSDIENSTLEISTER ("ElZahlungsdienstleister" ),
	GUTHABEN_KARTE ("GuthabenKarte" ),
	KEINE ("Keine" );

    private String value;
    private final static Map<String, PaymentType> CONSTANTS = new HashMap<String, PaymentType>();

    static {
        for (PaymentType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PaymentType(String value) {
        this.value = value;
    }

    public String toString() {
        // toString gives the JSON string, so "" + BAR yields Bar, not BAR.
        return this.value;
    }

    @JsonValue
    public String getValue() {
        return this.value;
    }

    @JsonCreator
    public static PaymentType fromString(String value) {
        // Lookup is exact: "ECKarte" yields EC_KARTE, while "eckarte" or null throws
        // IllegalArgumentException.
        PaymentType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException("Invalid PaymentType value: "+ value);
        } else {
            return constant;
        }
    }

}
