/*
 * Holds a customer's name, tax number, tax registration and billing Address. Jackson leaves the
 * Address object out of JSON, while the nullable billingaddress_id carries the reference.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Customer extends SyncBase {
    private boolean purchaseragency;

    @JsonIgnore
    private Address billingaddress;
    /**
     * Independent of billingaddress: setting one does not update the other, so both must be
     * changed together when the billing address changes.
     */
    private Long billingaddress_id;
    private String name;
    /**
     * Both tax fields are plain strings with no format check in this class.
     */
    private String taxnumber;
    private String taxregistration;

    public Address getBillingaddress() {
        return billingaddress;
    }

    public void setBillingaddress(Address billingaddress) {
        this.billingaddress = billingaddress;
    }

    public Long getBillingaddress_id() {
        return billingaddress_id;
    }

    public void setBillingaddress_id(Long billingaddress_id) {
        this.billingaddress_id = billingaddress_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTaxnumber() {
        return taxnumber;
    }

    public void setTaxnumber(String taxnumber) {
        this.taxnumber = taxnumber;
    }

    public String getTaxregistration() {
        return taxregistration;
    }

    public void setTaxregistration(String taxregistration) {
        this.taxregistration = taxregistration;
    }
}
