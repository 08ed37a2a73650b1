/*
 * Maps each process type constant to its display string. getName gives that string, so
 * KASSENBELEG_V1 yields "Kassenbeleg-V1", while name() yields "KASSENBELEG_V1".
 */
package com.tormetra.base.pojo;

/**
 * TSE process types (DSFinV-K); the name goes into the process data.
 */
public enum TSEProcessType {

    KASSENBELEG_V1("Kassenbeleg-V1"),
    BESTELLUNG_V1("Bestellung-V1"),
    SONSTIGER_VORGANG("SonstigerVorgang");

    private final String name;

    TSEProcessType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
