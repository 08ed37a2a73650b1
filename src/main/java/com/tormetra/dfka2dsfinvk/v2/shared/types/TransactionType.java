/*
 * Lists the transaction kinds with the exact text used in JSON. Jackson writes getValue and reads
 * through fromString, which looks the text up in a map filled once when the class loads; unknown
 * text throws.
 */
package com.tormetra.dfka2dsfinvk.v2.shared.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Vorgangstyp (AVTyp) of a transaction.
 */
public enum TransactionType {

	/**
	 * BELEG alone has no AV prefix in either its name or its text; the other constants map like
	 * AV_BELEGSTORNO to "AVBelegstorno".
	 */
	BELEG ("Beleg" ),
	AV_TRANSFER ("AVTransfer" ),
	AV_BESTELLUNG ("AVBestellung" ),
	AV_TRAINING ("AVTraining" ),
	AV_BELEGSTORNO ("AVBelegstorno" ),
	AV_BELEGABBRUCH ("AVBelegabbruch" ),
	AV_SACHBEZUG ("AVSachbezug" ),
	AV_SONSTIGE ("AVSonstige" ),
	AV_RECHNUNG ("AVRechnung" );

    private String value;
    private final static Map<String, TransactionType> CONSTANTS = new HashMap<String, TransactionType>();

    static {
        for (TransactionType c: values()) {
            // By the time this loop runs, all nine constants exist, so each one gets an entry
            // keyed by its text.
            CONSTANTS.put(c.value, c);
        }
    }

    private TransactionType(String value) {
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
    public static TransactionType fromString(String value) {
        TransactionType constant = CONSTANTS.get(value);
        // Case and spelling must match exactly, so "avrechnung" fails just as an unknown kind or
        // null does.
        if (constant == null) {
            throw new IllegalArgumentException("Invalid TransactionType value: "+ value);
        } else {
            return constant;
        }
    }

}
