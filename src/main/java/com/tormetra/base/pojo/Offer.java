/*
 * Holds an offer's description, type id, Offergroup list and Price. Each Offergroup has its own
 * list of Offeritem entries, so an offer forms a tree of groups and items.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Offer extends SyncBase {

    private String description;
    private List<Offergroup> offergroups;
    private Long offertype_id;
    /**
     * Jackson leaves the Price out of JSON, so it stays null after an Offer is read and must be
     * attached by the caller.
     */
    @JsonIgnore
    private Price price;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Offergroup> getOffergroups() {
        return offergroups;
    }

    public void setOffergroups(List<Offergroup> offergroups) {
        this.offergroups = offergroups;
    }

    public Long getOffertype_id() {
        return offertype_id;
    }

    public void setOffertype_id(Long offertype_id) {
        this.offertype_id = offertype_id;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }
}
