/*
 * Reads, flags and cleans up price-change events through ChangePriceEventDao. Events are read
 * while still unshown, marked as shown once displayed, and the shown ones are later deleted by
 * timestamp.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.ChangePriceEventDao;
import com.tormetra.base.pojo.events.ChangePriceEvent;

import java.util.List;

public class ChangePriceEventRepository {

    private final ChangePriceEventDao changePriceEventDao;

    public ChangePriceEventRepository(ChangePriceEventDao changePriceEventDao) {
        this.changePriceEventDao = changePriceEventDao;
    }

    /** Price changes due by now and not yet shown, for this location and price category. */
    public List<ChangePriceEvent> getNotShownChangePriceEvents(long locationId, long pricecategoryId) {
        return changePriceEventDao.getNotShownChangedPriceEvents(locationId, pricecategoryId);
    }

    /** Marks the events as shown to the user, so they are not shown again. */
    public void markPriceEventsAsShown(List<ChangePriceEvent> changePriceEvents) {
        // Each event is written on its own, with no transaction around the loop, so a failure
        // partway leaves the earlier events marked. The flag is also set on the caller's objects.
        // An empty list writes nothing.
        for (ChangePriceEvent changePriceEvent : changePriceEvents) {
            changePriceEvent.setPriceChangeShowed(true);
            changePriceEventDao.updateOrInsert(changePriceEvent);
        }
    }

    /** Deletes the events already shown whose display time is at or before the timestamp. */
    public void deleteShowEvents(long timestamp) {
        // Only events already flagged as shown are removed, so unshown ones survive regardless of
        // their time.
        changePriceEventDao.deleteShownEventsBefore(timestamp);
    }
}
