/*
 * JSON model of the cash register's master data: identity, software, base currency, processing
 * flags, VAT definitions, terminals and principals. Lombok supplies the accessors.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Currency;
import java.util.List;
import lombok.Data;

/**
 * The cash register (master data).
 */
@Data
public class CashRegister {
    /**
     * The key client_id is read into id; Slave reads the same key into slaveId.
     */
    @JsonProperty("client_id")
    private String id;

    @JsonProperty("brand")
    private String brand;

    @JsonProperty("model")
    private String model;

    @JsonProperty("serial_number")
    private String serialNumber;

    /**
     * Read as java.util.Currency, so an unknown currency code fails deserialisation.
     */
    @JsonProperty("base_currency_code")
    private Currency baseCurrency;

    @JsonProperty("software")
    private Software software;

    @JsonProperty("processing_flags")
    private ProcessingFlags processingFlags;

    @JsonProperty("vat_definitions")
    private List<VatDefinition> vatDefinitions;

    @JsonProperty("slaves")
    private List<Slave> slaves;

    @JsonProperty("purchaser_agencies")
    private List<PurchaserAgency> purchaserAgencies;
}
