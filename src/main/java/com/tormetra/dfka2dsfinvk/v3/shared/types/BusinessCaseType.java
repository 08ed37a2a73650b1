/*
 * Maps each business case kind to its exact string code and back, so Jackson writes a constant as
 * its code via getValue and reads a code back via fromString. The lookup map is filled once during
 * class initialization.
 */
package com.tormetra.dfka2dsfinvk.v3.shared.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * GV => Geschäftsvorfall
 */
public enum BusinessCaseType {

	UMSATZ ("Umsatz" ),
	PFAND ("Pfand" ),
	PFAND_RUECKZAHLUNG ("PfandRueckzahlung" ),
	RABATT ("Rabatt" ),
	AUFSCHLAG ("Aufschlag" ),
	ZUSCHUSS_ECHT ("ZuschussEcht" ),
	ZUSCHUSS_UNECHT ("ZuschussUnecht" ),
	TRINKGELD_AG ("TrinkgeldAG" ),
	TRINKGELD_AN ("TrinkgeldAN" ),
	EINZWECKGUTSCHEIN_KAUF ("EinzweckgutscheinKauf" ),
	EINZWECKGUTSCHEIN_EINLOESUNG ("EinzweckgutscheinEinloesung" ),
	MEHRZWECKGUTSCHEIN_KAUF ("MehrzweckgutscheinKauf" ),
	MEHRZWECKGUTSCHEIN_EINLOESUNG ("MehrzweckgutscheinEinloesung" ),
	FORDERUNGSENTSTEHUNG ("Forderungsentstehung" ),
	FORDERUNGSAUFLOESUNG ("Forderungsaufloesung" ),
	ANZAHLUNGSEINSTELLUNG ("Anzahlungseinstellung" ),
	ANZAHLUNGSAUFLOESUNG ("Anzahlungsaufloesung" ),
	ANFANGSBESTAND ("Anfangsbestand" ),
	PRIVATENTNAHME ("Privatentnahme" ),
	PRIVATEINLAGE ("Privateinlage" ),
	GELDTRANSIT ("Geldtransit" ),
	LOHNZAHLUNG ("Lohnzahlung" ),
	EINZAHLUNG ("Einzahlung" ),
	AUSZAHLUNG ("Auszahlung" ),
	DIFFERENZ_SOLLST ("DifferenzSollIst" );

    private String value;
    /**
     * Keyed by the string code rather than the constant name, so lookup is exact and
     * case-sensitive.
     */
    private final static Map<String, BusinessCaseType> CONSTANTS = new HashMap<String, BusinessCaseType>();

    static {
        // Runs after every constant is constructed, so each value is already set.
        for (BusinessCaseType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private BusinessCaseType(String value) {
        this.value = value;
    }

    /**
     * Yields the code, not the name, e.g. "DifferenzSollIst" for DIFFERENZ_SOLLST.
     */
    public String toString() {
        return this.value;
    }

    @JsonValue
    public String getValue() {
        return this.value;
    }

    @JsonCreator
    public static BusinessCaseType fromString(String value) {
        // An unknown code or null finds no entry and ends in IllegalArgumentException rather than
        // returning null.
        BusinessCaseType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException("Invalid GvTyp value: "+ value);
        } else {
            return constant;
        }
    }

}
