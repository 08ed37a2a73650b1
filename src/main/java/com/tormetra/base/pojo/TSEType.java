/*
 * For both constants getName equals name(), so TSEType.valueOf turns a stored type string back
 * into its constant.
 */
package com.tormetra.base.pojo;

/**
 * The kinds of TSE; the name is what a Tseusing stores as its type.
 */
public enum TSEType {

    CLOUD("CLOUD"),
    SD_CARD("SD_CARD");

    private final String name;

    TSEType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
