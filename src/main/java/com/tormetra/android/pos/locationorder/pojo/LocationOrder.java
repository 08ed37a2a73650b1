/*
 * Mutable holder for an order placed for a location: its location id, order type, description,
 * delivery and order dates as strings, an optional creator id, and a list of items. The item list
 * starts empty and is changed in place by addItem and removeItem. getItems returns that same list,
 * so changes made through it change the order, while setItems swaps in another list. No date
 * format is checked here.
 */
package com.tormetra.android.pos.locationorder.pojo;

import java.util.ArrayList;
import java.util.List;

public class LocationOrder {

    private long locationId;
    private LocationOrderType locationOrderType;
    private String description;

    private String deliverydate;
    private String orderdate;

    /**
     * Never null at construction; after setItems(null), addItem and removeItem would throw
     * NullPointerException.
     */
    private List<LocationOrderItem> items = new ArrayList<>();

    /**
     * Boxed, so it can stay null when no creator is set.
     */
    private Long creatorPersonId;

    public void addItem(LocationOrderItem item) {
        this.items.add(item);
    }

    /**
     * Removes only the first matching entry; SimpleListItem does not override equals, so the match
     * is by identity and an equal-looking copy is not removed.
     */
    public void removeItem(LocationOrderItem item) {
        this.items.remove(item);
    }

    public List<LocationOrderItem> getItems() {
        return items;
    }

    public void setItems(List<LocationOrderItem> items) {
        this.items = items;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public LocationOrderType getLocationOrderType() {
        return locationOrderType;
    }

    public void setLocationOrderType(LocationOrderType locationOrderType) {
        this.locationOrderType = locationOrderType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeliverydate() {
        return deliverydate;
    }

    public void setDeliverydate(String deliverydate) {
        this.deliverydate = deliverydate;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public Long getCreatorPersonId() {
        return creatorPersonId;
    }

    public void setCreatorPersonId(Long creatorPersonId) {
        this.creatorPersonId = creatorPersonId;
    }
}
