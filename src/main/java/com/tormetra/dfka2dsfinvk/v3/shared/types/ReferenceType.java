/*
 * The kinds of target a reference can point to, each tied to the string that Jackson writes and
 * reads. toString yields that same string, so EXTERNE_RECHNUNG becomes ExterneRechnung.
 */
package com.tormetra.dfka2dsfinvk.v3.shared.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Kind of a reference to another transaction or document.
 */
public enum ReferenceType {

	TRANSAKTION ("Transaktion" ),
	EXTERNE_RECHNUNG ("ExterneRechnung" ),
	EXTERNER_LIEFERSCHEIN ("ExternerLieferschein" ),
	EXTERNE_SONSTIGE ("ExterneSonstige" );

    private String value;
    /**
     * Filled once from values() in the static block, keyed by the JSON string, and used only by
     * fromString.
     */
    private final static Map<String, ReferenceType> CONSTANTS = new HashMap<String, ReferenceType>();

    static {
        for (ReferenceType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private ReferenceType(String value) {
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
    public static ReferenceType fromString(String value) {
        // An unknown string, a different letter case or null makes this throw
        // IllegalArgumentException instead of returning null.
        ReferenceType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException("Invalid ReferenceType value: "+ value);
        } else {
            return constant;
        }
    }

}
