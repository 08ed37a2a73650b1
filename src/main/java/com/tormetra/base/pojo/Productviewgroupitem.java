/*
 * Holds one item of a product view group as a sync entity: label, grid position, sequence, unit
 * price, colors, offers, a picture bitmap and an active window, plus links to its group, tile and
 * packing unit. The baseunit, packingunit and price objects are kept out of JSON. Of these, only
 * packingunit has an id field here, so only that link is serialized, and nothing in the class
 * fills the objects from ids.
 */
package com.tormetra.base.pojo;

import android.graphics.Bitmap;
import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Productviewgroupitem extends SyncBase {

    /**
     * activefrom is a primitive that reads 0 when unset, while activetill may be null. Unlike
     * Productviewgroup, there is no isActive here to combine them.
     */
    private long activefrom;
    private Long activetill;
    @JsonIgnore
    private ProductBaseunit baseunit;
    private String label;
    @JsonIgnore
    private Packingunit packingunit;
    private Long packingunit_id;
    /**
     * Boxed here, so an unplaced item can carry a null row and column, unlike the primitive
     * positions in Productviewgroup.
     */
    private Long poscolumn;
    private Long posrow;
    @JsonIgnore
    private Price price;
    private Long productviewgroup_id;
    private Long productviewtile_id;
    private long sequence;
    /**
     * A nullable Double held apart from the ignored Price object; nothing keeps the two in step.
     */
    private Double unitprice;
    /**
     * Colors are returned as Long, unlike Productviewgroup, which narrows them to Integer.
     */
    private Long fruitcolor;
    private List<Offer> offers;
    private Long packingcolor;
    private Bitmap productPicture;

    public long getActivefrom() {
        return activefrom;
    }

    public void setActivefrom(long activefrom) {
        this.activefrom = activefrom;
    }

    public Long getActivetill() {
        return activetill;
    }

    public void setActivetill(Long activetill) {
        this.activetill = activetill;
    }

    public ProductBaseunit getBaseunit() {
        return baseunit;
    }

    public void setBaseunit(ProductBaseunit baseunit) {
        this.baseunit = baseunit;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Packingunit getPackingunit() {
        return packingunit;
    }

    public void setPackingunit(Packingunit packingunit) {
        this.packingunit = packingunit;
    }

    public Long getPackingunit_id() {
        return packingunit_id;
    }

    public void setPackingunit_id(Long packingunit_id) {
        this.packingunit_id = packingunit_id;
    }

    public Long getPoscolumn() {
        return poscolumn;
    }

    public void setPoscolumn(Long poscolumn) {
        this.poscolumn = poscolumn;
    }

    public Long getPosrow() {
        return posrow;
    }

    public void setPosrow(Long posrow) {
        this.posrow = posrow;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public Long getProductviewgroup_id() {
        return productviewgroup_id;
    }

    public void setProductviewgroup_id(Long productviewgroup_id) {
        this.productviewgroup_id = productviewgroup_id;
    }

    public Long getProductviewtile_id() {
        return productviewtile_id;
    }

    public void setProductviewtile_id(Long productviewtile_id) {
        this.productviewtile_id = productviewtile_id;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public Double getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(Double unitprice) {
        this.unitprice = unitprice;
    }

    public Long getFruitcolor() {
        return fruitcolor;
    }

    public void setFruitcolor(Long fruitcolor) {
        this.fruitcolor = fruitcolor;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public Long getPackingcolor() {
        return packingcolor;
    }

    public void setPackingcolor(Long packingcolor) {
        this.packingcolor = packingcolor;
    }

    public Bitmap getProductPicture() {
        return productPicture;
    }

    public void setProductPicture(Bitmap productPicture) {
        this.productPicture = productPicture;
    }
}
