/*
 * Orders coin history entries by the date string that each subclass supplies through getSortDate.
 */
package com.tormetra.android.pos.wicloud.model.loyaltycard;

/** An entry of a card's coin history; entries sort by their ISO-8601 date. */
public abstract class LoyaltyCardComparableBase implements Comparable<LoyaltyCardComparableBase>, java.io.Serializable {

    protected abstract String getSortDate();

    @Override
    public int compareTo(LoyaltyCardComparableBase other) {
        // A null date counts as the empty string, so undated entries sort before every dated one
        // instead of throwing.
        String mine = getSortDate() == null ? "" : getSortDate();
        String theirs = other.getSortDate() == null ? "" : other.getSortDate();
        return mine.compareTo(theirs);
    }
}
