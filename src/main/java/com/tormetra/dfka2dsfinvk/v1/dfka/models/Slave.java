/*
 * One terminal of the register, listed in CashRegister.slaves. Its id comes from client_id, the
 * same key CashRegister uses for its own id.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * A terminal of the cash register.
 */
@Data
public class Slave {
    @JsonProperty("client_id")
    private String slaveId;

    @JsonProperty("brand")
    private String brand;

    @JsonProperty("model")
    private String model;

    @JsonProperty("serial_number")
    private String serialNumber;

    @JsonProperty("software")
    private Software software;
}
