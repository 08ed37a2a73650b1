/*
 * Holds the texts and logo printed on a receipt as a sync entity: header, footer, customer name
 * and address, tax number and logo bytes. It has plain getters and setters and no formatting of
 * its own.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Receiptlayout extends SyncBase {

    private String customeraddress;
    private String customername;
    private String footer;
    private String header;
    /**
     * Stored and returned as the same array reference, not a copy, so changing the bytes a caller
     * holds changes this layout.
     */
    private byte[] logo;
    private String taxnumber;

    public String getCustomeraddress() {
        return customeraddress;
    }

    public void setCustomeraddress(String customeraddress) {
        this.customeraddress = customeraddress;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public byte[] getLogo() {
        return logo;
    }

    public void setLogo(byte[] logo) {
        this.logo = logo;
    }

    public String getTaxnumber() {
        return taxnumber;
    }

    public void setTaxnumber(String taxnumber) {
        this.taxnumber = taxnumber;
    }
}
