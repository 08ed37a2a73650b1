/*
 * Holds one coupon booked on a product order as a sync entity, with plain getters and setters and
 * a State enum that pairs each coupon state with a fixed int id. No method checks or links the
 * fields. Callers set the order, cashdesk and receipt references themselves. lasterror and
 * lastpostutc are stored exactly as given, with no logic of their own here.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;

public class Productordercoupon extends SyncBase {

    private String clientserial;
    private String couponId;
    private String currencyiso;
    private long locationId;
    private int namespaceId;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so changes made
     * through either side show up here. The field is null until set.
     */
    private List<Productorderitem> orderitems;
    private long productorder_id;
    private long receiptnumber;
    /**
     * salesPersonId and cashdesk_id are boxed and may be null, unlike the primitive ids above,
     * which read 0 when unset.
     */
    private Long salesPersonId;
    /**
     * Plain int, not typed to State: a new instance reads 0, which matches no State id, and any
     * int can be set.
     */
    private int state;
    private Long cashdesk_id;
    private String lasterror;
    private long lastpostutc;

    public String getClientserial() {
        return clientserial;
    }

    public void setClientserial(String clientserial) {
        this.clientserial = clientserial;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCurrencyiso() {
        return currencyiso;
    }

    public void setCurrencyiso(String currencyiso) {
        this.currencyiso = currencyiso;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public int getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(int namespaceId) {
        this.namespaceId = namespaceId;
    }

    public List<Productorderitem> getOrderitems() {
        return orderitems;
    }

    public void setOrderitems(List<Productorderitem> orderitems) {
        this.orderitems = orderitems;
    }

    public long getProductorder_id() {
        return productorder_id;
    }

    public void setProductorder_id(long productorder_id) {
        this.productorder_id = productorder_id;
    }

    public long getReceiptnumber() {
        return receiptnumber;
    }

    public void setReceiptnumber(long receiptnumber) {
        this.receiptnumber = receiptnumber;
    }

    public Long getSalesPersonId() {
        return salesPersonId;
    }

    public void setSalesPersonId(Long salesPersonId) {
        this.salesPersonId = salesPersonId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Long getCashdesk_id() {
        return cashdesk_id;
    }

    public void setCashdesk_id(Long cashdesk_id) {
        this.cashdesk_id = cashdesk_id;
    }

    public String getLasterror() {
        return lasterror;
    }

    public void setLasterror(String lasterror) {
        this.lasterror = lasterror;
    }

    public long getLastpostutc() {
        return lastpostutc;
    }

    public void setLastpostutc(long lastpostutc) {
        this.lastpostutc = lastpostutc;
    }

    /**
     * Coupon booking states: the coupon still has to be used or unused at the coupon service.
     */
    public enum State {
        /**
         * getId returns these fixed ids rather than ordinal(), so USE_NEEDED gives 1 and
         * UNUSE_NEEDED gives 2 even if the constants are reordered.
         */
        USE_NEEDED(1),
        UNUSE_NEEDED(2);

        private final int id;

        State(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
