/*
 * Jackson data holder for a receipt's buyer, built from the shared Name, Address and VatIdNumber
 * wrappers plus a buyer kind read from a fixed German word.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * The buyer named on a receipt.
 */
@Data
public class Buyer {
    @JsonProperty("name")
    private Name name;

    @JsonProperty("type")
    private Type type;

    /**
     * Read from buyer_export_id, but exposed under the shorter name id.
     */
    @JsonProperty("buyer_export_id")
    private String id;

    @JsonProperty("address")
    private Address address;

    @JsonProperty("vat_id_number")
    private VatIdNumber vatIdNumber;

    /** The kind of buyer, as DSFinV-K's KUNDE_TYP names it. */
    public enum Type {
        /**
         * The JSON text is set on each constant, so Jackson reads and writes the German word, and
         * any other word fails; the same word is kept in value for code that needs it as a string.
         */
        @JsonProperty("Kunde") CUSTOMER("Kunde"),
        @JsonProperty("Mitarbeiter") EMPLOYEE("Mitarbeiter");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
