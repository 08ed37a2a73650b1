/*
 * Holds an order placed ahead of sale: buyer details, order and delivery dates as longs,
 * locations, its lines and the order that sells it. As an Order of Preorderitem it answers the
 * order contract with fixed values: hasPositionWithSameProduct finds no match and isNormalSale is
 * false. The packed and sold flags, set independently, drive getStatus and isSalebale; the display
 * getters derive text from the delivery date, description and buyer info.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;
import com.tormetra.base.poji.Order;
import java.util.ArrayList;

public class Preorder extends SyncBase implements Order<Preorderitem> {

    private long buyer_gender_id;
    private String buyerinfo;
    private String buyerphone;
    private Long creator_person_id;
    private long deliverydate;
    private String description;
    private long location_id;
    /**
     * Null until the first addOrderItem or setOrderItems call.
     */
    private List<Preorderitem> orderItems;
    private long orderdate;
    /**
     * Stays null until setSellingOrder is called.
     */
    private Productorder sellingOrder;
    private boolean packed;
    private boolean sold;
    private long creation_location_id;

    public long getBuyer_gender_id() {
        return buyer_gender_id;
    }

    public void setBuyer_gender_id(long buyer_gender_id) {
        this.buyer_gender_id = buyer_gender_id;
    }

    public String getBuyerinfo() {
        return buyerinfo;
    }

    public void setBuyerinfo(String buyerinfo) {
        this.buyerinfo = buyerinfo;
    }

    public String getBuyerphone() {
        return buyerphone;
    }

    public void setBuyerphone(String buyerphone) {
        this.buyerphone = buyerphone;
    }

    public Long getCreator_person_id() {
        return creator_person_id;
    }

    public void setCreator_person_id(Long creator_person_id) {
        this.creator_person_id = creator_person_id;
    }

    public long getDeliverydate() {
        return deliverydate;
    }

    public void setDeliverydate(long deliverydate) {
        this.deliverydate = deliverydate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getLocation_id() {
        return location_id;
    }

    public void setLocation_id(long location_id) {
        this.location_id = location_id;
    }

    public List<Preorderitem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<Preorderitem> orderItems) {
        this.orderItems = orderItems;
    }

    public long getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(long orderdate) {
        this.orderdate = orderdate;
    }

    public Productorder getSellingOrder() {
        return sellingOrder;
    }

    public void setSellingOrder(Productorder sellingOrder) {
        this.sellingOrder = sellingOrder;
    }

    public boolean isPacked() {
        return packed;
    }

    public void setPacked(boolean packed) {
        this.packed = packed;
    }

    public boolean isSold() {
        return sold;
    }

    public void setSold(boolean sold) {
        this.sold = sold;
    }

    public long getCreation_location_id() {
        return creation_location_id;
    }

    public void setCreation_location_id(long creation_location_id) {
        this.creation_location_id = creation_location_id;
    }

    @Override
    public void addOrderItem(Preorderitem orderItem) {
        // Creates the list on first add, so a fresh preorder accepts lines without a prior
        // setOrderItems call.
        if (orderItems == null) {
            orderItems = new ArrayList<>();
        }
        orderItems.add(orderItem);
    }

    @Override
    public void removeOrderItem(Preorderitem orderItem) {
        // With no list there is nothing to remove; otherwise List.remove drops only the first line
        // equal to the argument and does nothing when the line is absent.
        if (orderItems != null) {
            orderItems.remove(orderItem);
        }
    }

    /**
     * Preorder lines are never merged.
     */
    @Override
    public int hasPositionWithSameProduct(long existingProductId, String packingType) {
        // -1 is returned for any product id and packing type, null included.
        return -1;
    }

    /**
     * A preorder is no sale yet; it becomes one through its selling order.
     */
    @Override
    public boolean isNormalSale() {
        return false;
    }

    /**
     * The delivery date as shown on the preorder card.
     */
    public String getDisplayTime() {
        // deliverydate is read as milliseconds since the epoch and formatted in the JVM's default
        // time zone; for example 0 in a UTC zone gives 01.01.1970 00:00. A new formatter is built
        // on every call, so no formatter instance is shared between calls.
        return new java.text.SimpleDateFormat("dd.MM.yyyy HH:mm", java.util.Locale.GERMANY).format(new java.util.Date(deliverydate));
    }

    /**
     * The description, or the buyer info when there is none.
     */
    public String getDisplayName() {
        // An empty description counts as none: for description "" and buyerinfo "Shop" the result
        // is "Shop". buyerinfo is returned even when it is null.
        return description != null && !description.isEmpty() ? description : buyerinfo;
    }

    public String getStatus() {
        // sold is tested first, so a preorder that is both packed and sold reads "verkauft"; with
        // neither flag set the result is "offen".
        return sold ? "verkauft" : packed ? "gepackt" : "offen";
    }

    /**
     * A packed preorder can be sold as long as it has not been (its card offers packing until then).
     */
    public boolean isSalebale() {
        // Example: packed true and sold false gives true; once sold is set the result is false
        // whatever packed holds.
        return packed && !sold;
    }
}
