/*
 * Fixed list of transaction types mapping stored transactiontype_id values to their DSFinV-K
 * names.
 */
package com.tormetra.base.pojo.system;

/**
 * Transaction types (DSFinV-K "BON_TYP") with the ids that the transactiontype_id fields hold;
 * the description is the DSFinV-K name, which also starts the TSE process data.
 */
public enum Transactiontype {

    /**
     * Ids run 1 to 9 in declaration order; getById returns the first match, so they must stay
     * unique.
     */
    BELEG(1, "Beleg"),
    AVTRANSFER(2, "AVTransfer"),
    AVBESTELLUNG(3, "AVBestellung"),
    AVTRAINING(4, "AVTraining"),
    AVBELEGSTORNO(5, "AVBelegstorno"),
    AVBELEGABBRUCH(6, "AVBelegabbruch"),
    AVSACHBEZUG(7, "AVSachbezug"),
    AVSONSTIGE(8, "AVSonstige"),
    AVRECHNUNG(9, "AVRechnung");

    private final long id;
    private final String description;

    Transactiontype(long id, String description) {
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
    public static Transactiontype getById(long id) {
        // getById(1) gives BELEG, and any id outside 1 to 9 gives null.
        for (Transactiontype type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
