/*
 * Lists the kinds of business case and maps each constant to the exact string used in JSON, for
 * both writing and reading. A lookup table is built once when the class loads. fromString uses
 * that table to turn a JSON string back into a constant. toString and getValue return the same
 * string, so both directions agree.
 */
package com.tormetra.dfka2dsfinvk.v2.shared.types;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum BusinessCaseType {
    UMSATZ("Umsatz"),
    PFAND("Pfand"),
    PFAND_RUECKZAHLUNG("PfandRueckzahlung"),
    RABATT("Rabatt"),
    AUFSCHLAG("Aufschlag"),
    ZUSCHUSS_ECHT("ZuschussEcht"),
    ZUSCHUSS_UNECHT("ZuschussUnecht"),
    TRINKGELD_AG("TrinkgeldAG"),
    TRINKGELD_AN("TrinkgeldAN"),
    EINZWECKGUTSCHEIN_KAUF("EinzweckgutscheinKauf"),
    EINZWECKGUTSCHEIN_EINLOESUNG("EinzweckgutscheinEinloesung"),
    MEHRZWECKGUTSCHEIN_KAUF("MehrzweckgutscheinKauf"),
    MEHRZWECKGUTSCHEIN_EINLOESUNG("MehrzweckgutscheinEinloesung"),
    FORDERUNGSENTSTEHUNG("Forderungsentstehung"),
    FORDERUNGSAUFLOESUNG("Forderungsaufloesung"),
    ANZAHLUNGSEINSTELLUNG("Anzahlungseinstellung"),
    ANZAHLUNGSAUFLOESUNG("Anzahlungsaufloesung"),
    ANFANGSBESTAND("Anfangsbestand"),
    PRIVATENTNAHME("Privatentnahme"),
    PRIVATEINLAGE("Privateinlage"),
    GELDTRANSIT("Geldtransit"),
    LOHNZAHLUNG("Lohnzahlung"),
    EINZAHLUNG("Einzahlung"),
    AUSZAHLUNG("Auszahlung"),
    DIFFERENZ_SOLLST("DifferenzSollIst");

    private String value;
    /**
     * Keyed by the exact wire string; a HashMap lookup is case-sensitive, so "umsatz" finds
     * nothing while "Umsatz" finds UMSATZ.
     */
    private final static Map<String, BusinessCaseType> CONSTANTS = new HashMap<String, BusinessCaseType>();

    static {
        // Enum constants already exist when this block runs, and every wire string is distinct, so
        // the table ends with one entry per constant.
        for (BusinessCaseType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private BusinessCaseType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    @JsonValue
    public String getValue() {
        return this.value;
    }

    @JsonCreator
    public static BusinessCaseType fromString(String value) {
        // An unknown string or a null value finds no entry, because no null key is ever stored;
        // both cases end in IllegalArgumentException instead of returning null.
        BusinessCaseType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException("Invalid GvTyp value: " + value);
        } else {
            return constant;
        }
    }

}
