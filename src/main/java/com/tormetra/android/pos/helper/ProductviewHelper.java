/*
 * Offers stateless lookups for product view lists: checks by packing unit id against transfer
 * amounts and product view group items, plus a rule for whether a packing unit may be listed. It
 * is marked as a single shared instance for injection.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.Transferamount;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class ProductviewHelper {

    /**
     * Returns true as soon as one transfer amount has the packing unit id. A null or empty list
     * gives false.
     */
    public boolean isInList(final List<Transferamount> transferamounts, final long packingunitId) {
        if(transferamounts != null && !transferamounts.isEmpty()) {
            for(Transferamount transferamount : transferamounts) {
                if(transferamount.getPackingunit_id() == packingunitId) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isInPvgiList(final List<Productviewgroupitem> productviewgroupitems, final long packingunitId) {
        if(productviewgroupitems != null && !productviewgroupitems.isEmpty()) {
            for(Productviewgroupitem productviewgroupitem : productviewgroupitems) {
                if(productviewgroupitem.getPackingunit_id() == packingunitId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns, if the packingunit is listable.
     * @param listIsStock true, if the list currently displayed is a "Soll" list.
     * @param packingunit Packingunit to check for
     * @param selectedTab selected tab
     * @return true, if the packingunit is listable
     */
    public boolean isListable(final boolean listIsStock, final Packingunit packingunit, final long selectedTab) {
        // On tab 3 every packing unit is listable and the packing unit is not inspected. On other
        // tabs it must not be null, and only load units pass. On a stock list, a load unit must
        // also be marked to stay in stock.
        if(selectedTab == 3) {
            return true;
        } else {
            if (!packingunit.isLoadunit()) {
                return false;
            } else {
                if (!listIsStock || packingunit.isStayinstock()) {
                    //wenn als Sollstock-Liste gewählt, nur anzeigen, wenn vorgesehen
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Uses the same check as isInPvgiList: true if any group item has the packing unit id, and
     * false for a null or empty list.
     */
    public boolean isAlreadyAddedToList(final List<Productviewgroupitem> productviewgroupitems, final long packingunitId) {
        if(productviewgroupitems != null && !productviewgroupitems.isEmpty()) {
            for(Productviewgroupitem productviewgroupitem : productviewgroupitems) {
                if(productviewgroupitem.getPackingunit_id() == packingunitId) {
                    return true;
                }
            }
        }
        return false;
    }
}
