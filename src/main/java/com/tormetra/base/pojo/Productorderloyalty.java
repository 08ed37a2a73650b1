/*
 * Holds a loyalty booking on a product order as a sync entity, with a State enum for its booking
 * steps. A booking that cancels an earlier one points to it twice: once as an object, which
 * Jackson skips, and once as cancelledProductorderloyalty_id, which is serialized.
 * applyCancelledProductorderloyalty sets both at once, while each plain setter changes only its
 * own side.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Productorderloyalty extends SyncBase {

    @JsonIgnore
    private Productorderloyalty cancelledProductorderloyalty;
    private Long cancelledProductorderloyalty_id;
    private String cardid;
    private long cashdesk_id;
    private Integer coins;
    private long productorder_id;
    private Long receiptnumber;
    /**
     * Plain int: a new instance reads 0, which matches none of the State ids 1 to 5.
     */
    private int state;
    private String lasterror;
    private long lastpostutc;

    public Productorderloyalty getCancelledProductorderloyalty() {
        return cancelledProductorderloyalty;
    }

    public void setCancelledProductorderloyalty(Productorderloyalty cancelledProductorderloyalty) {
        this.cancelledProductorderloyalty = cancelledProductorderloyalty;
    }

    public Long getCancelledProductorderloyalty_id() {
        return cancelledProductorderloyalty_id;
    }

    public void setCancelledProductorderloyalty_id(Long cancelledProductorderloyalty_id) {
        this.cancelledProductorderloyalty_id = cancelledProductorderloyalty_id;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public long getCashdesk_id() {
        return cashdesk_id;
    }

    public void setCashdesk_id(long cashdesk_id) {
        this.cashdesk_id = cashdesk_id;
    }

    public Integer getCoins() {
        return coins;
    }

    public void setCoins(Integer coins) {
        this.coins = coins;
    }

    public long getProductorder_id() {
        return productorder_id;
    }

    public void setProductorder_id(long productorder_id) {
        this.productorder_id = productorder_id;
    }

    public Long getReceiptnumber() {
        return receiptnumber;
    }

    public void setReceiptnumber(Long receiptnumber) {
        this.receiptnumber = receiptnumber;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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
     * Loyalty booking states.
     */
    public enum State {
        /**
         * getId returns these fixed ids, 1 to 5 in the order listed, not ordinal(), which would
         * start at 0.
         */
        COLLECT_NEEDED(1),
        COLLECT_DONE(2),
        CANCEL_NEEDED(3),
        CANCEL_DONE(4),
        MISSED(5);

        private final int id;

        State(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Links the booking that this one cancels.
     */
    public void applyCancelledProductorderloyalty(Productorderloyalty cancelled) {
        // The object is always replaced, but the id only when cancelled is non-null. Linking a
        // booking with id 42 sets both; a later call with null clears the object while
        // cancelledProductorderloyalty_id stays 42.
        this.cancelledProductorderloyalty = cancelled;
        if (cancelled != null) {
            this.cancelledProductorderloyalty_id = cancelled.getId();
        }
    }
}
