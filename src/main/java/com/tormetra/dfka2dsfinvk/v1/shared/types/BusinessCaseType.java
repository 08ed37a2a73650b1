/*
 * Maps each business case type constant to its exact text form for JSON. The text is written
 * through getValue and read back through fromString, which looks it up in a map filled once when
 * the enum class initialises.
 */
package com.tormetra.dfka2dsfinvk.v1.shared.types;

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
    DIFFERENZ_SOLLST("DifferenzSollIst")
    ;

    /**
     * The constructor only stores the text. A constant cannot register itself in CONSTANTS here,
     * because enum constants are built before the later static fields, so the map is still null at
     * this point.
     */
    BusinessCaseType(String value) {
        this.value = value;
    }

    @JsonValue
    public String getValue() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive: "Umsatz" yields UMSATZ, but "umsatz", null or any
     * unknown text finds no map entry and throws.
     */
    @JsonCreator
    public static BusinessCaseType fromString(String s) {
        BusinessCaseType c = CONSTANTS.get(s);
        if (c == null) {
            throw new IllegalArgumentException("Invalid GvTyp value: " + s);
        }
        return c;
    }

    @Override
    public String toString() {
        return this.value;
    }

    private String value;
    private static final Map<String, BusinessCaseType> CONSTANTS = new HashMap();

    static {
        for (BusinessCaseType c : values()) {
            CONSTANTS.put(c.value, c);
        }

    }

}
