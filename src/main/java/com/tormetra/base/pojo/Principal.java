/*
 * Holds a principal linked to a customer both as an object and by id, plus a wiuuid string whose
 * form isWiUUIDValid checks.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Principal extends SyncBase {

    /**
     * Excluded from Jackson's JSON handling; customer_id carries the link instead.
     */
    @JsonIgnore
    private Customer customer;
    private Long customer_id;
    private String wiuuid;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Long getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(Long customer_id) {
        this.customer_id = customer_id;
    }

    public String getWiuuid() {
        return wiuuid;
    }

    public void setWiuuid(String wiuuid) {
        this.wiuuid = wiuuid;
    }

    /**
     * Whether wiuuid holds a UUID.
     */
    public boolean isWiUUIDValid() {
        // The null check comes first because UUID.fromString throws a NullPointerException on
        // null, which the catch below would not handle; a string such as "not-a-uuid" lands in the
        // catch and gives false.
        if (wiuuid == null) {
            return false;
        }
        try {
            java.util.UUID.fromString(wiuuid);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
