/*
 * Lists the three kinds of price determination line, each tied to the lowercase string written to
 * JSON and returned by toString.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.typen;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Kind of a price determination line (BonPos_Preisfindung).
 */
public enum PreisfindungTyp {

	BASE_AMOUNT ("base_amount" ),
	DISCOUNT ("discount" ),
	EXTRA_AMOUNT ("extra_amount" );

    private final String value;

    private PreisfindungTyp(String value) {
        this.value = value;
    }

    @JsonValue
    public String getValue() {
        return this.value;
    }

    public String toString() {
        return this.value;
    }
}
