/*
 * Synced booth record with a name, customer and principal ids, and references to its address,
 * config, price category, receipt layout, default selling rule and several product views. It also
 * carries work buffer values with flags to use them, a stock flag, and its list of opening times.
 * Address and Boothconfig are @JsonIgnore, so JSON carries only their ids while the objects can be
 * attached in memory. openingTimes has no such mark and is handled as a nested list of
 * BoothopenMobile entries. The accessors do no checking or copying.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Booth extends SyncBase {

    /**
     * Kept out of JSON. setAddress leaves address_id unchanged, so the object and the id are set
     * separately and can disagree.
     */
    @JsonIgnore
    private Address address;
    private Long address_id;
    private Long boothconfig_id;
    /**
     * bufferworkend and bufferworkstart are boxed and may be null. The usebufferworkend and
     * usebufferworkstart flags are separate fields that nothing in this class ties to them.
     */
    private Long bufferworkend;
    private Long bufferworkstart;
    private Long customer_id;
    /**
     * Each product view reference is its own nullable id; none is derived from another.
     */
    private Long goodsorderproductview_id;
    private Long inventoryorderproductview_id;
    private String name;
    /**
     * May be null when never set. The getter hands out the stored list itself, so changes made
     * through it change the booth.
     */
    private List<BoothopenMobile> openingTimes;
    private Long preorderproductview_id;
    private Long pricecategory_id;
    private Long principal_id;
    private Long productview_id;
    private Long receiptlayout_id;
    private Long sellingruledefault_id;
    /**
     * These primitive flags read false when never set, unlike the boxed id fields, which stay
     * null.
     */
    private boolean hasOpen;
    private boolean stock;
    private boolean usebufferworkend;
    private boolean usebufferworkstart;
    /**
     * Kept out of JSON like address. setBoothconfig does not update boothconfig_id.
     */
    @JsonIgnore
    private Boothconfig boothconfig;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Long getAddress_id() {
        return address_id;
    }

    public void setAddress_id(Long address_id) {
        this.address_id = address_id;
    }

    public Long getBoothconfig_id() {
        return boothconfig_id;
    }

    public void setBoothconfig_id(Long boothconfig_id) {
        this.boothconfig_id = boothconfig_id;
    }

    public Long getBufferworkend() {
        return bufferworkend;
    }

    public void setBufferworkend(Long bufferworkend) {
        this.bufferworkend = bufferworkend;
    }

    public Long getBufferworkstart() {
        return bufferworkstart;
    }

    public void setBufferworkstart(Long bufferworkstart) {
        this.bufferworkstart = bufferworkstart;
    }

    public Long getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(Long customer_id) {
        this.customer_id = customer_id;
    }

    public Long getGoodsorderproductview_id() {
        return goodsorderproductview_id;
    }

    public void setGoodsorderproductview_id(Long goodsorderproductview_id) {
        this.goodsorderproductview_id = goodsorderproductview_id;
    }

    public Long getInventoryorderproductview_id() {
        return inventoryorderproductview_id;
    }

    public void setInventoryorderproductview_id(Long inventoryorderproductview_id) {
        this.inventoryorderproductview_id = inventoryorderproductview_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BoothopenMobile> getOpeningTimes() {
        return openingTimes;
    }

    public void setOpeningTimes(List<BoothopenMobile> openingTimes) {
        this.openingTimes = openingTimes;
    }

    public Long getPreorderproductview_id() {
        return preorderproductview_id;
    }

    public void setPreorderproductview_id(Long preorderproductview_id) {
        this.preorderproductview_id = preorderproductview_id;
    }

    public Long getPricecategory_id() {
        return pricecategory_id;
    }

    public void setPricecategory_id(Long pricecategory_id) {
        this.pricecategory_id = pricecategory_id;
    }

    public Long getPrincipal_id() {
        return principal_id;
    }

    public void setPrincipal_id(Long principal_id) {
        this.principal_id = principal_id;
    }

    public Long getProductview_id() {
        return productview_id;
    }

    public void setProductview_id(Long productview_id) {
        this.productview_id = productview_id;
    }

    public Long getReceiptlayout_id() {
        return receiptlayout_id;
    }

    public void setReceiptlayout_id(Long receiptlayout_id) {
        this.receiptlayout_id = receiptlayout_id;
    }

    public Long getSellingruledefault_id() {
        return sellingruledefault_id;
    }

    public void setSellingruledefault_id(Long sellingruledefault_id) {
        this.sellingruledefault_id = sellingruledefault_id;
    }

    /**
     * Bean getter named isHasOpen after the field hasOpen, so a mapper that derives names from
     * getters sees the property hasOpen.
     */
    public boolean isHasOpen() {
        return hasOpen;
    }

    public void setHasOpen(boolean hasOpen) {
        this.hasOpen = hasOpen;
    }

    public boolean isStock() {
        return stock;
    }

    public void setStock(boolean stock) {
        this.stock = stock;
    }

    public boolean isUsebufferworkend() {
        return usebufferworkend;
    }

    public void setUsebufferworkend(boolean usebufferworkend) {
        this.usebufferworkend = usebufferworkend;
    }

    public boolean isUsebufferworkstart() {
        return usebufferworkstart;
    }

    public void setUsebufferworkstart(boolean usebufferworkstart) {
        this.usebufferworkstart = usebufferworkstart;
    }

    public Boothconfig getBoothconfig() {
        return boothconfig;
    }

    public void setBoothconfig(Boothconfig boothconfig) {
        this.boothconfig = boothconfig;
    }
}
