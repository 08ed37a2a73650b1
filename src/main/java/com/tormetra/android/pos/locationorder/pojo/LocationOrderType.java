/*
 * The two kinds of location order, a subset of ListItemType.
 */
package com.tormetra.android.pos.locationorder.pojo;

public enum LocationOrderType {
    INVENTORY, GOODS
}
