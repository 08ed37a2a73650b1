/*
 * Base list row: label, object id and kind are fixed at construction, while the amount can change
 * through setAmount or directly in subclasses, since it is protected. equals is not overridden, so
 * collections compare rows by identity.
 */
package com.tormetra.android.pos.locationorder.pojo;

public class SimpleListItem implements ISimpleListItem {

    private final String label;
    private final long objectId;
    private final ListItemType itemType;
    protected double amount;

    public SimpleListItem(String label, long objectId, ListItemType itemType, double amount) {
        this.label = label;
        this.objectId = objectId;
        this.itemType = itemType;
        this.amount = amount;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public long getObjectId() {
        return objectId;
    }

    @Override
    public ListItemType getType() {
        return itemType;
    }

    /**
     * Returns the same value as getType.
     */
    public ListItemType getItemType() {
        return itemType;
    }

    @Override
    public double getAmount() {
        return this.amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
