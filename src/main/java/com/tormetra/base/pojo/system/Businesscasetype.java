/*
 * Fixed list of business case types, each pairing the numeric id stored in businesscasetype_id
 * fields with its DSFinV-K name; getById maps a stored id back to the constant.
 */
package com.tormetra.base.pojo.system;

/**
 * Business case types (DSFinV-K "GV_TYP") with the ids that the businesscasetype_id fields hold;
 * the description is the DSFinV-K name.
 */
public enum Businesscasetype {

    /**
     * Ids run 1 to 25 in declaration order and must stay unique, because getById returns the first
     * match.
     */
    UMSATZ(1, "Umsatz"),
    PFAND(2, "Pfand"),
    PFANDRUECKZAHLUNG(3, "PfandRueckzahlung"),
    RABATT(4, "Rabatt"),
    AUFSCHLAG(5, "Aufschlag"),
    ZUSCHUSSECHT(6, "ZuschussEcht"),
    ZUSCHUSSUNECHT(7, "ZuschussUnecht"),
    TRINKGELDAG(8, "TrinkgeldAG"),
    TRINKGELDAN(9, "TrinkgeldAN"),
    EINZWECKGUTSCHEINKAUF(10, "EinzweckgutscheinKauf"),
    EINZWECKGUTSCHEINEINLOESUNG(11, "EinzweckgutscheinEinloesung"),
    MEHRZWECKGUTSCHEINKAUF(12, "MehrzweckgutscheinKauf"),
    MEHRZWECKGUTSCHEINEINLOESUNG(13, "MehrzweckgutscheinEinloesung"),
    FORDERUNGSENTSTEHUNG(14, "Forderungsentstehung"),
    FORDERUNGSAUFLOESUNG(15, "Forderungsaufloesung"),
    ANZAHLUNGSEINSTELLUNG(16, "Anzahlungseinstellung"),
    ANZAHLUNGSAUFLOESUNG(17, "Anzahlungsaufloesung"),
    ANFANGSBESTAND(18, "Anfangsbestand"),
    PRIVATENTNAHME(19, "Privatentnahme"),
    PRIVATEINLAGE(20, "Privateinlage"),
    GELDTRANSIT(21, "Geldtransit"),
    LOHNZAHLUNG(22, "Lohnzahlung"),
    EINZAHLUNG(23, "Einzahlung"),
    AUSZAHLUNG(24, "Auszahlung"),
    DIFFERENZSOLLIST(25, "DifferenzSollIst");

    /**
     * Primitive, so every constant has an id and none can be missing.
     */
    private final long id;
    private final String description;

    Businesscasetype(long id, String description) {
        this.id = id;
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The type with this id, or null.
     */
    public static Businesscasetype getById(long id) {
        // Linear scan over all 25 constants: getById(4) returns RABATT, while 0 or 26 find nothing
        // and yield null.
        for (Businesscasetype type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
