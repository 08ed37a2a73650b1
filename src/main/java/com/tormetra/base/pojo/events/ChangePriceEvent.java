/*
 * ChangePriceEvent records a price change as a SyncBase entity: the new price id, the previous
 * one, the long values pointOfEventArrived and pointOfDisplayedToUser, and the priceChangeShowed
 * flag.
 */
package com.tormetra.base.pojo.events;

import com.tormetra.android.synclog.pojo.SyncBase;

public class ChangePriceEvent extends SyncBase {

    private long newPriceId;
    /**
     * Boxed, unlike newPriceId, so an event can carry no old price as null, while an unset
     * newPriceId reads 0.
     */
    private Long oldPriceId;
    private long pointOfDisplayedToUser;
    private long pointOfEventArrived;
    private boolean priceChangeShowed;

    public long getNewPriceId() {
        return newPriceId;
    }

    public void setNewPriceId(long newPriceId) {
        this.newPriceId = newPriceId;
    }

    public Long getOldPriceId() {
        return oldPriceId;
    }

    public void setOldPriceId(Long oldPriceId) {
        this.oldPriceId = oldPriceId;
    }

    public long getPointOfDisplayedToUser() {
        return pointOfDisplayedToUser;
    }

    public void setPointOfDisplayedToUser(long pointOfDisplayedToUser) {
        this.pointOfDisplayedToUser = pointOfDisplayedToUser;
    }

    public long getPointOfEventArrived() {
        return pointOfEventArrived;
    }

    public void setPointOfEventArrived(long pointOfEventArrived) {
        this.pointOfEventArrived = pointOfEventArrived;
    }

    public boolean isPriceChangeShowed() {
        return priceChangeShowed;
    }

    public void setPriceChangeShowed(boolean priceChangeShowed) {
        this.priceChangeShowed = priceChangeShowed;
    }
}
