/*
 * Compares offers by how many offer groups they have, largest first, counting a null group list as
 * zero.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.base.pojo.Offer;

import java.util.Comparator;

/**
 * Orders offers by the number of their offer groups, the offer with the most groups first, so that
 * the most comprehensive offer is tried before the simpler ones.
 */
public class OfferComparator implements Comparator<Offer> {

    @Override
    public int compare(Offer o1, Offer o2) {
        // The arguments are swapped to sort in descending order. With 3 groups against 1, this
        // computes Integer.compare(1, 3) < 0, so the 3-group offer sorts first.
        return Integer.compare(countGroups(o2), countGroups(o1));
    }

    private static int countGroups(Offer offer) {
        return offer.getOffergroups() == null ? 0 : offer.getOffergroups().size();
    }
}
