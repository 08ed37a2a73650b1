/*
 * Read-only view of a list row: label, object id, kind and amount.
 */
package com.tormetra.android.pos.locationorder.pojo;

public interface ISimpleListItem {
    String getLabel();
    long getObjectId();
    ListItemType getType();
    double getAmount();

}
