/*
 * Holds an order header: order and delivery dates, a description, a location id, an order type id
 * and the Orderitemgood lines. Each Orderitemgood also has an ordering_id field of its own.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;

public class Ordering extends SyncBase {

    /**
     * Both dates are plain strings; no format is checked or parsed here.
     */
    private String deliverydate;
    private String description;
    private Long location_id;
    private String orderdate;
    /**
     * Setting this list does not set ordering_id on the items, so the two links have to be kept
     * consistent by hand.
     */
    private List<Orderitemgood> orderitemgoods;
    /**
     * Primitive, so 0 when unset, while location_id is boxed and may be null.
     */
    private long ordertype_id;

    public String getDeliverydate() {
        return deliverydate;
    }

    public void setDeliverydate(String deliverydate) {
        this.deliverydate = deliverydate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getLocation_id() {
        return location_id;
    }

    public void setLocation_id(Long location_id) {
        this.location_id = location_id;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public List<Orderitemgood> getOrderitemgoods() {
        return orderitemgoods;
    }

    public void setOrderitemgoods(List<Orderitemgood> orderitemgoods) {
        this.orderitemgoods = orderitemgoods;
    }

    public long getOrdertype_id() {
        return ordertype_id;
    }

    public void setOrdertype_id(long ordertype_id) {
        this.ordertype_id = ordertype_id;
    }
}
