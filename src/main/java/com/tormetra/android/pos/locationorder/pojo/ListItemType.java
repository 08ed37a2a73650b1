/*
 * Kinds of list row; TRANSFER has no matching LocationOrderType.
 */
package com.tormetra.android.pos.locationorder.pojo;

public enum ListItemType {
    INVENTORY, GOODS, TRANSFER
}
