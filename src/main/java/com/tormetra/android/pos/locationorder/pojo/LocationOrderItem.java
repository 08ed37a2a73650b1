package com.tormetra.android.pos.locationorder.pojo;

/**
 * Item of a location order for one packing unit: the base object id serves as the packing unit id
 * and the base amount as the quantity. It adds an item status and its own packing unit label,
 * which the constructor does not set, so that label starts null while getLabel returns the
 * constructor's label.
 */
public class LocationOrderItem extends SimpleListItem {

    private long orderitemStatus;
    private String packingunitLabel;

    public LocationOrderItem(String packageUnitLabel, long packagingUnitId,
                             ListItemType listItemType, double quantity) {
        super(packageUnitLabel, packagingUnitId, listItemType, quantity);
    }

    /**
     * Same value as getObjectId.
     */
    public long getPackingunitId() {
        return getObjectId();
    }

    public long getOrderitemStatus() {
        return orderitemStatus;
    }

    public void setOrderitemStatus(long orderitemStatus) {
        this.orderitemStatus = orderitemStatus;
    }

    public String getPackingunitLabel() {
        return packingunitLabel;
    }

    public void setPackingunitLabel(String packingunitLabel) {
        this.packingunitLabel = packingunitLabel;
    }
}
